/*
 * Single-method callback that delivers a View to its implementer.
 */
package com.dradatro.bacommonutils.utils.dialogs

import android.view.View

interface BACUDialogViewCallback {
    fun onDialogViewReady(view: View)
}
