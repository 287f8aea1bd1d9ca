/*
 * Enumerates four component kinds, one per view type named.
 */
package com.dradatro.bienestarazteca.common

enum class BATypeComponent {
    EDIT_TEXT,
    IMAGE_VIEW,
    ROUNDABLE,
    TEXT_INPUT_EDIT_TEXT
}
