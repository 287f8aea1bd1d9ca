/*
 * Marks a value as an interim Update or a final Success, or carries an ErrorType as an Error.
 */
package com.dradatro.batransferbazmodule.amount.data

sealed class DataState <out T> {
    data class Update <T> (val data: T): DataState<T>()

    data class Success <T> (val data: T): DataState<T>()

    data class Error (val error: ErrorType): DataState<Nothing>()
}
