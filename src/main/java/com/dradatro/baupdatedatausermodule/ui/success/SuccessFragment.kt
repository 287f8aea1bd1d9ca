package com.dradatro.baupdatedatausermodule.ui.success

import android.os.Bundle
import android.view.View
import app.ui.binding8.InfoSmsBindingBase
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bienestarazteca.R

/**
 * The last step: tells which of the phone and the e-mail were updated; the button closes the flow.
 */
class SuccessFragment : BACUBaseFragment() {

    private lateinit var binding: InfoSmsBindingBase
    private var isPhoneUpdated = false
    private var isEmailUpdated = false

    companion object {
        fun newInstance(isPhoneUpdated: Boolean, isEmailUpdated: Boolean) = SuccessFragment().apply {
            this.isPhoneUpdated = isPhoneUpdated
            this.isEmailUpdated = isEmailUpdated
        }
    }

    override fun getLayout(): Int = R.layout.fragment_success

    override fun initDependency(savedInstanceState: Bundle?) {}

    override fun initBinding(view: View) {
        binding = InfoSmsBindingBase.bind(view)
    }

    override fun initView(view: View) {
        requireActivity().window.statusBarColor = requireContext().getColor(R.color.v2_bg_grey_view)
        binding.infoSmsLabel.text = getString(
            when {
                isPhoneUpdated && isEmailUpdated -> R.string.bau_updated_both
                isPhoneUpdated -> R.string.bau_updated_phone
                else -> R.string.bau_updated_email
            }
        )
        binding.btnCerrarFelici.setOnClickListener { requireActivity().finish() }
    }
}
