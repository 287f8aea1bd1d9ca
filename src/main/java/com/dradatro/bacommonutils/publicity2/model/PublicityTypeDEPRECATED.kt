/*
 * Lists five publicity layout kinds as plain constants with no behaviour.
 */
package com.dradatro.bacommonutils.publicity2.model

enum class PublicityTypeDEPRECATED {
    FIRST_LOGIN,
    PAGER_TWO_SLIDES,
    SINGLE_VIEW_ONE_BUTTON,
    TWO_SLIDES_TWO_BUTTONS,
    LIBERATE_SCHOLARSHIP
}
