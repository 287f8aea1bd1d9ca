/*
 * Gives outside callers a static entry point that passes a Context on to
 * BAMMobileServiceActivity.expose.
 */
package com.dradatro.bamobileservices.application

import android.content.Context
import com.dradatro.bamobileservices.ui.ativities.BAMMobileServiceActivity

class BAMSExpose{
    companion object{
        fun newBAMobileServiceInit(context: Context){
            BAMMobileServiceActivity.expose(context)
        }
    }
}
