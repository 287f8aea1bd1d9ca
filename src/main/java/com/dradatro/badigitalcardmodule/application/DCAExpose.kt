/*
 * Gives outside callers two entry points, each of which passes a Context to the companion expose
 * function of one activity: PriteRixActivity or OptionPriteRixActivity.
 */
package com.dradatro.badigitalcardmodule.application

import android.content.Context
import com.dradatro.badigitalcardmodule.PriteRixActivity
import com.dradatro.badigitalcardmodule.OptionPriteRixActivity

object DCAExpose {
    fun startPriteRixModule(context: Context){
        PriteRixActivity.expose(context)
    }

    fun startOptionPriteRixHome(context: Context){
        OptionPriteRixActivity.expose(context)
    }

}
