/*
 * Shows a six-field screen where the user re-enters a token received as a fragment argument, and
 * submits it once it matches. Each field's listeners move focus forward or back and rebuild the
 * six-character code after every edit. When the code equals the argument token, the screen shows a
 * success icon and passes the code to the presenter. The presenter then reports back through
 * onError, onSuccess or showLottie, which swap the screen in the lienzo container or toggle a
 * progress view. initBinding must run before initView, because every view access goes through
 * mBinding.
 */
package com.dradatro.baupdatetokenmodule.ui.confirm

import android.app.AlertDialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.EditText

import androidx.core.os.bundleOf

import com.dradatro.babiometricauth.R
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.baupdatetokenmodule.ui.errorView.UTKAdvertisementFragment
import com.dradatro.baupdatetokenmodule.ui.succesView.UTKSuccesFragment
import com.dradatro.baupdatetokenmodule.ui.updateClave.UTKUpdateTokenContract
import com.dradatro.baupdatetokenmodule.ui.updateClave.UTKUpdateTokenPresenter

import app.databinding.otp.FormBindingBase as FragmentUtkConfirmTokenBinding

class UTKConfirmTokenFragment: BACUBaseFragment(), UTKUpdateTokenContract.View{
    companion object{
        /**
         * Stores the token under the T0K3N key, which initView reads back with an empty default.
         */
        fun newInstance(token: String) = UTKConfirmTokenFragment().apply {
            arguments = bundleOf(
                T0K3N to token
            )
        }
    }

    private lateinit var mBinding: FragmentUtkConfirmTokenBinding
    private lateinit var presenter: UTKUpdateTokenContract.Presenter

    /**
     * Expected value taken from the arguments; if it is missing it stays empty, so a six-character
     * code can never equal it and always shows the error.
     */
    private var token = ""
    private var code = ""

    /**
     * Marks the entry as accepted: animates in the success drawable, hides the error label and
     * resets all six field backgrounds to the plain bottom line.
     */
    private fun setSuccessIcon(){
        val anim = AnimationUtils.loadAnimation(requireContext(), R.anim.default_dialog_in)
        with(mBinding){
            ivInfo.animation = anim
            ivInfo.setImageResource(com.dradatro.bienestarazteca.R.drawable.v2_ic_success)
            ivInfo.visibility = View.VISIBLE
            lblInfoError.visibility = View.GONE
            etNum1.setBackgroundResource(com.dradatro.bienestarazteca.R.drawable.edittext_bottom_line)
            etNum2.setBackgroundResource(com.dradatro.bienestarazteca.R.drawable.edittext_bottom_line)
            etNum3.setBackgroundResource(com.dradatro.bienestarazteca.R.drawable.edittext_bottom_line)
            etNum4.setBackgroundResource(com.dradatro.bienestarazteca.R.drawable.edittext_bottom_line)
            etNum5.setBackgroundResource(com.dradatro.bienestarazteca.R.drawable.edittext_bottom_line)
            etNum6.setBackgroundResource(com.dradatro.bienestarazteca.R.drawable.edittext_bottom_line)
        }
    }

    /**
     * true swaps the info label for the error label; false does the reverse.
     */
    private fun showError(show: Boolean) {
        mBinding.lblInfo.visibility = if (show) View.GONE else View.VISIBLE
        mBinding.lblInfoError.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Hiding the error first means any edit clears a previous mismatch message before the code is
     * checked again.
     */
    private fun verifyCode() {
        showError(show = false)
        // A null field text becomes empty, so the code is only as long as the filled fields.
        code = "${mBinding.etNum1.text ?: ""}${mBinding.etNum2.text ?: ""}${mBinding.etNum3.text ?: ""}${mBinding.etNum4.text ?: ""}${mBinding.etNum5.text ?: ""}${mBinding.etNum6.text ?: ""}"
        // Nothing is judged until six characters are present; for example "12345" only clears the
        // error, "123456" against token "123456" succeeds, and "123450" shows the error.
        if (code.length == 6) {
            if (code == token) {
                setSuccessIcon()
                presenter.updateToken(code)
            } else {
                showError(show = true)
            }
        }
    }

    /**
     * Links one field to its neighbours; the first field has no previous one and the last has no
     * next one.
     */
    private fun verifyField(edit: EditText, editNext: EditText? = null, editPrev: EditText? = null) {
        edit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // An emptied field sends focus back and a filled one sends it forward, selecting
                // the neighbour's text so the next key press replaces it.
                if (s.isNullOrEmpty()) {
                    if(editPrev != null) {
                        editPrev.requestFocus()
                        editPrev.selectAll()
                    }
                } else if(editNext != null) {
                    editNext.requestFocus()
                    editNext.selectAll()
                }
               // Runs after every change, including deletions, so the code is always rebuilt from
               // the current field contents.
               verifyCode()
            }
        })

        // Backspace clears this field and moves focus back to the previous one
        edit.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
                keyCode.toString()
                v.toString()
                // Acts only on key down and only when a previous field exists; returning false
                // lets the normal key handling still run.
                if (keyCode == KeyEvent.KEYCODE_DEL && event?.action == KeyEvent.ACTION_DOWN && null != editPrev) {
                    edit.text.clear()
                    editPrev.requestFocus()
                    editPrev.selectAll()
                }
                return false
            }
        })
    }

    override fun getLayout() = com.dradatro.bienestarazteca.R.layout.fragment_utk_confirm_token
    override fun initBinding(view: View) {
        mBinding = FragmentUtkConfirmTokenBinding.bind(view)
    }

    override fun initDependency(savedInstanceState: Bundle?) {
    }

    override fun initView(view: View) {
        // With no arguments the presenter is never created and no field listeners are attached.
        arguments?.let { args ->
            presenter = UTKUpdateTokenPresenter(this)
            token = args.getString(T0K3N, "")
            with(mBinding) {
                verifyField(etNum1, editNext = etNum2)
                verifyField(etNum2, editNext = etNum3, editPrev =  etNum1)
                verifyField(etNum3, editNext = etNum4, editPrev = etNum2)
                verifyField(etNum4, editNext = etNum5, editPrev = etNum3)
                verifyField(etNum5, editNext = etNum6, editPrev = etNum4)
                verifyField(etNum6, editPrev = etNum5)
                // Starts the first field empty.
                etNum1.text.clear()
                // The cancel icon asks for confirmation; accepting finishes the whole activity,
                // while cancelling only closes the dialog.
                iconStart.setOnClickListener {
                    AlertDialog.Builder(requireContext())
                        .setTitle("Banca Ejemplo")
                        .setMessage("¿Estás seguro de cancelar el proceso de tu operación?")
                        .setPositiveButton("Aceptar"){ _, _ -> requireActivity().finish() }
                        .setNegativeButton("Cancelar", null)
                        .create()
                        .show()
                }
            }
        }
    }

    override fun onError(message: String) {
        // Failures replace this screen in the lienzo container and pass "updateToken" as the
        // fragment name.
        backHandler.changeFragment(
            fragment = UTKAdvertisementFragment.newInstance(
                message = message,
                fragmentName = "updateToken"
            ),
            containerId = com.dradatro.bienestarazteca.R.id.lienzo,
            stackName = UTKAdvertisementFragment.TAG
        )
    }

    /**
     * On success the screen is replaced in the same lienzo container, and the back stack entry is
     * named by the success fragment's tag.
     */
    override fun onSuccess() {
        backHandler.changeFragment(
            fragment = UTKSuccesFragment.newInstance(),
            containerId = com.dradatro.bienestarazteca.R.id.lienzo,
            stackName = UTKSuccesFragment.TAG
        )
    }

    /**
     * true shows the custom progress view with the given message and a false flag; false hides it.
     */
    override fun showLottie(bool: Boolean, message: String?) {
        if (bool) showProgressBarCustom(message, false)
        else hideProgressBarCustom()
    }
}
