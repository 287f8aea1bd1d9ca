/*
 * Declares one module-internal callback that hands a ready View to its implementer.
 */
package com.dradatro.bawithdrawcashmodule.util

import android.view.View

internal interface BAWCRequestCallBack {
    fun onRequestViewReady(view: View)
}
