/*
 * Reacts to changes on a snapshot document holding a "Sessions" array and converts each entry into
 * a BASessionModel. When the entry whose uid_device matches this device is no longer started, it
 * stops listening, resets stored preferences and sends the user to the opening screen. Null
 * snapshots, null data and documents without "Sessions" are ignored, and the error argument is
 * never read.
 */
package app.home.ui

import app.config.PrefKey
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.help.BACUCommunication
import com.dradatro.bacommonutils.help.BACUCommunicationModel
import com.dradatro.bacommonutils.utils.device.BACUDataDeviceManager
import com.dradatro.bienestarazteca.common.BASessionModel
import com.dradatro.bienestarazteca.ui.home.BAHomeActivity
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestoreException

class SessionCheckListener<T>(val activity: BAHomeActivity) : EventListener<DocumentSnapshot> {

    override fun onEvent(snapshot: DocumentSnapshot?, error: FirebaseFirestoreException?) {

        snapshot?.let {
            it.data?.let {
                if (it.containsKey("Sessions")) {
                    // Each entry needs last_session and uid_device as String and started as
                    // Boolean, or the casts throw. The fourth field is fixed to "Invalid", and
                    // only uid_device and started are read below.
                    val sessions = it["Sessions"] as ArrayList<Map<String, Any>>
                    val list = arrayListOf<BASessionModel>()
                    for (i in sessions) {
                        list.add(
                            BASessionModel(
                                i["last_session"] as String,
                                i["started"] as Boolean,
                                i["uid_device"] as String,
                                "Invalid"
                            )
                        )
                    }
                    for (j in list) {
                        if (j.uid_device == BACUDataDeviceManager.getIdDevice()) {
                            // This device's session was closed elsewhere: clear local data and go back to the start
                            if (!j.started) {

                                activity.listenerRegistration.remove()

                                // Counters and cached strings go back to "0" or empty, timestamps
                                // to 0 and both flags to true. DATA_REFRESH is stored under a
                                // literal key rather than a PrefKey name.
                                BACUAppInit.getBACUSecurity().apply {
                                    saveData(PrefKey.ID_NOTIFICATION.name, "0")
                                    saveData(PrefKey.REFRESH_BADGE_NOTIFICATION.name, "0")
                                    saveData(PrefKey.SALDO_TIMESTAMP.name, 0)
                                    saveData(PrefKey.MOVEMENTS_TIMESTAMP.name, 0)
                                    saveData(PrefKey.SALDO_FLAG.name, true)
                                    saveData(PrefKey.MOVEMENTS_FLAG.name, true)
                                    saveData(PrefKey.MOVEMENTS_LIST.name, "")
                                    saveData(PrefKey.DATA_SALDO.name, "0")
                                    saveData(PrefKey.MTCN_DATA.name, "")
                                    saveData(PrefKey.TOKEN_MESSAGING.name, "")
                                    saveData("DATA_REFRESH", "0")
                                }

                                // This runs once per matching entry that is not started, so
                                // duplicate entries for this device repeat the reset and
                                // navigation.
                                BACUCommunication.goToOpen(BACUCommunicationModel(0, "FIREBASE"))
                            }
                        }
                    }
                }
            }
        }

    }

}
