/*
 * Gives callers one entry point that passes the context and flag straight to
 * SQMainActivity.expose.
 */
package com.dradatro.basecurityquestions.application

import android.content.Context

import com.dradatro.basecurityquestions.SQMainActivity

object SQExpose {
    fun startSecurityQUX(context: Context, data: Boolean){
        SQMainActivity.expose(context, data)
    }
}
