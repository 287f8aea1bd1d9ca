/*
 * Shows the success screen that follows a token operation. On setup it blocks back presses on the
 * host TokenActivity, and onDestroy turns them back on. When the view is ready it colours the
 * status bar, posts a notification built from the session's default text and hides the progress
 * bar. The close button clears the "Code" preferences and finishes the activity. It then goes home
 * unless the TO_HOME argument is false.
 */
package com.dradatro.batokenmodule.ui.successView

import android.content.Context
import android.os.Bundle
import android.view.View
import com.dradatro.batokenmodule.databinding.DialogButtonBinding as FragmentSuccesViewBinding
import app.session.AppSession
import app.util.AppHelpers
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bacommonutils.utils.notification.BACUNotification
import com.dradatro.batokenmodule.TokenActivity
import com.dradatro.bienestarazteca.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class SuccesViewFragment : BACUBaseFragment() {

    lateinit var mBinding: FragmentSuccesViewBinding
    private var notification: BACUNotification? = null
    /**
     * Holds the remote text, with the current date in place of "/fecha/" when it has one.
     */
    private var remoteDescription: String = ""

    private fun showNotification() {
        // Month is not zero-padded and the hour uses a 24-hour clock. Locale.ROOT keeps
        // the digits the same on every device locale.
        val sdf = SimpleDateFormat("dd/M/yyyy, HH:mm:ss", Locale.ROOT)
        val currentData = sdf.format(Date())
        // Put the current date in place of the "/fecha/" placeholder of the remote text
        if (AppSession.getInstance().defaultText.contains("/fecha/"))
            // replace swaps every occurrence of the placeholder, not only the first one.
            remoteDescription = AppSession.getInstance().defaultText.replace("/fecha/", currentData)
        else
            remoteDescription = AppSession.getInstance().defaultText
        notification = BACUNotification()
        // The field was assigned on the line above, so the !! cannot fail here. The call passes
        // this fragment's package and class name as strings, then fixed texts, the description
        // built above and the app icon.
        notification!!.notification(
            requireContext(),
            requireActivity(),
            "com.dradatro.batokenmodule.ui.successView",
            "SuccesViewFragment",
            "descripcion",
            "Banca Digital",
            remoteDescription,
            R.drawable.ic_icono_bienestar
        )
    }


    companion object {
        @JvmStatic
        fun newInstance(toHome: Boolean): SuccesViewFragment {
            return SuccesViewFragment().apply {
                val bundle = Bundle()
                bundle.putBoolean("TO_HOME", toHome)
                arguments = bundle
            }
        }

        val TAG: String = SuccesViewFragment::class.java.simpleName
    }


    override fun initBinding(view: View) {
        // The binding class is imported under an alias, and initView reaches closeButton through
        // it.
        mBinding = FragmentSuccesViewBinding.bind(view)
    }

    override fun getLayout(): Int = R.layout.fragment_succes_view

    override fun initDependency(savedInstanceState: Bundle?) {
        (context as TokenActivity).setEnableActionButtonBackPress(false)
    }

    override fun initView(view: View) {
        requireActivity().window.statusBarColor = requireContext().getColor(R.color.v2_bg_grey_view)
        showNotification()

        // With show set to false this only hides the progress bar, and the message is ignored.
        showLottieLoad("Cargando...", false)

        mBinding.closeButton.setOnClickListener {
            // Every entry in the "Code" preferences file is removed, and apply writes the change
            // asynchronously.
            requireContext().getSharedPreferences("Code", Context.MODE_PRIVATE).edit()
                .clear().apply()

            activity?.finish()
            // Both a missing key and null arguments count as true, so navigation is skipped only
            // when TO_HOME was explicitly false.
            if (arguments?.getBoolean("TO_HOME", true) != false)
                AppHelpers.goToOpenWithListener(1)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        (context as TokenActivity).setEnableActionButtonBackPress(true)
    }


    fun showLottieLoad(message: String, show: Boolean) {
        // Despite the name, this toggles the base class's custom progress bar.
        if (show) showProgressBarCustom(message, false)
        else hideProgressBarCustom()
    }

}
