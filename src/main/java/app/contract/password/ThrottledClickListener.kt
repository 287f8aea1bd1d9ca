/*
 * Accepts a tap on continue only when at least DOUBLE_CLICK_DELAY ms have passed since the last
 * accepted tap, measured with the monotonic elapsedRealtime clock. It then calls the presenter
 * with the fragment's lifecycleScope.
 */
package app.contract.password

import android.os.SystemClock
import android.view.View
import androidx.lifecycle.lifecycleScope

class ThrottledClickListener(
    private val fragment: PasswordRequestFragment
): View.OnClickListener {

    private var lastClickTime = 0L

    override fun onClick(view: View) {
        val currentTime = SystemClock.elapsedRealtime()
        if (currentTime - lastClickTime >= PasswordRequestFragment.DOUBLE_CLICK_DELAY) {

            lastClickTime = currentTime

            fragment.apply {
                viewModel.confirmationData(lifecycleScope)
            }
        }
    }
}
