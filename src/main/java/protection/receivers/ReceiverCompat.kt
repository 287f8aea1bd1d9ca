package protection.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter

/**
 * Registers and unregisters broadcast receivers on a context.
 */
object ReceiverCompat {

    @JvmStatic
    fun registerReceiver(context: Context, receiver: BroadcastReceiver, filter: IntentFilter) {
        context.registerReceiver(receiver, filter)
    }

    @JvmStatic
    fun unregisterReceiver(context: Context, receiver: BroadcastReceiver) {
        context.unregisterReceiver(receiver)
    }
}
