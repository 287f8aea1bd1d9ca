package start

import android.app.Activity
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Canvas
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.config.ConfigurationRegistry
import org.robolectric.shadows.ShadowDialog
import stubs.bank.BankServiceStandIn
import stubs.radar.RadarServerStandIn
import java.io.File
import java.time.Duration

/**
 * The app's start under Robolectric (not a test: its name matches none of surefire's test patterns, so only
 * `-Dtest=AppStart` runs it; README, "Build and test"). It starts the bank and radar stand-ins and points the remote
 * settings at them, lets Robolectric create the Application the manifest names, launches the activity of the manifest's
 * MAIN/LAUNCHER filter as Android does, runs the main looper for five seconds and prints what the window and any dialog
 * show. With `-Drobolectric.graphicsMode=NATIVE` (x86-64) it also writes PNG screenshots to target/start/. Nothing is set
 * for the device: the installer and root checks see the host as it is.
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

        if (ConfigurationRegistry.get(GraphicsMode.Mode::class.java) == GraphicsMode.Mode.NATIVE) {
            val folder = File("target/start").apply { mkdirs() }
            png(activity.window.decorView, File(folder, "window.png"))
            dialogs.forEachIndexed { i, d: Dialog -> png(d.window!!.decorView, File(folder, "dialog-${i + 1}.png")) }
        } else {
            println("START no screenshot: graphics mode is not NATIVE (x86-64: add -Drobolectric.graphicsMode=NATIVE)")
        }
    }

    private fun texts(v: View): List<String> = when {
        v.visibility != View.VISIBLE -> emptyList()
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        v is TextView -> listOf(v.text.toString()).filter { it.isNotBlank() }
        else -> emptyList()
    }

    private fun png(view: View, file: File) {
        if (view.width == 0 || view.height == 0) return
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("START screenshot ${file.absolutePath}")
    }
}
