/*
 * Shows the final success screen. It greys the status bar, reads an openToken flag from the
 * securityQuestions preferences and greets the user by a stored first name. The close button then
 * picks one of two navigation targets from that flag. The flag is copied into a field before the
 * preferences are cleared, so the click handler still sees it.
 */
package com.dradatro.basecurityquestions.ui.success

import android.content.Context
import android.os.Bundle
import android.view.View
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.basecurityquestions.R
import com.dradatro.basecurityquestions.databinding.FragmentSQSuccessBinding
import app.config.PrefKey
import app.util.AppHelpers.goToOpenWithListener

internal class SQSuccessFragment : BACUBaseFragment()
{
    companion object
    {
        val TAG: String = SQSuccessFragment::class.java.simpleName

        @JvmStatic
        fun newInstance() = SQSuccessFragment()
    }

    override fun getLayout() = R.layout.fragment_s_q_success

    private lateinit var mBinding:  FragmentSQSuccessBinding

    private var openToken = false

    override fun initBinding(view: View)
    {
        mBinding = FragmentSQSuccessBinding.bind(view)
    }

    override fun initView(view: View)
    {
        requireActivity().window.statusBarColor = requireContext().getColor(R.color.v2_bg_grey_view)

        val sharedPreference = requireContext().getSharedPreferences("securityQuestions", Context.MODE_PRIVATE)
        openToken = sharedPreference.getBoolean("openToken", false)
        // Clearing removes every key in securityQuestions, not only openToken, so a later visit
        // reads false unless the flag is written again.
        sharedPreference.edit().clear().apply()

        mBinding.btnCerrarFelici.setOnClickListener {
            // A stored true makes the button call goToOpenWithListener(24), and a missing or false
            // flag calls it with 1.
            if (openToken) {
                goToOpenWithListener(24)
            } else {
                goToOpenWithListener(1)
            }
        }

        val name = BACUAppInit.getBACUSecurity().getData(PrefKey.FIRST_NAME_USER.name, BACUTypeObjectEncrypted.STRING_OBJECT).toString()
        mBinding.textView2.text = "¡Felicidades, " +name+"!"
    }

    override fun initDependency(savedInstanceState: Bundle?)
    {
    }

}
