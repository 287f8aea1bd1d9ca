package start

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.RemoteConfigServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.bank.BankServiceStandIn
import stubs.radar.RadarServerStandIn
import java.time.Duration

/**
 * The app's start under Robolectric (not a test: its name matches none of surefire's test patterns, so only
 * `-Dtest=AppStart` runs it; README, "Build and test"). It starts the bank and radar stand-ins and points the remote
 * settings at them, lets Robolectric create the Application the manifest names, launches the activity of the manifest's
 * MAIN/LAUNCHER filter as Android does, runs the main looper for five seconds and prints what the window and any dialog
 * show. Nothing is set for the device: the installer and root checks see the host as it is.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val bank = BankServiceStandIn.start()
        RemoteConfigServer.pointAt(bank.url())
        RadarServerStandIn.shared()
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        println("START application ${app.javaClass.name}, launcher ${launcher.component!!.className}, bank stand-in ${bank.url()}")

        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(launcher.component!!.className) as Class<out Activity>
        val activity = Robolectric.buildActivity(type, launcher).setup().get()
        repeat(10) {
            val failure = runCatching {
                RemoteConfigServer.idle()
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            }.exceptionOrNull()
            if (failure != null) println("START the main looper threw: $failure (cause: ${failure.cause})")
        }

        println("START window of ${activity.javaClass.simpleName}: ${texts(activity.window.decorView)}")
        val dialogs = ShadowDialog.getShownDialogs().filter { it.isShowing }
        dialogs.forEach { println("START dialog: ${texts(it.window!!.decorView)}") }
        shadowOf(app).nextStartedActivity?.let { println("START next activity started: ${it.component?.className}") }
    }

    private fun texts(v: View): List<String> = when {
        v.visibility != View.VISIBLE -> emptyList()
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        v is TextView -> listOf(v.text.toString()).filter { it.isNotBlank() }
        else -> emptyList()
    }
}
