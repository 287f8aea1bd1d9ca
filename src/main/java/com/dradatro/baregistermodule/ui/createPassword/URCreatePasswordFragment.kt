/*
 * Runs the registration step where the user creates a password and confirms it, then passes the
 * user data and the chosen password on to the phone-number step. newInstance stores the user data
 * as JSON in the arguments, initDependency parses it back into serverUserData and builds the
 * presenter, and initView wires input filters, buttons and text watchers. Each edit goes through
 * the presenter's validateField, validatePassword and validatePasswordsFields. The View contract
 * methods below repaint the eight rule icons, field errors and the continue button. Back press on
 * the hosting activity is switched off in initDependency and back on in onDestroy.
 */
package com.dradatro.baregistermodule.ui.createPassword

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.ui.binding6.PasswordFormBaseBinding
import com.dradatro.babiometricauth.R
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bacommonutils.utils.filteredittext.BACUFunctionFiler
import com.dradatro.baregistermodule.application.commons.registeruser.BARParameterSend
import com.dradatro.baregistermodule.data.model.datauser.BARDataUser
import com.dradatro.baregistermodule.ui.UserRegisterActivity
import com.dradatro.baregistermodule.ui.createvalueword.URCreatePasswordPresenter
import com.dradatro.baregistermodule.ui.phoneVerification.URPhoneNumberRegisterFragment
import com.dradatro.baregistermodule.utils.BAURTaggingAuxiliar
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class URCreatePasswordFragment : BACUBaseFragment(), URCreatePasswordContract.View {

    companion object {

        val TAG = URCreatePasswordFragment::class.java.simpleName

        @JvmStatic

        fun newInstance(jsonUserData: String)

        = URCreatePasswordFragment().apply {
            // The JSON goes under PARAM_DATA_VALID, the same key initDependency reads, so the two
            // must stay in sync.
            arguments = Bundle().apply { putString(BARParameterSend.PARAM_DATA_VALID.valueStr, jsonUserData) }
        }

    }

    /**
     * Assigned in initBinding; every other method reads it, so it must be bound before any of them
     * runs or the lateinit access throws.
     */
    lateinit var mBinding: PasswordFormBaseBinding
    private lateinit var createPasswordPresenter: URCreatePasswordPresenter
    /**
     * Only assigned when the argument string is non-empty, and it is serialized again on continue.
     */
    private lateinit var serverUserData: BARDataUser
    private var lastClickTime = 0L

    /**
     * Maps rule ids 1 to 8 onto icons in a fixed, non-sequential order: 1 is fifthImage, 4 is
     * thirdImage and 7 is firstImage. For example, (3, false) paints sixthImage with ic_error. Any
     * id outside 1..8 matches no branch and changes nothing.
     */
    override fun changeValidatorsStatus(id: Int, status: Boolean) {
        when (id) {
            1 -> {
                if (status) mBinding.fifthImage.setBackgroundResource(R.drawable.ic_success) else mBinding.fifthImage.setBackgroundResource(R.drawable.ic_error)
            }
            2 -> {
                if (status) mBinding.ninthImage.setBackgroundResource(R.drawable.ic_success) else mBinding.ninthImage.setBackgroundResource(
                    R.drawable.ic_error
                )
            }
            3 -> {
                if (status) mBinding.sixthImage.setBackgroundResource(R.drawable.ic_success) else mBinding.sixthImage.setBackgroundResource(
                    R.drawable.ic_error
                )
            }
            4 -> {
                if (status) mBinding.thirdImage.setBackgroundResource(R.drawable.ic_success) else mBinding.thirdImage.setBackgroundResource(
                    R.drawable.ic_error
                )
            }
            5 -> {
                if (status) mBinding.secondImage.setBackgroundResource(R.drawable.ic_success) else mBinding.secondImage.setBackgroundResource(
                    R.drawable.ic_error
                )
            }
            6 -> {
                if (status) mBinding.seventhImage.setBackgroundResource(R.drawable.ic_success) else mBinding.seventhImage.setBackgroundResource(
                    R.drawable.ic_error
                )
            }
            7 -> {
                if (status) mBinding.firstImage.setBackgroundResource(R.drawable.ic_success) else mBinding.firstImage.setBackgroundResource(
                    R.drawable.ic_error
                )
            }
            8 -> {
                if (status) mBinding.fourthImage.setBackgroundResource(R.drawable.ic_success) else mBinding.fourthImage.setBackgroundResource(
                    R.drawable.ic_error
                )
            }

        }
    }

    /**
     * Clears the error only on the input whose view id matches; any other id is ignored.
     */
    override fun clearEditTextError(idView: Int) {
        if (idView == mBinding.passwordInput.id) mBinding.passwordInput.error = null
        else if (idView == mBinding.passwordConfirmInput.id) mBinding.passwordConfirmInput.error = null
    }

    /**
     * Resets the same eight icons that changeValidatorsStatus paints back to the neutral line
     * drawable. eighthImage is left out because it serves as the back control.
     */
    override fun clearPasswordValidators() {
        mBinding.apply {
            fifthImage.setBackgroundResource(com.dradatro.bienestarazteca.R.drawable.line_pass)
            ninthImage.setBackgroundResource(com.dradatro.bienestarazteca.R.drawable.line_pass)
            sixthImage.setBackgroundResource(com.dradatro.bienestarazteca.R.drawable.line_pass)
            thirdImage.setBackgroundResource(com.dradatro.bienestarazteca.R.drawable.line_pass)
            secondImage.setBackgroundResource(com.dradatro.bienestarazteca.R.drawable.line_pass)
            seventhImage.setBackgroundResource(com.dradatro.bienestarazteca.R.drawable.line_pass)
            firstImage.setBackgroundResource(com.dradatro.bienestarazteca.R.drawable.line_pass)
            fourthImage.setBackgroundResource(com.dradatro.bienestarazteca.R.drawable.line_pass)
        }
    }

    override fun enableContinue(enable: Boolean) {
        mBinding.continueButton.isEnabled = enable
    }

    override fun getLayout() = com.dradatro.bienestarazteca.R.layout.fragment_ur_create_password

    override fun initBinding(view: View) {
        mBinding = PasswordFormBaseBinding.bind(view)
    }

    override fun initDependency(savedInstanceState: Bundle?) {
        (context as UserRegisterActivity).setEnableActionButtonBackPress(false)
        this.createPasswordPresenter = URCreatePasswordPresenter(this, requireContext())
        arguments?.let {
            // A missing key yields the default "", which skips parsing and leaves serverUserData
            // unassigned.
            val sDataValid = it.getString(BARParameterSend.PARAM_DATA_VALID.valueStr, "")
            if (sDataValid.isNotEmpty()) {
                // The anonymous TypeToken subclass carries the BARDataUser type to Gson at
                // runtime.
                serverUserData = Gson().fromJson(sDataValid, object : TypeToken<BARDataUser>() {}.type)
            }
        }
    }

    override fun initView(view: View) {

        requireActivity().window.statusBarColor = requireContext().getColor(com.dradatro.bienestarazteca.R.color.v2_green_status_bar)


        BACUFunctionFiler.apply {
            val filterNotSpace = filterNotCharacterSpecial()
            // Appends to the filters the layout already set rather than replacing them. Each field
            // gets the shared filterNotSpace instance plus a fresh one from the same factory.
            mBinding!!.passwordInput.filters = mBinding!!.passwordInput.filters + filterNotCharacterSpecial() + filterNotSpace
            mBinding!!.passwordConfirmInput.filters = mBinding!!.passwordConfirmInput.filters + filterNotCharacterSpecial() + filterNotSpace
        }
        // eighthImage acts as the back arrow and pops this fragment off the back stack.
        mBinding.eighthImage.setOnClickListener {
            backHandler.popFragment()
        }

        mBinding.continueButton.setOnClickListener {
            // Re-serializes the parsed user data so the next fragment receives it in the same JSON
            // form this one was given.
            val json = Gson().toJson(serverUserData)
            // Sends the trimmed password, so leading or trailing spaces never reach the phone
            // step. The next fragment goes into the lienzo container under its own TAG.
            backHandler.changeFragment(URPhoneNumberRegisterFragment.newInstance(json, mBinding.passwordInput.text.toString().trim()), com.dradatro.bienestarazteca.R.id.lienzo, URPhoneNumberRegisterFragment.TAG)
        }

        mBinding.passwordInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {

            }
            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}
            // Checks run in sequence, and each needs the previous one to pass. Any failure
            // disables continue, but this watcher never enables it itself. The two fields are
            // compared only once the confirm field has text, so typing a valid password while
            // confirm is empty just validates the password.
            override fun afterTextChanged(editable: Editable?) {
                val id = mBinding.passwordInput.id
                if (createPasswordPresenter.validateField(id, mBinding.passwordInput.text.toString().trim())) {
                    if (createPasswordPresenter.validatePassword(mBinding.passwordInput.text.toString().trim())) {
                        if (mBinding.passwordConfirmInput.text.toString().trim().isNotEmpty()) {
                            createPasswordPresenter.validatePasswordsFields(mBinding.passwordInput.text.toString().trim(), mBinding.passwordConfirmInput.text.toString().trim())
                        }
                    } else enableContinue(false)
                } else enableContinue(false)
            }

        })
        mBinding.passwordConfirmInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Mirrors the password watcher, so the confirmation must also pass validatePassword on
            // its own. The comparison runs only when the password field is non-empty; the argument
            // order (password first, confirm second) stays the same as in the other watcher.
            override fun afterTextChanged(s: Editable?) {
                val id = mBinding.passwordConfirmInput.id
                if (createPasswordPresenter.validateField(id, mBinding.passwordConfirmInput.text.toString().trim())) {
                    if (createPasswordPresenter.validatePassword(mBinding.passwordConfirmInput.text.toString().trim())) {
                        if (mBinding.passwordInput.text.toString().trim().isNotEmpty()) {
                            createPasswordPresenter.validatePasswordsFields(mBinding.passwordInput.text.toString().trim(), mBinding.passwordConfirmInput.text.toString().trim())
                        }
                    } else enableContinue(false)
                } else enableContinue(false)
            }
        })
    }

    /**
     * Shows the mismatch on the confirm field without moving focus, unlike showEditTextError.
     */
    override fun noMatchPassword() {
        mBinding.passwordConfirmInput.error = getString(com.dradatro.bienestarazteca.R.string.error_msg_not_match_password)
    }

    override fun onDestroy() {
        super.onDestroy()
        (context as UserRegisterActivity).setEnableActionButtonBackPress(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sends the page-view tag on every view creation, so recreating the view sends it again.
        BAURTaggingAuxiliar.sendPageView(BAURTaggingAuxiliar.crearContraSN)
    }

    /**
     * Sets the field-specific message and moves focus to that field; an unknown id does nothing.
     */
    override fun showEditTextError(idView: Int) {
        if (idView == mBinding.passwordInput.id) {
            mBinding.passwordInput.error = getString(com.dradatro.bienestarazteca.R.string.error_msg_password)
            mBinding.passwordInput.requestFocus()
        } else if (idView == mBinding.passwordConfirmInput.id) {
            mBinding.passwordConfirmInput.error = getString(com.dradatro.bienestarazteca.R.string.error_msg_password_confirm)
            mBinding.passwordConfirmInput.requestFocus()
        }
    }

    /**
     * A single toggle for the presenter: true shows the progress overlay with the message, false
     * hides it and ignores the message.
     */
    override fun showLottieLoad(message: String, show: Boolean) {
        if (show) showProgressBarCustom(message, false)
        else hideProgressBarCustom()
    }

}
