/*
 * Declares a contract for an asynchronous operation that reports its progress only through the
 * three callbacks.
 */
package com.dradatro.bienestarazteca.utils

import android.content.Context
import androidx.lifecycle.LifecycleCoroutineScope
import app.home.util.ErrorType

interface BAHomeLocationManagerFastah {
    /**
     * On success it passes back a list of doubles with a string; on failure it passes an
     * ErrorType.
     */
    fun fastahExecute(
        context: Context,
        scope: LifecycleCoroutineScope,
        onSuccess: (List<Double>, String) -> Unit,
        onLoading: () -> Unit,
        onError: (ErrorType) -> Unit
    )
}
