/*
 * Declares fastahExecute, which takes a lifecycle coroutine scope and reports only through its
 * callbacks: loading, success with doubles and a string, or PermissionError.
 */
package com.dradatro.bawithdrawcashmodule.util

import android.content.Context
import androidx.lifecycle.LifecycleCoroutineScope
import app.dialogs.PermissionError

interface BAWLocationManagerFastah {

    fun fastahExecute(
        context: Context,
        scope: LifecycleCoroutineScope,
        onSuccess: (List<Double>, String) -> Unit,
        onLoading: () -> Unit,
        onError: (PermissionError) -> Unit,
    )

}
