/*
 * Ties an NFC tag-emulation service to a FragmentActivity's lifecycle and lets the app change the
 * URI the service presents. The Builder validates a deep-link prefix and a default QR string, then
 * writes both to BAPASharedPrefUtils before creating the instance. Construction registers a
 * lifecycle observer that enables the service and a result receiver on create, reapplies the
 * service default on resume, and undoes both steps on destroy. The boolean carried by the
 * receiver's broadcast goes to the callback set with communicationOnResult.
 */
package mx.com.dradatro.bapaphonetophone

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import protection.strings.StringDecoder
import protection.receivers.ReceiverCompat
import mx.com.dradatro.bapaphonetophone.service.BAPAHCEtoPhone
import mx.com.dradatro.bapaphonetophone.utils.BAPAExceptionDataRequired
import mx.com.dradatro.bapaphonetophone.utils.BAPASharedPrefUtils
import mx.com.dradatro.bapaphonetophone.utils.defineServiceDefault
import mx.com.dradatro.bapaphonetophone.utils.enableService

class BAPAtoPhone private constructor(
    private val context: FragmentActivity,
    private val sharedPref: BAPASharedPrefUtils
) {
    /**
     * Holds only the latest callback, and a broadcast that arrives before one is set is dropped.
     */
    private var onResult: ((Boolean) -> Unit)? = null

    private val broadcast = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // A null intent or a missing extra is reported as false.
            onResult?.invoke(intent?.getBooleanExtra(StringDecoder.decode("84269"), false) ?: false)
        }
    }

    init {
        // A lifecycle registry replays past events to a newly added observer, so ON_CREATE still
        // arrives when the instance is built after the activity was created.
        context.lifecycle.addObserver(
            object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {

                    if (event == Lifecycle.Event.ON_CREATE) {
                        enableService()
                        ReceiverCompat.registerReceiver(
                            context,
                            broadcast,
                            IntentFilter(StringDecoder.decode("84262"))
                        )
                    }
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        disableService()
                        ReceiverCompat.unregisterReceiver(context, broadcast)
                    }
                    if (event == Lifecycle.Event.ON_RESUME){
                        // Runs on every resume, so the default is reapplied each time the activity
                        // returns to the foreground.
                        defineServiceDefault()
                    }
                }
            }
        )
    }

    private fun enableService() {
        context.enableService(true)
    }

    private fun defineServiceDefault() = (context as? Activity)?.defineServiceDefault()

    private fun disableService() {
        context.enableService(false)
    }

    /**
     * Sends the prefix plus the QR stored by build, and the service rebuilds its NDEF message from
     * this extra.
     */
    fun resetOriginalQr() {
        context.startService(
            Intent(
                context,
                BAPAHCEtoPhone::class.java
            ).putExtra(
                StringDecoder.decode("84271"),
                "${sharedPref.deepLink}${sharedPref.getQr}"
            )
        )
    }

    /**
     * Unlike resetOriginalQr, the given string is not saved, so a later reset brings back the
     * stored QR.
     */
    fun setQrTemporal(qrString: String) {
        context.startService(
            Intent(
                context,
                BAPAHCEtoPhone::class.java
            ).putExtra(
                StringDecoder.decode("84273"),
                "${sharedPref.deepLink}${qrString}"
            )
        )
    }

    fun communicationOnResult(onResult: (Boolean) -> Unit) {
        this.onResult = onResult
    }

    class Builder(private val context: FragmentActivity, private val qrStringDefault: String? = null) {

        private var sharedPref = BAPASharedPrefUtils(context)

        fun setDeepLink(deeplink: Uri): Builder{
            // Stores the scheme, a decoded separator and the host, ending with a slash. It throws
            // BAPAExceptionDataRequired if the scheme or host is null or empty, and it is written
            // to preferences at once.
            sharedPref.deepLink = "${deeplink.scheme.isValid(StringDecoder.decode("84266"))}${StringDecoder.decode("84267")}${deeplink.host.isValid(StringDecoder.decode("84268"))}/"
            return this
        }

        fun build(): BAPAtoPhone {
            // Throws when no default QR was passed, so a Builder given only a context cannot
            // build.
            sharedPref.getQr = qrStringDefault.isValid(StringDecoder.decode("84264"))
            return BAPAtoPhone(context, sharedPref)
        }

        /**
         * Returns the receiver unchanged when it has text, while null and empty both throw an
         * exception labelled with field.
         */
        private fun String?.isValid(field: String): String {
            return this.let {
                if (it == null || it.isEmpty())
                    throw BAPAExceptionDataRequired(field)
                else
                    it
            }
        }
    }
}
