package backend

import android.app.Application
import android.content.Context
import android.content.Intent
import app.di.InterceptorHolder
import app.di.ModuleRouter
import app.home.util.HomeNavigator
import com.dradatro.bacommonutils.help.BACUCommunication
import com.dradatro.bacommonutils.help.BACUCommunicationModel
import org.robolectric.Shadows.shadowOf

/**
 * Opens a module as the app does: the navigators the splash installs (HomeNavigator as the interceptor, ModuleRouter
 * on the app context with its communication as BACUCommunication's listener), then BACUCommunication.goToOpen with the
 * router id and the data the app's caller hands. Returns the intent of the activity the router started, or null.
 */
object AppRouter {

    @JvmStatic
    @JvmOverloads
    fun open(context: Context, id: Int, data: Any? = null): Intent? {
        val app = context.applicationContext as Application
        InterceptorHolder.interceptor = HomeNavigator().apply { this.context = app }.openInterface
        BACUCommunication.listener = ModuleRouter().apply { this.context = app }.communication
        BACUCommunication.goToOpen(BACUCommunicationModel(id, data))
        return shadowOf(app).nextStartedActivity
    }
}
