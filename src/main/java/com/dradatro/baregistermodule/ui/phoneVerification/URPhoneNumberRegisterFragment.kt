/*
 * Screen where the user enters a registration phone number and requests a confirmation code. User
 * data arrives as JSON in the arguments and is parsed into serverUserData. Each edit of the phone
 * field goes to the presenter, which calls back enableContinue to copy the text into that object
 * and toggle the continue button. A continue tap sends the object to the presenter, whose success
 * callback triggers nextConfirmationCode to pass the updated data and the held password to the
 * verification screen. The host activity's back action is disabled while this fragment lives and
 * re-enabled in onDestroy.
 */
package com.dradatro.baregistermodule.ui.phoneVerification

import android.os.Bundle
import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.ui.binding6.PhoneNumberBaseBinding
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bacommonutils.utils.filteredittext.BACUFunctionFiler
import com.dradatro.baregistermodule.application.commons.registeruser.BARParameterSend
import com.dradatro.baregistermodule.data.model.datauser.BARDataUser
import com.dradatro.baregistermodule.ui.UserRegisterActivity
import com.dradatro.baregistermodule.ui.address.URUserAddressFragment
import com.dradatro.baregistermodule.ui.errorDialog.ErrorDialogFragment
import com.dradatro.baregistermodule.ui.phoneVerification.codeVerification.URPhoneCodeVerificationFragment
import com.dradatro.baregistermodule.utils.BAURTaggingAuxiliar
import com.dradatro.bienestarazteca.R
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class URPhoneNumberRegisterFragment : BACUBaseFragment(),
    URPhoneNumberRegisterContract.View {

    private var lastClickTime = 0L
    private lateinit var phoneNumberRegisterPresenter: URPhoneNumberRegisterPresenter
    lateinit var mBinding: PhoneNumberBaseBinding
    /**
     * Only assigned when the arguments carry non-empty JSON; the text watcher and continue button
     * both read it, so a missing value throws UninitializedPropertyAccessException on first use.
     */
    private lateinit var serverUserData: BARDataUser
    /**
     * password is not put in the arguments. It is only held here and handed unchanged to the code
     * verification screen.
     */
    private var password: String = ""


    /**
     *  Vista para ingresar el numero de telefono de registro.
     * */

    companion object {
        val TAG: String = URPhoneNumberRegisterFragment::class.java.simpleName

        @JvmStatic
        fun newInstance(jsonUserData: String, password: String): URPhoneNumberRegisterFragment {
            val fragment = URPhoneNumberRegisterFragment()
            val args = Bundle()
            args.putString(BARParameterSend.PARAM_DATA_VALID.valueStr, jsonUserData)
            fragment.arguments = args
            fragment.password = password
            return fragment
        }
    }

    override fun getLayout(): Int = R.layout.fragment_ur_phone_number_register

    /**
     * Requires the host to be UserRegisterActivity, since context is cast to it; the back-press
     * action disabled here is re-enabled in onDestroy.
     */
    override fun initDependency(savedInstanceState: Bundle?) {
        (context as UserRegisterActivity).setEnableActionButtonBackPress(false)
        arguments?.let {
            val jsonDat = it.getString(BARParameterSend.PARAM_DATA_VALID.valueStr, "")
            if (jsonDat.isNotEmpty()){
                serverUserData = Gson().fromJson(jsonDat, object : TypeToken<BARDataUser>() {}.type)
            }
        }
    }

    override fun initBinding(view: View) {

        mBinding = PhoneNumberBaseBinding.bind(view)
        phoneNumberRegisterPresenter = URPhoneNumberRegisterPresenter(
            this,
            requireContext()
        )
    }

    override fun initView(view: View) {

        requireActivity().window.statusBarColor = requireContext().getColor(R.color.v2_bg_grey_view)

        val specialFilter = BACUFunctionFiler.filterNotCharacterSpecial()
        mBinding.progressBar.moveNewProgress(33f)

        // Appends the special-character filter to any filters already on the field instead of
        // replacing them.
        mBinding.phoneInput.filters = mBinding.phoneInput.filters.plus(specialFilter)

        mBinding.backIcon.setOnClickListener {
            backHandler.popFragment()
        }
        mBinding.continueButton.setOnClickListener {
            // Ignore repeated taps within one second
            if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                return@setOnClickListener
            }
            // Example: with a tap accepted at 5000 ms, a tap at 5600 ms is ignored and one at 6100
            // ms goes through and resets the mark.
            lastClickTime = SystemClock.elapsedRealtime()

            phoneNumberRegisterPresenter.sendCodeConfirm(serverUserData)
        }

        mBinding.phoneInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                // Validates on every edit, so the error and button state follow the trimmed text
                // as the user types.
                phoneNumberRegisterPresenter.validatePhone(mBinding.phoneInput.text.toString().trim())
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
    }

    override fun nextConfirmationCode() {
        // Serializes serverUserData after enableContinue has stored the typed number in
        // alternativePhone, so the next screen receives it along with the password.
        backHandler.changeFragment(URPhoneCodeVerificationFragment.newInstance(Gson().toJson(serverUserData), password), R.id.lienzo, URPhoneCodeVerificationFragment.TAG)
    }

    override fun onDestroy() {
        super.onDestroy()
        (context as UserRegisterActivity).setEnableActionButtonBackPress(true)
    }

    override fun showDialogError(title: String, message: String) {
        // Shows the error screen in the same container as the other steps, then records the error
        // page view.
        backHandler.changeFragment(
            ErrorDialogFragment.newInstance(
                title,
                message
            ), R.id.lienzo, URUserAddressFragment.TAG
        )
        BAURTaggingAuxiliar.sendPageView(BAURTaggingAuxiliar.errorSN)
    }

    override fun showEditTextError() {
        // Because validation runs on each edit, this error appears while fewer than ten characters
        // are typed.
        mBinding.phoneInput.error = requireContext().getString(R.string.error_msg_phone_length)
        mBinding.phoneInput.requestFocus()
    }

    override fun enableContinue(enable: Boolean) {
        // Copies the trimmed input on every validation, valid or not; sendCodeConfirm reads
        // alternativePhone from this object.
        serverUserData.alternativePhone = mBinding.phoneInput.text.toString().trim()
        mBinding.continueButton.isEnabled = enable
    }

    override fun showLottieLoad(message: String, show: Boolean) {
        // The presenter shows this before the request and hides it first thing in each callback.
        if (show) showProgressBarCustom(message, false)
        else hideProgressBarCustom()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        BAURTaggingAuxiliar.sendPageView(BAURTaggingAuxiliar.numeroSN)
    }
}
