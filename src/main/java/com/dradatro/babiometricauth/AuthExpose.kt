/*
 * Entry point that opens the AuthContract biometric screen from any context.
 */
package com.dradatro.babiometricauth

import android.content.Context

object AuthExpose {
    fun initContract(context: Context) = AuthContract.expose(context)
}
