/*
 * Declares a callback-style contract for a location lookup that reports a list of coordinates and
 * a zip code on success, signals loading, or reports a BACErrorType.
 */
package com.dradatro.bacheckout.utils

import android.content.Context
import androidx.lifecycle.LifecycleCoroutineScope
import com.dradatro.bacheckout.commons.enums.BACErrorType

interface BACLocationManagerFastah {
    fun fastahExecute(
        context: Context,
        scope: LifecycleCoroutineScope,
        onSuccess: (coordinates: MutableList<Double>, zipCode: String) -> Unit,
        onLoading: () -> Unit,
        onError: (BACErrorType) -> Unit,
    )
}
