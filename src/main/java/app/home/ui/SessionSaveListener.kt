/*
 * Retries a session save after an earlier Firestore failure by writing the sessions list as the
 * "Sessions" field of the User document whose id is the stored user value. Because set() without
 * merge replaces the whole document, any other fields are dropped. On success the activity
 * restarts its Firebase listening; a second failure is only logged.
 */
package app.home.ui

import app.config.PrefKey
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.dradatro.bienestarazteca.ui.home.BAHomeActivity
import android.util.Log
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.TaskExecutors

class SessionSaveListener(
    private val activity: BAHomeActivity,
    private val sessions: ArrayList<*>
) : OnFailureListener {

    /**
     * The incoming exception is ignored. Both listeners run on the main thread, so the activity is
     * touched only from there.
     */
    override fun onFailure(p0: Exception) {

        activity.firestore.collection("User")
            .document(
                BACUAppInit.getBACUSecurity().getData(
                    PrefKey.BIENESTAR_USER.name,
                    BACUTypeObjectEncrypted.STRING_OBJECT
                ) as String
            )
            .set(mapOf("Sessions" to sessions))
            .addOnSuccessListener(
                TaskExecutors.MAIN_THREAD
            ) {
                activity.initListeningFromFirebase()
            }
            .addOnFailureListener(TaskExecutors.MAIN_THREAD, FailureLogger)

    }

    object FailureLogger : OnFailureListener {
        override fun onFailure(e: Exception) {
            Log.e("SessionSaveListener", "Saving sessions failed", e)
        }
    }

}
