/*
 * Maps each BATypePrettyToast value to the matching BACUKToast style, always shown with the
 * application context and the fixed arguments 80 and 1000; any other value shows nothing.
 */
package com.dradatro.bienestarazteca.utils

import com.dradatro.bacommonutils.utils.toast.BACUKToast
import com.dradatro.bienestarazteca.application.BAAppInit
import javax.inject.Inject

class BAPrettyToast @Inject constructor() {
    fun showToast(text: String, toast: BATypePrettyToast) {
        when(toast) {
            BATypePrettyToast.SUCCESS_TOAST -> BACUKToast.successToast(BAAppInit.appContext, text,80,1000)
            BATypePrettyToast.WARNING_TOAST -> BACUKToast.warningToast(BAAppInit.appContext, text,80,1000)
            BATypePrettyToast.ERROR_TOAST -> BACUKToast.errorToast(BAAppInit.appContext,text,80,1000)
            else -> {}
        }
    }
}
