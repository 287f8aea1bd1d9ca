/*
 * Opens the proximity screen in one of two ways: a plain start marked as not coming from a
 * transfer, or a start through the caller's result launcher marked as coming from a transfer.
 */
package com.dradatro.baproximitymodule.application

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.dradatro.baproximitymodule.BAPROXMainActivity

const val FROM_TRANSFER ="FROM_TRANSFER"
object BAPROXExpose {
    fun startProximityModule(context: Context) {
        val intent = Intent(context, BAPROXMainActivity::class.java)
        intent.putExtra(FROM_TRANSFER, false)
        // NEW_TASK lets this start from a Context that is not an Activity, such as the application
        // context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    fun startProximityModule(context: Context, getResult: ActivityResultLauncher<Intent>) {
        val intent = Intent(context, BAPROXMainActivity::class.java)
        intent.putExtra(FROM_TRANSFER, true)
        getResult.launch(intent)
    }
}
