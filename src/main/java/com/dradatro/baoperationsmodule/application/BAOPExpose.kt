/*
 * Exposes two entry points to the module; each passes the caller's context to one activity's
 * expose function.
 */
package com.dradatro.baoperationsmodule.application

import android.content.Context
import com.dradatro.baoperationsmodule.BAEnvPagActivity
import com.dradatro.baoperationsmodule.BAOperationsActivity

object BAOPExpose {
    fun startOperationModule(context: Context){
        BAOperationsActivity.expose(context)
    }
    fun startEnviarYRECIVIR(context: Context){
        BAEnvPagActivity.expose(context)
    }

}
