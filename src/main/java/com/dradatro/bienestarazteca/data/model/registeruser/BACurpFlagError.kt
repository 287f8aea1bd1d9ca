/*
 * Error flags for each of four parts, plus an optional message.
 */
package com.dradatro.bienestarazteca.data.model.registeruser

class BACurpFlagError(var errPartFirst:Boolean, var errPartSecond:Boolean, var errPartThird:Boolean, var errPartFourth:Boolean) {
    var messageError:String? = null
    /**
     * True if any flag is set; recomputed on each read.
     */
    val isInvalid:Boolean
    get () = errPartFirst || errPartSecond || errPartThird || errPartFourth
}
