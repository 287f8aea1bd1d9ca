/*
 * Sets up a Firebase Remote Config settings builder so fetches may repeat after as little as ten
 * seconds.
 */
package com.dradatro.baregistermodule.ui.personalData

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

object ConfigSettingsInitializer : (FirebaseRemoteConfigSettings.Builder) -> Unit {
    override fun invoke(settings: FirebaseRemoteConfigSettings.Builder) {
        settings.setMinimumFetchIntervalInSeconds(10)
    }
}
