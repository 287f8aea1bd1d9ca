/*
 * Holds one home screen option: its optional target fragment, tint and background colours, icon,
 * label, and whether it shows on home.
 */
package com.dradatro.bienestarazteca.ui.home

import android.graphics.drawable.Drawable

import com.dradatro.bienestarazteca.utils.identifyfragment.enums.BATypeOfFragment

data class BAHomeOptionModel(
    val option: BATypeOfFragment?,
    val colorTint: Int,
    val colorBg: Int,
    val image: Drawable,
    val text: String,
    val visibleHome: Boolean
)
