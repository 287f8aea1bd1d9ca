/*
 * Shows the last screen of user registration: a welcome message built from the user's name and a
 * continue button that closes the host activity and clears its back stack. The name, phone and
 * e-mail travel in the arguments Bundle, written by newInstance and read back in initDependency
 * under the same BARParameterSend keys. The host's back action stays off while the fragment lives,
 * and a page-view tag is sent each time the view is created.
 */
package com.dradatro.baregistermodule.ui.newAccountDone

import android.os.Bundle
import android.view.View
import app.ui.binding6.SuccessBaseBinding
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.baregistermodule.application.commons.registeruser.BARParameterSend
import com.dradatro.baregistermodule.ui.UserRegisterActivity
import com.dradatro.baregistermodule.utils.BAURTaggingAuxiliar
import com.dradatro.bienestarazteca.R

class URNewAccountDoneFragment : BACUBaseFragment() {

    lateinit var mBinding: SuccessBaseBinding
    lateinit var nameUser: String
    private var numPhone: String? = null
    private var email: String? = null

    /**
     * Ends the registration flow through the base fragment's backHandler instead of returning to
     * earlier steps.
     */
    private fun goToLogin() {
        backHandler.finisActivityAndEmptyBackStack()
    }

    override fun getLayout(): Int = R.layout.view_new_user_final

    override fun initBinding(view: View) {
        mBinding = SuccessBaseBinding.bind(view)
    }

    /**
     * The host must be UserRegisterActivity, or the cast throws ClassCastException.
     */
    override fun initDependency(savedInstanceState: Bundle?) {
        (context as UserRegisterActivity).setEnableActionButtonBackPress(false)

        val bundle = arguments
        if (bundle != null) {
            // A missing name key falls back to txt_user_default, so the welcome label still gets a
            // name, while a missing phone or e-mail becomes an empty string.
            nameUser = bundle.getString(BARParameterSend.PARAM_NAME_USER.valueStr) ?: resources.getString(R.string.txt_user_default)
            numPhone = bundle.getString(BARParameterSend.PARAM_NUM_PHONE.valueStr) ?: ""
            email = bundle.getString(BARParameterSend.PARAM_EMAIL.valueStr) ?: ""
        }
    }

    override fun initView(view: View) {
        requireActivity().window.statusBarColor = requireContext().getColor(R.color.v2_bg_grey_view)
        mBinding.messageLabel.text = getString(R.string.almost_finished_welcome, nameUser)
        mBinding.continueButton.setOnClickListener { goToLogin() }
    }

    /**
     * Turns the host's back action on again, undoing the switch-off in initDependency.
     */
    override fun onDestroy() {
        super.onDestroy()
        (context as UserRegisterActivity).setEnableActionButtonBackPress(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        BAURTaggingAuxiliar.sendPageView(BAURTaggingAuxiliar.confirmacionSN)
    }

    companion object {

        val TAG: String = URNewAccountDoneFragment::class.java.simpleName

        /**
         * Always sets arguments, so initDependency finds a Bundle when the fragment is built here.
         */
        @JvmStatic
        fun newInstance(
            nameUser: String,
            numPhone: String,
            email: String,
        ): URNewAccountDoneFragment {
            val newFragment = URNewAccountDoneFragment()
            val bundle = Bundle()
            bundle.putString(BARParameterSend.PARAM_NAME_USER.valueStr, nameUser)
            bundle.putString(BARParameterSend.PARAM_NUM_PHONE.valueStr, numPhone)
            bundle.putString(BARParameterSend.PARAM_EMAIL.valueStr, email)
            newFragment.arguments = bundle
            return newFragment
        }

    }

}
