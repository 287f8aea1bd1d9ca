/*
 * Declares one callback, validComponent, for reporting that a form component is valid.
 */
package com.dradatro.bacommonutils.customui

interface BACListenerValidForm {
    fun validComponent()
}
