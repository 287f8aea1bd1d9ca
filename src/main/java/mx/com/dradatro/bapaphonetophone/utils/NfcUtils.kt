package mx.com.dradatro.bapaphonetophone.utils

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.nfc.NfcAdapter
import android.nfc.cardemulation.CardEmulation
import android.provider.Settings
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import mx.com.dradatro.bapaphonetophone.service.BAPAHCEtoPhone

/** The device's NFC: none, present but off, on. */
enum class NfcState { NFC_NOT_SUPPORTED, NFC_DISABLE, NFC_ENABLE }

fun deviceStateNfc(context: Context): NfcState {
    val adapter = NfcAdapter.getDefaultAdapter(context) ?: return NfcState.NFC_NOT_SUPPORTED
    return if (adapter.isEnabled) NfcState.NFC_ENABLE else NfcState.NFC_DISABLE
}

/** Opens the system's NFC settings. */
fun startSettingsNfc(activity: Activity) {
    activity.startActivity(Intent(Settings.ACTION_NFC_SETTINGS))
}

/** Tells [onState] whether NFC is on each time the owner (an activity) resumes, e.g. back from the NFC settings. */
fun Lifecycle.observerStateNFC(onState: (Boolean) -> Unit) {
    addObserver(LifecycleEventObserver { source, event ->
        if (event == Lifecycle.Event.ON_RESUME && source is Context) {
            onState(deviceStateNfc(source) == NfcState.NFC_ENABLE)
        }
    })
}

/** Turns the tag-emulation service on or off (it answers readers only while enabled). */
fun Context.enableService(enable: Boolean) {
    packageManager.setComponentEnabledSetting(
        ComponentName(this, BAPAHCEtoPhone::class.java),
        if (enable) PackageManager.COMPONENT_ENABLED_STATE_ENABLED else PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
        PackageManager.DONT_KILL_APP
    )
}

/** Makes the tag-emulation service the one that answers readers while this activity is in front. */
fun Activity.defineServiceDefault() {
    val adapter = NfcAdapter.getDefaultAdapter(this) ?: return
    CardEmulation.getInstance(adapter).setPreferredService(this, ComponentName(this, BAPAHCEtoPhone::class.java))
}
