/*
 * Gathers integer codes for screens, modules and actions as constants in a companion object, so
 * callers use them without creating an instance. The values 0 to 39 run in order with no gaps,
 * while 130 and 140 stand apart. Nothing checks that the values are unique, so a new code must not
 * reuse one already taken.
 */
package com.dradatro.bacommonutils.help

class BACUPermissionConstants {
    /**
     * Kotlin inlines const val values into callers at compile time, so a changed value only
     * reaches callers once they are recompiled.
     */
    companion object {
        const val OPEN_LOGIN        = 0
        const val OPEN_HOME         = 1
        const val OPEN_REGISTER     = 2
        const val OPEN_TEST         = 3
        const val OPEN_PROGRAM      = 4
        const val OPEN_CREATE_PASSWORD = 5
        const val OPEN_CHANGE_PASSWORD = 6
        const val OPEN_RECOVERY_PASSWORD = 7
        const val OPEN_BENEFICIARY  = 8
        const val OPEN_WITHDRAW_CASH = 9
        const val OPEN_MOVEMENTS    = 10
        const val OPEN_RECOVERY_USER = 11
        const val OPEN_MY_ACCOUNTS = 12
        const val OPEN_BUY = 13
        const val REQUEST_ZOOM = 14
        const val USER_CANCELED_ACTION = 15
        const val OPEN_CLARIFICATION = 16
        const val OPEN_SECRET_QUESTION = 17
        const val OPEN_UPDATE_DATA_USER = 18
        const val OPEN_GIFT_CARD = 19
        const val OPEN_TUTOR_DATA = 20
        const val OPEN_RECOVERY_ACCOUNT = 21
        const val OPERATIONS = 22
        const val CARD_ACTIVATION = 23
        const val OPEN_TOKEN_MODULE = 24
        const val OPEN_ATM_MODULE = 25
        const val OPEN_UPDATE_TOKEN_MODULE = 26
        const val OPEN_DIGITAL_CARD = 27
        const val OPEN_OPTIONS_DC_HOME = 28
        const val OPEN_UPDATE_TOKEN_MODULE_FROM_FORGET = 29
        const val OPEN_TRANSFER_MODULE = 30
        const val OPEN_OTK_RECOVER_TOKEN = 31
        const val OPEN_OTP_GEO = 32
        const val OPEN_DASHBOARD_MODULE = 33
        const val  OPEN_BUY_FROM_GET_MONEY = 34
        const val OPEN_AGREEMENT_MODULE = 35
        const val OPEN_AIRBAZ_MODULE = 36
        const val OPEN_CONTACT_LESS = 37
        const val OPEN_ACCOUNT_CANCELLATION_MODULE = 38
        const val OPEN_UNBLOCKACCOUNT = 39

        /**
         * These two sit outside the 0 to 39 run, so new codes added after 39 do not clash with
         * them until the count reaches 130.
         */
        const val OPEN_BUY_CHEDRAUI = 130
        const val OPEN_RECHARGE_PHONE = 140
    }
}
