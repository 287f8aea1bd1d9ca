/*
 * Describes a text style as a font resource id, a hex color string and a size, each with a default
 * so BASAFont() alone is valid.
 */
package com.dradatro.basaair.basamodels

import protection.strings.StringDecoder

import app.resources.common.R

data class BASAFont(
    var font: Int = R.font.actor,
    var color: String = "#747f92",
    var size: Float = 14f,
) {
    /**
     * Joins decoded label pieces with each field and closes with a parenthesis.
     */
    override fun toString() =
        StringDecoder.decode("31386") + font + StringDecoder.decode("31387") + color +
                StringDecoder.decode("31388") + size + ")"
}
