/*
 * Starts the Play services SMS User Consent request and pulls a fixed-length code out of message
 * text. The request's outcome is only logged by the two listeners. The consent intent itself
 * arrives later at SmsBroadcastReceiver, an instance of which can be kept in smsBroadcastReceiver.
 */
package com.dradatro.bacommonutils.autofillsms

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import protection.strings.StringDecoder
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener

@SuppressLint("StaticFieldLeak")
object BACUAutofillSmsUC {
    var smsBroadcastReceiver: SmsBroadcastReceiver? = null

    @JvmField
    val TAG = StringDecoder.decode("18364")

    fun startSmartUserConsent(appContext: Context) {
        SmsRetriever.getClient(appContext)
            .startSmsUserConsent(null /* or the senderPhoneNumber */)
            .addOnSuccessListener(ConsentSuccessListener)
            .addOnFailureListener(ConsentFailureListener)
    }

    val REQ_USER_CONSENT = 200

    object ConsentSuccessListener : OnSuccessListener<Void?> {
        override fun onSuccess(avoid: Void?) {
            Log.d("SMS_USER_CONSENT", StringDecoder.decode("18361"))
        }
    }

    object ConsentFailureListener : OnFailureListener {
        override fun onFailure(e: Exception) {
            Log.d("SMS_USER_CONSENT", StringDecoder.decode("18363"))
        }
    }

    object Util {
        fun fetchVerificationCode(message: String, nDigits: Int): String {
            // nDigits is placed between the decoded prefix and the literal '})'. The result is the
            // first match, or an empty string when nothing matches.
            val regex = Regex(StringDecoder.decode("18360")+ nDigits+ "})")
            return regex.find(message)?.value ?: ""
        }
    }

}
