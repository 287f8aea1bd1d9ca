/*
 * Forwards both entry calls unchanged to BAQrRegisterMainActivity's expose functions, passing the
 * context, the validar value and, in the second form, a data string.
 */
package com.dradatro.baregisterqrmodule.application

import android.content.Context

import com.dradatro.baregisterqrmodule.BAQrRegisterMainActivity

object BARegQrExpose {

    fun startRegQrExpose(context: Context, validar: Int) {
        BAQrRegisterMainActivity.expose(context, validar)
    }

    fun startRegQrWithDataExpose(context: Context, validar: Int, data: String) {
        BAQrRegisterMainActivity.exposeWithData(context, validar, data)
    }

}
