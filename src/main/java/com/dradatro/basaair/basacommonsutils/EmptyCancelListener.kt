/*
 * No-op default for the dialog's cancel callback, run when none is set.
 */
package com.dradatro.basaair.basacommonsutils

internal val EmptyCancelListener: () -> Unit = {}
