/*
 * Shows a confirmation screen once the process ends. On setup it colours the status bar and posts
 * a system notification whose text comes from the shared Singleton's remoteString, with the
 * current time filled in. Its one button closes the hosting activity. initBinding must fill
 * mBinding before initView runs, because initView's click listener reads it.
 */
package com.dradatro.baupdatetokenmodule.ui.succesView

import android.os.Bundle
import android.view.View
import app.databinding.otp.SimpleButtonBindingBase as FragmentUtkSuccesBinding
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bacommonutils.utils.notification.BACUNotification
import com.dradatro.baupdatetokenmodule.utils.Singleton
import com.dradatro.bienestarazteca.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class UTKSuccesFragment : BACUBaseFragment() {

    lateinit var mBinding: FragmentUtkSuccesBinding

    /**
     * Rebuilt on each showNotification call; it starts empty and holds the last text that was
     * sent.
     */
    private var remoteDescription = ""
    private lateinit var notification: BACUNotification

    companion object {
        val TAG = UTKSuccesFragment::class.java.simpleName

        @JvmStatic
        fun newInstance() = UTKSuccesFragment()
    }

    private fun showNotification() {
        // The format pads the day but not the month and uses a 24-hour clock.
        // Locale.ROOT keeps the output the same whatever the device locale is.
        val currentData =
            SimpleDateFormat("dd/M/yyyy, HH:mm:ss", Locale.ROOT).format(Date())
        // The remote text may carry a "/fecha/" placeholder for the current date
        if (Singleton.instance.remoteString.contains("/fecha/")) {
            // replace swaps every occurrence, so a text such as 'Listo /fecha/' becomes 'Listo '
            // followed by the formatted current time.
            remoteDescription =
                Singleton.instance.remoteString.replace("/fecha/", currentData)
        } else {
            remoteDescription = Singleton.instance.remoteString
        }
        notification = BACUNotification()
        notification.notification(
            requireContext(), requireActivity(),
            "com.dradatro.batokenmodule.ui.successView", "SuccesViewFragment", "descripcion",
            "Bienestar Azteca", remoteDescription, R.drawable.ic_icono_bienestar
        )
    }

    override fun getLayout() = R.layout.fragment_utk_succes

    override fun initDependency(savedInstanceState: Bundle?) {}

    override fun initBinding(view: View) {
        mBinding = FragmentUtkSuccesBinding.bind(view)
    }

    override fun initView(view: View) {
        val window = requireActivity().window
        window.statusBarColor = requireContext().getColor(R.color.v2_bg_grey_view)
        // This runs every time initView runs, so each new view of this fragment posts another
        // notification.
        showNotification()
        mBinding.actionButton.setOnClickListener { activity?.finish() }
    }
}
