/*
 * Reads the distance-check settings from Firebase Remote Config and reports them through a
 * callback. It fetches and activates the latest values, then reads three keys suffixed with the
 * build variant stored in shared preferences. The callback runs only once the fetch completes. It
 * receives (false, 0, "") both when the feature is disabled and when the fetch fails.
 */
package com.dradatro.bacommonutils.geolocation

import android.app.Activity
import android.content.Context
import com.dradatro.bacommonutils.common.Singleton
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings

interface BACUDistanceValidatorRemoteConfigs {
    fun getRemoteConfigs(
        context: Context,
        result: (enabled: Boolean, radius: Int, validateDistanceMsg: String) -> Unit
    ) {

        val configSettings = remoteConfigSettings {
            // A two-second minimum interval means nearly every call reaches the server instead of
            // the cache.
            minimumFetchIntervalInSeconds = 2
        }

        val remoteConfig = FirebaseRemoteConfig.getInstance()
        remoteConfig.setConfigSettingsAsync(configSettings)

        // get remote config activate
        remoteConfig.fetchAndActivate().addOnCompleteListener(context as Activity) { task ->
            if (task.isSuccessful) {
                // With no stored variant, "PROD" is used, so the flag key becomes
                // ENABLE_RADIUS_TO_VALIDATE_DITANCE_PROD.
                val buildVariant = Singleton.instance.prefs?.getString("APP_BUILD_VARIANT","PROD")?: "PROD"

                val enabled = remoteConfig.getBoolean("ENABLE_RADIUS_TO_VALIDATE_DITANCE_$buildVariant")
                if (enabled) {
                    // The Long value is narrowed to Int, so values beyond Int range wrap.
                    val radius = remoteConfig.getLong("RADIUS_TO_VALIDATE_DITANCE_$buildVariant").toInt()
                    val validateDistanceMsg = remoteConfig.getString("VALIDATE_DITANCE_MSG_$buildVariant")
                    result(
                        enabled,
                        radius,
                        validateDistanceMsg
                    )
                }else{
                    result(false,0,"")
                }
            }else{
                result(false,0,"")
            }
        }

    }
}
