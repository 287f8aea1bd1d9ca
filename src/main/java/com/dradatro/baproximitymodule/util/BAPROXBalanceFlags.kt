/*
 * Overwrites a fixed set of entries in the store from BACUAppInit.getBACUSecurity() with reset
 * values: zero strings, zero timestamps, empty strings and flags set to true, except NOT_UPDATE,
 * which is set to false.
 */
package com.dradatro.baproximitymodule.util

import app.config.PrefKey
import com.dradatro.bacommonutils.application.BACUAppInit

internal object BAPROXBalanceFlags {

    fun brokeRule() {
        val bacuSecurity = BACUAppInit.getBACUSecurity()
        bacuSecurity.saveData(PrefKey.ID_NOTIFICATION.name, "0")
        bacuSecurity.saveData(PrefKey.REFRESH_BADGE_NOTIFICATION.name, "0")
        bacuSecurity.saveData(PrefKey.SALDO_TIMESTAMP.name, 0)
        bacuSecurity.saveData(PrefKey.MOVEMENTS_TIMESTAMP.name, 0)
        bacuSecurity.saveData(PrefKey.SALDO_FLAG.name, true)
        bacuSecurity.saveData(PrefKey.MOVEMENTS_FLAG.name, true)
        bacuSecurity.saveData(PrefKey.MOVEMENTS_LIST.name, "")
        bacuSecurity.saveData(PrefKey.MTCN_DATA.name, "")
        bacuSecurity.saveData(PrefKey.TOKEN_MESSAGING.name, "")
        // These two keys are raw strings rather than PrefKey names, so renaming a PrefKey entry
        // leaves them unchanged.
        bacuSecurity.saveData("NOT_UPDATE", false)
        bacuSecurity.saveData("DATA_REFRESH", "0")
    }

}
