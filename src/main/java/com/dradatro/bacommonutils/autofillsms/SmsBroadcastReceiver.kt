/*
 * Receives the SMS Retriever broadcast and hands its outcome to the listener in
 * smsBroadcastReceiverListener. On success the consent intent from the extras goes to onSuccess,
 * on timeout onFailure is called, and any other status code is ignored. With no listener set,
 * results are only logged.
 */
package com.dradatro.bacommonutils.autofillsms

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import protection.strings.StringDecoder
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

class SmsBroadcastReceiver() : BroadcastReceiver() {

    var smsBroadcastReceiverListener: SmsBroadcastReceiverListener? = null

    override fun onReceive(context: Context?, intent: Intent?) {
        // Null intents and broadcasts whose action differs from the decoded one are dropped
        // without notice.
        if (intent != null) {
            if (StringDecoder.decode("18366") == intent.action) {
                val extras = intent.extras
                val smsRetrieverStatus: Status = extras?.get(StringDecoder.decode("18367")) as Status

                when (smsRetrieverStatus.statusCode) {
                    CommonStatusCodes.SUCCESS -> {
                        // Get consent intent
                        Log.e(StringDecoder.decode("18370"), StringDecoder.decode("18369"))

                        // extras is non-null here, because a null one would have failed the
                        // non-null cast above. The intent read may still be null and is passed on
                        // as it is.
                        val consentIntent = extras.getParcelable<Intent>(StringDecoder.decode("18371"))
                        smsBroadcastReceiverListener?.onSuccess(consentIntent)

                        Log.e(StringDecoder.decode("18370"), StringDecoder.decode("18372")+consentIntent)
                    }
                    CommonStatusCodes.TIMEOUT -> {
                        // Time out occurred, handle the error.
                        Log.e(StringDecoder.decode("18370"), StringDecoder.decode("18369"))

                        smsBroadcastReceiverListener?.onFailure()
                    }
                }
            }
        }
    }

    interface SmsBroadcastReceiverListener {
        fun onSuccess(intent: Intent?)
        fun onFailure()
    }
}
