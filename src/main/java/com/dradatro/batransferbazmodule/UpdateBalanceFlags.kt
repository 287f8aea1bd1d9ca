/*
 * Resets stored balance and movement state through BACUSecurity. Both timestamps go to 0, both
 * flags go to true, the cached movement, MTCN and token strings are emptied, NOT_UPDATE becomes
 * false and DATA_REFRESH becomes "0".
 */
package com.dradatro.batransferbazmodule

import com.dradatro.bacommonutils.application.BACUAppInit

import app.config.PrefKey

object UpdateBalanceFlags {
    fun makeUpdateBalanceFlags() {
        BACUAppInit.getBACUSecurity().apply {
            saveData(PrefKey.SALDO_TIMESTAMP.name, 0)
            saveData(PrefKey.MOVEMENTS_TIMESTAMP.name, 0)
            saveData(PrefKey.SALDO_FLAG.name, true)
            saveData(PrefKey.MOVEMENTS_FLAG.name, true)
            saveData(PrefKey.MOVEMENTS_LIST.name, "")
            saveData(PrefKey.MTCN_DATA.name, "")
            saveData(PrefKey.TOKEN_MESSAGING.name, "")
            saveData("NOT_UPDATE", false)
            saveData("DATA_REFRESH", "0")

        }

    }
}
