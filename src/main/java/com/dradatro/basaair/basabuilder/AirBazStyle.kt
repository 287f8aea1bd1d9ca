/*
 * Holds open, mutable style defaults: font resources, text sizes, colors and display flags.
 * Callers can assign the fields directly or use the setup methods, each of which overwrites one
 * related group of fields at once.
 */
package com.dradatro.basaair.basabuilder

import android.graphics.Color
import android.graphics.Typeface
import protection.strings.StringDecoder
import airbaz.sdk.resources.R

open class AirBazStyle() {

    var morePeopleFontFamily = R.font.actor
    var morePeopleFontSize = 14f
    var titleFontFamily = R.font.actor
    var textSize = 13.3f
    var booleanRadarInfo = false
    var fontFamilyInitials = R.font.actor
    var showOwnerIcon = true
    var fontSizeInitials = 19F
    var showPlaceName = false
    var showLastName = false
    var textSeeMoreSize = 18F
    var primaryColor = R.color.rippleColor
    var primaryFont: Typeface? = null
    /**
     * This field and helpLabelColor parse the same decoded string, so they start out the same
     * color, and Color.parseColor throws if that string is not a valid color.
     */
    var lineColor = Color.parseColor(StringDecoder.decode("31157"))
    var fontFamilyName = R.font.actor
    var fontSizeName = 14F
    /**
     * Nullable list that starts with two decoded color strings.
     */
    var deviceColors: ArrayList<String>? = arrayListOf(StringDecoder.decode("31154"), StringDecoder.decode("31155"))
    var colorIconHelp = Color.parseColor(StringDecoder.decode("31156"))
    var helpFontFamily = R.font.actor
    var helpFontSize = 14F
    var helpLabelColor = Color.parseColor(StringDecoder.decode("31157"))

    /**
     * Font arguments are Int resource ids like the R.font defaults, and sizes are floats like 14F.
     */
    fun setupStyleName(font: Int, fontSize: Float) {
        fontFamilyName = font
        fontSizeName = fontSize
    }

    fun setupStyleHelp(font: Int, fontSize: Float, color: Int) {
        helpFontFamily = font
        helpFontSize = fontSize
        helpLabelColor = color
    }

    fun setupMorePeople(font: Int, fontSize: Float) {
        morePeopleFontFamily = font
        morePeopleFontSize = fontSize
    }

    fun setupStyleCircle(font: Int, fontSize: Float) {
        fontSizeInitials = fontSize
        fontFamilyInitials = font
    }

    fun setAllFonts(font:Int){

    }

    fun setDominantColor(color:Int){

    }
}
