/*
 * No-op default for the dialog's confirm callback, run when none is set.
 */
package com.dradatro.basaair.basacommonsutils

internal val EmptyConfirmListener: () -> Unit = {}
