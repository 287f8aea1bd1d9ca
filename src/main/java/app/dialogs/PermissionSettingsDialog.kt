/*
 * A non-cancelable, full-width dialog that either sends the user to this app's system settings
 * page or closes the hosting activity. onCreateView inflates and binds the layout and strips the
 * window's title and background. onStart then sizes the window and wires the two click handlers,
 * relying on binding having been assigned in onCreateView.
 */
package app.dialogs

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.bindings.TextButtonBinding
import com.dradatro.bienestarazteca.R

class PermissionSettingsDialog : DialogFragment() {

    /**
     * Assigned in onCreateView and read in onStart, so onStart depends on onCreateView having run
     * first.
     */
    lateinit var binding : TextButtonBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.baw_dialog_request_permission, container, false)
        binding = DataBindingUtil.bind(view.rootView)!!
        if (dialog != null){
            if (dialog!!.window != null){
                dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                // requestFeature has to run before the window's content is added, which is why it
                // sits here rather than in onStart.
                dialog!!.window!!.requestFeature(Window.FEATURE_NO_TITLE)
            }
        }
        return view
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            // The width is the full screen width in pixels; on a 1080-pixel screen, for example,
            // the dialog is 1080 wide, and its height wraps the content.
            dialog.window!!.setLayout((1 * resources.displayMetrics.widthPixels),ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        // With back presses and outside taps disabled, one of the two buttons is the only way out.
        isCancelable = false
        binding.actionButton.setOnClickListener {
            val intent = Intent()
            // Opens this package's app details screen in a new task that is kept out of history
            // and recents, then closes the dialog.
            intent.action = android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            intent.data = Uri.parse("package:" + requireContext().packageName)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
            intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
            requireContext().startActivity(intent)
            dialog!!.dismiss()
        }
        // Tapping the title dismisses the dialog and also finishes the host activity.
        binding.titleText.setOnClickListener {
            dialog!!.dismiss()
            requireActivity().finish()
        }
    }
}
