/*
 * Holds the fixed set of seven home-screen options as one shared list, built once when the class
 * is first loaded. Each entry is a BAHomeOptionModel whose two colours, drawable and label are
 * resolved from BAAppInit.appContext at that moment. That context must therefore already be
 * available, and later resource or locale changes are not picked up by the list.
 */
package com.dradatro.bienestarazteca.utils.home

import androidx.core.content.ContextCompat
import com.dradatro.bienestarazteca.R
import com.dradatro.bienestarazteca.application.BAAppInit
import com.dradatro.bienestarazteca.ui.home.BAHomeOptionModel
import com.dradatro.bienestarazteca.utils.identifyfragment.enums.BATypeOfFragment

/**
 * Has no instance state. Callers read the companion list directly, so creating an instance is
 * never needed.
 */
class BAOptionHomeManager {

    /**
     * Companion properties are initialized together the first time the class is used, so every
     * resource lookup below runs in that single step.
     */
    companion object {
        /**
         * The first two entries carry BATypeOfFragment.GET_BECA and GET_MONEY, while the other
         * five pass null for that argument. The last argument is true for the first four entries
         * and false for the last three. Each !! makes class initialization fail with a
         * NullPointerException if ContextCompat returns no drawable for that resource. The list is
         * a mutable ArrayList, so a change made by any caller is seen by every other user.
         */
        val OPTIONS_HOME: ArrayList<BAHomeOptionModel> =
            arrayListOf(
                BAHomeOptionModel(
                    BATypeOfFragment.GET_BECA,
                    ContextCompat.getColor(BAAppInit.appContext,R.color.white),
                    ContextCompat.getColor(BAAppInit.appContext,R.color.item_option_get_beca),
                    ContextCompat.getDrawable(BAAppInit.appContext,R.drawable.ic_get_beca)!!,
                    BAAppInit.appContext.getString(R.string.cobrar_beca),
                    true
                ),
                BAHomeOptionModel(
                    BATypeOfFragment.GET_MONEY,
                    ContextCompat.getColor(BAAppInit.appContext, R.color.white),
                    ContextCompat.getColor(BAAppInit.appContext, R.color.item_option_get_money),
                    ContextCompat.getDrawable(BAAppInit.appContext, R.drawable.v2_ic_get_money)!!,
                    BAAppInit.appContext.getString(R.string.retirar_dinero),
                    true
                ),
                BAHomeOptionModel(
                    null,
                    ContextCompat.getColor(BAAppInit.appContext, R.color.white),
                    ContextCompat.getColor(BAAppInit.appContext, R.color.item_option_shop),
                    ContextCompat.getDrawable(BAAppInit.appContext, R.drawable.ic_emviarypagar)!!,
                    BAAppInit.appContext.getString(R.string.pagar_en_super),
                    true
                ),
                BAHomeOptionModel(
                    null,
                    ContextCompat.getColor(BAAppInit.appContext, R.color.v2_green),
                    ContextCompat.getColor(BAAppInit.appContext, R.color.item_option_more),
                    ContextCompat.getDrawable(BAAppInit.appContext, R.drawable.ic_baseline_more)!!,
                    BAAppInit.appContext.getString(R.string.ver_mas),
                    true
                ),
                BAHomeOptionModel(
                    null,
                    ContextCompat.getColor(BAAppInit.appContext, R.color.item_option_more),
                    ContextCompat.getColor(BAAppInit.appContext, R.color.v2_orange_time_air),
                    ContextCompat.getDrawable(BAAppInit.appContext, R.drawable.ic_time_air)!!,
                    BAAppInit.appContext.getString(R.string.tiempo_aire),
                    false
                ),
                BAHomeOptionModel(
                    null,
                    ContextCompat.getColor(BAAppInit.appContext, R.color.white),
                    ContextCompat.getColor(BAAppInit.appContext, R.color.item_option_shop),
                    ContextCompat.getDrawable(BAAppInit.appContext, R.drawable.v2_ic_giftcard)!!,
                    BAAppInit.appContext.getString(R.string.gift_card),
                    false
                ),
                BAHomeOptionModel(
                    null,
                    ContextCompat.getColor(BAAppInit.appContext, R.color.item_option_more),
                    ContextCompat.getColor(BAAppInit.appContext, R.color.v2_orange_time_air),
                    ContextCompat.getDrawable(BAAppInit.appContext, R.drawable.ic_tarjeta)!!,
                    BAAppInit.appContext.getString(R.string.sobres),
                    false
                )
            )
    }

}
