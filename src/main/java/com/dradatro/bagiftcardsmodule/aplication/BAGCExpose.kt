/*
 * Opens the gift-cards screen from any Context by starting BAGiftCardsActivity with an explicit
 * intent.
 */
package com.dradatro.bagiftcardsmodule.aplication

import android.content.Context
import android.content.Intent
import com.dradatro.bagiftcardsmodule.ui.activity.BAGiftCardsActivity

object BAGCExpose {
    fun startGiftCardsModule(context: Context){
        Intent(context, BAGiftCardsActivity::class.java)
            .apply {
                // NEW_TASK lets a non-Activity context, such as an application context, start the
                // activity.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            .also {
                context.startActivity(it)
            }
    }

}
