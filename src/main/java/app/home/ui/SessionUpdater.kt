/*
 * On a successful read of the user document, rebuilds its "Sessions" list so every other device's
 * entry is kept but marked not started, and this device gets one fresh started entry. If the
 * document has no "Sessions", the list holds only that new entry. The list is written back with
 * update, and the write's outcome goes to FirebaseInitSuccessListener or to SessionSaveListener,
 * which also receives the built list.
 */
package app.home.ui

import app.config.PrefKey
import app.util.AppHelpers
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.dradatro.bacommonutils.utils.device.BACUDataDeviceManager
import com.dradatro.bienestarazteca.common.BASessionModel
import com.dradatro.bienestarazteca.ui.home.BAHomeActivity
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.firestore.DocumentSnapshot

class SessionUpdater<TResult>(val activity: BAHomeActivity) : OnSuccessListener<TResult> {

    override fun onSuccess(snapshot: TResult) {

        // Any result that is not a DocumentSnapshot throws ClassCastException here.
        snapshot as DocumentSnapshot
        var sessions = arrayListOf<BASessionModel>()
        if (snapshot.contains("Sessions")) {
            val mutableSessions = snapshot.data!!["Sessions"] as ArrayList<Map<String, Any>>
            for (i in mutableSessions) {
                // A missing token_session becomes "NO_DATA_FOUND", and started is forced to false
                // for every existing entry.
                sessions.add(
                    BASessionModel(
                        i["last_session"] as String,
                        false,
                        i["uid_device"] as String,
                        if (i["token_session"] == null) "NO_DATA_FOUND" else i["token_session"] as String,
                    )
                )
            }
            // Keep only the sessions of other devices; this device's session is added below
            sessions = sessions.filter { it.uid_device != BACUDataDeviceManager.getIdDevice() } as ArrayList<BASessionModel>
        }
        // The timestamp is in whole seconds, so 12345678 ms becomes "12345". The fourth field is
        // the stored messaging token.
        sessions.add(
            BASessionModel(
                (System.currentTimeMillis() / 1000).toString(),
                true,
                BACUDataDeviceManager.getIdDevice(),
                BACUAppInit.getBACUSecurity().getData(
                    PrefKey.TOKEN_MESSAGING.name,
                    BACUTypeObjectEncrypted.STRING_OBJECT
                ) as String
            )
        )

        activity.firestore
            .collection("User")
            .document(AppHelpers.getRequiredData(PrefKey.BIENESTAR_USER, BACUAppInit.getBACUSecurity(), BACUTypeObjectEncrypted.STRING_OBJECT, "null cannot be cast to non-null type kotlin.String") as String)
            .update("Sessions", sessions)
            .addOnSuccessListener(FirebaseInitSuccessListener<Void>(activity))
            .addOnFailureListener(SessionSaveListener(activity, sessions))

    }
}
