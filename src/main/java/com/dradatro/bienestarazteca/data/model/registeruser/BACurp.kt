/*
 * Joins four text parts, in order, into one string.
 */
package com.dradatro.bienestarazteca.data.model.registeruser

class BACurp(val firstPart:String, val secondPart:String, val threePart:String, val fourPart:String) {
    /**
     * Rebuilt on each read; for example, parts "AB", "12", "C", "3" give "AB12C3".
     */
    val curpComplete:String
        get() {
        var wCurp = StringBuffer(firstPart)
        wCurp.append(secondPart).append(threePart).append(fourPart)
        return wCurp.toString()
    }
}
