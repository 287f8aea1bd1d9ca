/*
 * Holds the styling settings for a UI built elsewhere: drawables, views, fonts, colors, texts,
 * flags and sizes, all kept as public mutable properties with defaults. The class has no methods,
 * so nothing checks the values or requires any order of assignment, and callers read or overwrite
 * fields directly. Each new instance decodes its text and color defaults at construction and
 * creates fresh font objects.
 */
package com.dradatro.basaair.basabuilder

import android.graphics.drawable.Drawable
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toolbar

import protection.strings.StringDecoder

import com.dradatro.basaair.basamodels.BASAFont
import com.dradatro.basaair.basamodels.BASATypeFilter

import app.main.res.R

open class AirbazAdapter {
    /**
     * Drawables and views start as null, so any code reading them must handle the unset case.
     */
    var closeToolbarIcon      : Drawable? = null
    var closeToolbarIconRight : Drawable? = null
    var infoHelpIcon          : ImageView? = null
    var searchField           : EditText? = null
    var showMoreNavBar        : Toolbar? = null
    var reloadIcon            : Drawable? = null
    var helpIcon              : Drawable? = null
    var showMoreIcon          : Drawable? = null
    var showHelpText          : Boolean   = false
    var showPlaceName         : Boolean   = false
    var showMoreItemSeparator : Boolean   = false
    var withAppName           : Boolean   = false

    /**
     * Each font field gets its own BASAFont instance, so changing one adapter's font does not
     * alter another field or another adapter.
     */
    var circleFont              : BASAFont = BASAFont()
    var helpFont                : BASAFont = BASAFont()
    var nameFont                : BASAFont = BASAFont()
    var showMoreFont            : BASAFont = BASAFont()
    var placeNameFont           : BASAFont = BASAFont()
    var sectionHeaderFont       : BASAFont = BASAFont()
    var emptyTableFont          : BASAFont = BASAFont()
    var showMoreNameFont        : BASAFont = BASAFont()
    var showMoreAppFont         : BASAFont = BASAFont()
    var toolbarShowMoreFont     : BASAFont = BASAFont()

    /**
     * Stores an attribute resource id, not a resolved color value, unlike the String color fields
     * below.
     */
    var primaryColor            : Int    = R.attr.rippleColor
    var buttonBackgroundColor   : String = StringDecoder.decode("31158")
    var userColor               : String = StringDecoder.decode("31159")
    /**
     * Uses the same decode argument as buttonBackgroundColor and reloadColor.
     */
    var bussinesColor           : String = StringDecoder.decode("31158")
    var lineColor               : String = StringDecoder.decode("31160")
    var backgroundColor         : String = StringDecoder.decode("31161")
    var disableColor            : String = StringDecoder.decode("31162")
    var reloadColor             : String = StringDecoder.decode("31158")
    /**
     * Uses the same decode argument as disableColor.
     */
    var backgroundToolbarColor  : String = StringDecoder.decode("31162")

    var showOwnerIcon           : Boolean = true
    var filterShowMore          : BASATypeFilter = BASATypeFilter.TODOS
    var helpText                : String  = StringDecoder.decode("31163")
    var showMoreText            : String  = StringDecoder.decode("31164")
    var titleShowMoreText       : String  = StringDecoder.decode("31165")
    var showMoreEmptyText       : String  = StringDecoder.decode("31166")
    var nameCornerRadius        : Float   = 16F
    /**
     * These sizes are nullable, so null is a legal value alongside the numeric defaults.
     */
    var appIconSize             : Int?    = 20
    var circleSizeShowMore      : Int?    = 40
    var reloadPadding           : Int?    = 6
    var iconBackgroundSize      : Int?    = 15
    var sizeHelpImageView       : Int?    = 6
    var marginHorizontalCelda   : Int?    = 0
    var marginVerticalCelda     : Int?    = 0
}
