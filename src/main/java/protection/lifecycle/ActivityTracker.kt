package protection.lifecycle

import android.app.Activity
import android.os.Bundle
import java.lang.ref.WeakReference

/**
 * Lifecycle hook that the activities call from onCreate, onPause and onResume: it keeps the
 * activity that is being shown.
 */
object ActivityTracker {

    private var current: WeakReference<Activity>? = null

    /** The activity created or resumed last, null once it pauses. */
    val currentActivity: Activity?
        get() = current?.get()

    @JvmStatic
    fun onCreate(activity: Activity, savedInstanceState: Bundle?) {
        current = WeakReference(activity)
    }

    @JvmStatic
    fun onResume(activity: Activity) {
        current = WeakReference(activity)
    }

    @JvmStatic
    fun onPause(activity: Activity) {
        if (current?.get() === activity) current = null
    }
}
