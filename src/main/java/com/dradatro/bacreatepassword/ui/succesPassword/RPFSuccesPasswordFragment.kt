/*
 * Shows the last success screen of the password flow. initView reads the name stored under
 * "usuario" in the "recoveryPassword" preferences and greets the user with it. It then posts a
 * local notification built from the session text and wires the close button. Closing clears all of
 * those preferences and finishes the activity. Like the error screen, this fragment turns off the
 * host's back-press action in initDependency and turns it on again in onDestroy.
 */
package com.dradatro.bacreatepassword.ui.succesPassword

import android.content.Context
import android.os.Bundle
import android.view.View
import app.ui.binding4.BaseSuccessBinding
import app.session.holder.SessionHolder
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bacommonutils.utils.notification.BACUNotification
import com.dradatro.bacreatepassword.CreatePasswordUXactivity
import com.dradatro.bienestarazteca.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class RPFSuccesPasswordFragment : BACUBaseFragment() {
    private lateinit var mBinding: BaseSuccessBinding
    override fun getLayout() = R.layout.fragment_rpf_succes_password
    private lateinit var notification: BACUNotification
    private var user: String = ""
    private var remoteDescription : String = ""
    /**
     * Called once, from initView, after the greeting is set.
     */
    private fun showNotification(){
        // The format pads the day but not the month and uses a 24-hour clock.
        // Locale.ROOT keeps the digits ASCII on any device locale.
        val currentData = SimpleDateFormat("dd/M/yyyy, HH:mm:ss", Locale.ROOT).format(Date())
        // The remote text carries a "/fecha/" placeholder for the current date
        if (SessionHolder.getInstance().text.contains("/fecha/")) {
            // String.replace swaps every occurrence, so a text holding "/fecha/" twice gets the
            // timestamp twice.
            remoteDescription = SessionHolder.getInstance().text.replace("/fecha/", currentData)
        } else {
            remoteDescription = SessionHolder.getInstance().text
        }
        // Without "/fecha/" in the session text, remoteDescription is the raw text.
        notification = BACUNotification()
        // The notification text is remoteDescription, which holds the session text with the date
        // filled in.
        notification.notification(
                requireContext(),
                requireActivity(),
                "com.dradatro.bacreatepassword.ui.succesPassword",
                "RPFSuccessPasswordFragment",
                "descripcion",
                "Wallet App",
                remoteDescription,
                R.drawable.ic_icono_bienestar_notifications)
    }

    override fun initBinding(view: View) {
        mBinding = BaseSuccessBinding.bind(view)
    }

    override fun initDependency(savedInstanceState: Bundle?) {
        (context as CreatePasswordUXactivity).setEnableActionButtonBackPress(false)
    }

    override fun initView(view: View) {
        requireActivity().window.statusBarColor = requireContext().getColor(R.color.v2_bg_grey_view)
        // A missing key gives null, which orEmpty turns into "", so the greeting becomes "¡Listo,
        // !".
        user = requireContext().getSharedPreferences("recoveryPassword", Context.MODE_PRIVATE).getString("usuario", null).orEmpty()
        mBinding.textDone.text = "¡Listo, $user!"
        showNotification()
        mBinding.buttonClose.setOnClickListener {
            // Clearing the whole "recoveryPassword" file drops the stored user before the activity
            // ends. apply writes the change to disk in the background.
            requireContext().getSharedPreferences("recoveryPassword", Context.MODE_PRIVATE).edit().clear().apply()
            // The safe call skips finish if the fragment is no longer attached when the click
            // arrives.
            activity?.finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        (context as CreatePasswordUXactivity).setEnableActionButtonBackPress(true)
    }

    companion object {
        val TAG: String = RPFSuccesPasswordFragment::class.java.simpleName
        @JvmStatic
        fun newInstance() = RPFSuccesPasswordFragment()
    }
}
