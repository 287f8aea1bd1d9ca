/*
 * Defines an empty view contract and a presenter with one Boolean-returning schedule dialog
 * method.
 */
package com.dradatro.babuymodule.ui.stores

interface BABuyContract {
    interface View {}

    interface Presenter {
        fun openDialogSchedule(): Boolean
    }
}
