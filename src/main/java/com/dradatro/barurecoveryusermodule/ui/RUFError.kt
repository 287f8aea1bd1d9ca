/*
 * Shows the error message stored under errorMessage in the updateData shared preferences, and lets
 * the user go back to the previous screen. The whole preferences file is wiped both when the
 * button is tapped and when the fragment is destroyed. So after this screen every stored key is
 * gone, not only the message.
 */
package com.dradatro.barurecoveryusermodule.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import com.dradatro.barurecoveryusermodule.databinding.ButtonTextBinding
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bienestarazteca.R

class RUFError : BACUBaseFragment() {

    /**
     * Lateinit, so initView needs initBinding to have run first; otherwise reading binding throws.
     */
    lateinit var binding: ButtonTextBinding

    private var mErrorMessage = ""
    private fun clearSharedPreferences() {
        requireContext().getSharedPreferences(
            "updateData",
            Context.MODE_PRIVATE
        ).edit().clear().apply()
    }

    override fun getLayout(): Int {
        return R.layout.fragment_ruf_error
    }

    override fun initBinding(view: View) {
        binding = ButtonTextBinding.bind(view)
    }

    override fun initDependency(savedInstanceState: Bundle?) {

    }

    override fun initView(view: View) {
        requireActivity().window.statusBarColor = requireContext().getColor(R.color.v2_bg_grey_view)
        // A missing key returns null, and the elvis operator turns it into an empty label rather
        // than a crash.
        mErrorMessage = requireContext().getSharedPreferences(
            "updateData",
            Context.MODE_PRIVATE
        ).getString("errorMessage", null) ?: ""

        binding.label.text = mErrorMessage

        binding.button.setOnClickListener {
            clearSharedPreferences()
            activity?.supportFragmentManager?.popBackStack()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        clearSharedPreferences()
    }

    companion object {
        val TAG: String = RUFError::class.java.simpleName
        @JvmStatic
        fun newInstance() = RUFError()
    }
}
