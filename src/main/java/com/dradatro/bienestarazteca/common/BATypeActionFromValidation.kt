/*
 * Enumerates two action kinds, drawable change or stroke addition.
 */
package com.dradatro.bienestarazteca.common

enum class BATypeActionFromValidation {
    CHANGE_DRAWABLE,
    ADD_STROKE
}
