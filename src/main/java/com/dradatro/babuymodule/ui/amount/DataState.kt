/*
 * Tags a result as a success, an update or an error; Error uses Nothing, so it fits any
 * DataState<T>.
 */
package com.dradatro.babuymodule.ui.amount

import com.dradatro.babuymodule.utils.Utils

sealed class DataState<out T> {
    data class Success<out T>(val data: T) : DataState<T>()
    data class Update<out T>(val data: T) : DataState<T>()
    data class Error(val error: Utils.ErrorType) : DataState<Nothing>()
}
