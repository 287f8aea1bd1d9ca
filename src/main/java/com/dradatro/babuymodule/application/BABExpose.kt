/*
 * Opens BABuyActivity with a navigation target, an optional JSON payload and an action.
 */
package com.dradatro.babuymodule.application

import android.content.Context

import com.dradatro.babuymodule.commons.BABActions
import com.dradatro.babuymodule.commons.BABNavigation
import com.dradatro.babuymodule.data.model.BABDataStore
import com.dradatro.babuymodule.ui.BABuyActivity

object BABExpose {

    fun starInitActivity(context: Context) = BABuyActivity.expose(context, BABNavigation.SCANNER_QR.name, null, BABActions.ACTION_BUY)

    fun openPagarEnSuper(context:Context){

    }

    fun openPagarConQR(context:Context){

    }

    fun openPagarCodeBar(context:Context){

    }

    /**
     * Uses the same scanner target as starInitActivity with no payload; only the action differs.
     */
    fun startForBuyWithdraw(context: Context) = BABuyActivity.expose(context, BABNavigation.SCANNER_QR.name, null, BABActions.ACTION_WITHDRAW)

    /**
     * Serializes data with the component's gson, so BABInitSDK.init must have run first, or the
     * lateinit babApp access throws.
     */
    fun startInitActivityChedraui(context: Context,data: BABDataStore) = BABuyActivity.expose(context, BABNavigation.CHEDRAUI_FRAGMENT.name,
        BABInitSDK.babApp.gson.toJson(data), BABActions.ACTION_BUY)
}
