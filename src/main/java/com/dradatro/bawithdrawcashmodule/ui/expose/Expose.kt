/*
 * Starts the withdrawal activity from any Context; FLAG_ACTIVITY_NEW_TASK allows a context that is
 * not an activity.
 */
package com.dradatro.bawithdrawcashmodule.ui.expose

import android.content.Context
import android.content.Intent
import com.dradatro.bawithdrawcashmodule.ui.activities.BAWCRetrieveMoneyActivity

object Expose {
        fun init(context: Context) {
                context.startActivity(Intent(context, BAWCRetrieveMoneyActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
}
