/*
 * A result is either Success carrying data or the single shared Error object.
 */
package com.dradatro.batransferbazmodule.newaccount.data

sealed class DataState<out T> {
    data class Success<T>(val data: T) : DataState<T>()
    object Error : DataState<Nothing>()
}
