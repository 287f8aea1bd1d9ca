package com.dradatro.baloginmodule.data.remote

import com.dradatro.bacommonutils.common.Singleton
import com.dradatro.bacommonutils.utils.device.BACUDataDeviceManager
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.google.gson.Gson

object ValidateUsersDevices {

    /**
     * Checks whether the given user may use this device. onSuccess runs if the device has no
     * document, or if the user is already listed or the list is under the limit. Otherwise
     * onLimitExceeded runs. If the config fetch or the Firestore read fails, onSuccess runs.
     */
    fun validateUsers(user: String, onSuccess: () -> Unit, onLimitExceeded: () -> Unit) {
        val db = FirebaseFirestore.getInstance()
        val docRef = db.collection("Device").document(BACUDataDeviceManager.getIdDevice())

        // If the preference or the preferences object is missing, this falls back to "PROD". The
        // variant chooses which Remote Config key holds the limit.
        val buildVariant = Singleton.instance
            .prefs?.getString("APP_BUILD_VARIANT", "PROD") ?: "PROD"

        docRef.get().addOnSuccessListener { document ->
            if (document.data != null) {
                // The allowed number of users per device comes from Remote Config
                val remoteconfigSettings = remoteConfigSettings {
                    // Allows a new fetch after 2 seconds, so a changed limit is picked up almost
                    // at once.
                    minimumFetchIntervalInSeconds = 2
                }

                val remoteConfig = FirebaseRemoteConfig.getInstance()
                remoteConfig.setConfigSettingsAsync(remoteconfigSettings)

                remoteConfig.fetchAndActivate().addOnCompleteListener {
                    if (it.isSuccessful) {
                        val users = document.data!!["users"] as MutableList<String>
                        // toInt throws if the value is not numeric. With a limit of "3", two
                        // listed users let a new one in, but three do not.
                        val maxUsers = remoteConfig.getString("USER_DEVICE_LIMIT_$buildVariant").toInt()
                        // A user already in the list is always accepted, even when the list is at
                        // or over the limit.
                        if (users.size < maxUsers || users.contains(user)) {
                            Singleton.instance
                                .prefs?.edit()
                                ?.putBoolean("DEVICE_PER_USER_EXIST", true)
                                ?.apply()
                            if (!users.contains(user)) {
                                users.add(user)
                            }
                            // The updated list is saved only to local preferences here.
                            Singleton.instance
                                .prefs?.edit()
                                ?.putString("DEVICE_PER_USER_DATA", Gson().toJson(UserData(users)))
                                ?.apply()
                            onSuccess()
                            BACUDataDeviceManager.getIdDevice()
                            users.toString()
                        } else {
                            onLimitExceeded()
                        }
                    } else {
                        // Without the fetched limit the list cannot be checked, so login proceeds
                        // as it does for a device with no document.
                        onSuccess()
                    }
                }
            } else {
                // No document means the device has no user record, so the flag is cleared and
                // login proceeds.
                Singleton.instance
                    .prefs?.edit()
                    ?.putBoolean("DEVICE_PER_USER_EXIST", false)
                    ?.apply()
                onSuccess()
            }
        }.addOnFailureListener {
            // Without the device document the users cannot be counted, so login proceeds as it
            // does when the limit cannot be fetched.
            onSuccess()
        }
    }
}
