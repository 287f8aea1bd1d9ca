package com.dradatro.bawithdrawcashmodule.ui.activities

/**
 * Each constant's string value matches its name, spelling included.
 */
const val ENABLE_BTN_VENTANILLA = "ENABLE_BTN_VENTANILLA"
const val ENABLE_BTN_ATM = "ENABLE_BTN_ATM"
const val ENABL3_BTN_CASHB_WM = "ENABL3_BTN_CASHB_WM"
const val ENABL3_BEST_PROVIDER_METHOD = "ENABL3_BEST_PROVIDER_METHOD"
const val UNIQUE_VALIDATION = "UNIQUE_VALIDATION"
const val TAG = "GETMONEYMODULE"
