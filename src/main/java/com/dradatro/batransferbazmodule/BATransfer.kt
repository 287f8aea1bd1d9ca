/*
 * Starts the transfer activity, optionally with an account JSON string under
 * ACCOUNT_FROM_PROXIMITY, which the activity's goToFlow parses to go straight to the all-ready
 * screen.
 */
package com.dradatro.batransferbazmodule

import android.content.Context
import android.content.Intent

const val ACCOUNT_FROM_PROXIMITY = "ACCOUNT_FROM_PROXIMITY"

object BATransfer {

    fun expose(context: Context) {
        val intent = Intent(context, BATransferBAZMainActivity::class.java)
        // NEW_TASK lets a non-activity context start it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    fun expose(context: Context, accountData: String) {
        val intent = Intent(context, BATransferBAZMainActivity::class.java)
        intent.putExtra(ACCOUNT_FROM_PROXIMITY, accountData)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
