/*
 * Entry point that opens the change-device activity from any Context. The new-task flag lets a
 * non-activity context start it.
 */
package com.dradatro.bachangedevicemodule.application

import android.content.Context
import android.content.Intent
import com.dradatro.bachangedevicemodule.ChangeDeviceMainActivity

object BACDExpose {

    fun expose(
        context: Context
    ) {
        val intent = Intent(context, ChangeDeviceMainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

}
