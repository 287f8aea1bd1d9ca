/*
 * Reads a one-shot flag from BACUAppInit's encrypted store to decide whether to show publicity
 * after checkout.
 */
package com.dradatro.bienestarazteca.ui.home.utils

import com.dradatro.bacommonutils.application.BACUAppInit
import app.config.PrefKey as BACUKeysSecurity
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted

object Utils {

    fun showWMPublicityAfterCheckout(): Boolean {
        // A stored true returns true once and is reset to false, so the next call returns false; a
        // missing or non-true value also gives false.
        if (BACUAppInit.getBACUSecurity().getData(BACUKeysSecurity.DO_NOT_SWOW_WM_PUBLICITY_AFTER_CHECKOUT.name,
                BACUTypeObjectEncrypted.BOOLEAN_OBJECT) == true) {
            BACUAppInit.getBACUSecurity().saveData(BACUKeysSecurity.DO_NOT_SWOW_WM_PUBLICITY_AFTER_CHECKOUT.name, false)
            return true
        }
        return false
    }
}
