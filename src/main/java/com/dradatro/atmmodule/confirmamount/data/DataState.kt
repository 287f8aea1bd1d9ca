/*
 * Result states for a flow: Update and Success carry a value, and Error carries an ErrorType.
 */
package com.dradatro.atmmodule.confirmamount.data

sealed class DataState<out T> {
    data class Success<out T>(val data: T): DataState<T>()
    data class Error(val error: ErrorType) : DataState<Nothing>()
    data class Update<out T>(val data: T) : DataState<T>()
}
