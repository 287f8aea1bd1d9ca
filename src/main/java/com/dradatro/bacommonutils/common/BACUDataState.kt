package com.dradatro.bacommonutils.common

/**
 * Loading, success or error result; Nothing lets Error and Loading stand for any T.
 */
sealed class BACUDataState<out T>{
    data class Success<out T>(val data: T): BACUDataState<T>()
    data class Error(val message: String): BACUDataState<Nothing>()
    object Loading: BACUDataState<Nothing>()
}
