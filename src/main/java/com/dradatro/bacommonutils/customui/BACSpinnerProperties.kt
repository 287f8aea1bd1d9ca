/*
 * Carries optional spinner styling values. Only firstElementDisableClicked has a default, which is
 * false.
 */
package com.dradatro.bacommonutils.customui

import android.graphics.Typeface

class BACSpinnerProperties (
    val textColor: Int?,
    val textSize: Float?,
    val typeface: Typeface?,
    val backgroundLayout: Int?,
    val backgroundColor: Int?,
    val firstElementDisableClicked: Boolean = false
)
