package com.dradatro.bienestarazteca.application

import android.app.Activity
import android.app.Application
import backend.RemoteConfigServer
import com.dradatro.bacommonutils.geolocation.BACUDistanceValidatorRemoteConfigs
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Firebase as the app's host: it comes up from the manifest's entries and the app's settings (the test initialises
 * nothing), and the app's remote settings arrive through the served Remote Config library from the settings file.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FirebaseTest {

    private fun distanceSettings(): Triple<Boolean, Int, String>? {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        var settings: Triple<Boolean, Int, String>? = null
        object : BACUDistanceValidatorRemoteConfigs {}.getRemoteConfigs(activity) { enabled, radius, message ->
            settings = Triple(enabled, radius, message)
        }
        // The answer comes back on the main looper once the fetch has been activated: wait for it, not for quiet.
        val deadline = System.currentTimeMillis() + 20_000
        while (settings == null && System.currentTimeMillis() < deadline) RemoteConfigServer.idle()
        return settings
    }

    @Test
    fun remoteSettingsArriveFromTheSettingsFile() {
        assertEquals(
            Triple(true, 1000, "Estás fuera del área permitida para esta operación."),
            distanceSettings()
        )
    }

    @Test
    fun aFeatureTurnedOffOnTheServerIsOffInTheApp() {
        RemoteConfigServer.set("ENABLE_RADIUS_TO_VALIDATE_DITANCE_PROD", "false")
        assertEquals(Triple(false, 0, ""), distanceSettings())
    }
}
