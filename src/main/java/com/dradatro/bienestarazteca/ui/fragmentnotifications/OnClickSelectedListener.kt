/*
 * Declares a single callback that reports a selected element as an Int.
 */
package com.dradatro.bienestarazteca.ui.fragmentnotifications

interface OnClickSelectedListener {
    fun onElementClickSelected(elements : Int)
}
