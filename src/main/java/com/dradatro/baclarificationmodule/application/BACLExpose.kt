/*
 * Starts the module for one movement by passing the context and the movement straight on to
 * BACLDetailClarificationActivity.expose.
 */
package com.dradatro.baclarificationmodule.application

import android.content.Context
import com.dradatro.baclarificationmodule.ui.BACLDetailClarificationActivity
import com.dradatro.bacommonutils.model.BACUDoClarification

object BACLExpose{
    fun startModule(context: Context, movement: BACUDoClarification) {
        BACLDetailClarificationActivity.expose(context, movement)
    }
}
