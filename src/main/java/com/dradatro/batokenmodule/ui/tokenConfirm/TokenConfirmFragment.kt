/*
 * Runs a six-digit confirmation-code screen. Each digit field gets text, key and focus listeners
 * that move focus forward or back and re-run codeLength, which compares the joined digits with a
 * code read from the "Code" shared preferences. A match switches the fields to the success style
 * and passes the code to the presenter, whose callbacks (showLottie, onError, onSuccess,
 * onSuccessCancel) update the screen, open the success fragment or close the activity. Back-press
 * handling on the host TokenActivity is turned off in initDependency and back on in onDestroy.
 */
package com.dradatro.batokenmodule.ui.tokenConfirm

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import com.dradatro.batokenmodule.databinding.CodeLayoutBinding as FTokenConfirmationBinding

import com.dradatro.bacommonutils.help.BACUCommunication
import com.dradatro.bacommonutils.help.BACUCommunicationModel
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.batokenmodule.TokenActivity
import com.dradatro.batokenmodule.ui.successView.SuccesViewFragment
import com.dradatro.bienestarazteca.R

class TokenConfirmFragment : BACUBaseFragment(), TokenConfirmContract.View {

    private lateinit var mBinding: FTokenConfirmationBinding

    private lateinit var presenter: TokenConfirmContract.Presenter

    /**
     * Holds the expected code loaded in initView; when the preference is absent it stays empty, so
     * no six-character entry can ever match it.
     */
    private var codigoC: String = ""
    private var maxAttempts: Int = 0

    companion object {
        val TAG = TokenConfirmFragment::class.java.simpleName

        @JvmStatic
        fun newInstance(toHome: Boolean): TokenConfirmFragment {
            val fragment = TokenConfirmFragment()
            val bundle = Bundle()
            bundle.putBoolean("TO_HOME", toHome)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayout(): Int {
        return R.layout.f_token_confirmation
    }

    override fun initBinding(view: View) {
        mBinding = FTokenConfirmationBinding.bind(view)
    }

    override fun initDependency(savedInstanceState: Bundle?) {
        (this.context as TokenActivity).setEnableActionButtonBackPress(false)
    }

    override fun initView(view: View) {
        val sharedPreferences = this.requireContext().getSharedPreferences("Code", Context.MODE_PRIVATE)
        codigoC = sharedPreferences.getString("codigoConfirm", null) ?: ""
        // Read from the "createOR" key with a default of 3 when the key is absent.
        maxAttempts = sharedPreferences.getInt("createOR", 3)

        setupCodeFields()
        presenter = TokenConfirmPresenter(this)
        // Aceptar finishes the host activity; Cancelar has no listener, so the dialog just closes
        // and the entry stays as it is.
        mBinding.closeIcon.setOnClickListener {
            AlertDialog.Builder(requireContext())
                .setTitle("Bienestar Azteca")
                .setMessage("¿Estas seguro de cancelar tu proceso?")
                .setPositiveButton("Aceptar") { _, _ ->
                    this.activity?.finish()
                }
                .setNegativeButton("Cancelar", null)
                .create()
                .show()

        }
    }

    // Joins the six digits and, once complete, checks them against the stored confirmation code
    fun codeLength(resp: (Boolean) -> Unit) {
        // Fields are appended in order etNum1 to etNum6, and empty fields add nothing, so with
        // five filled digits the string has length 5 and no comparison runs.
        val concatenatedString = StringBuilder()

        concatenatedString.append(mBinding.etNum1.text)
        concatenatedString.append(mBinding.etNum2.text)
        concatenatedString.append(mBinding.etNum3.text)
        concatenatedString.append(mBinding.etNum4.text)
        concatenatedString.append(mBinding.etNum5.text)
        concatenatedString.append(mBinding.etNum6.text)
        val subCadena = concatenatedString.toString()
        // Any other length leaves the current icon and field styling unchanged.
        if (subCadena.length == 6) {

            // Uses an exact string match. On a match the success styling is applied before
            // confirmToken, whose outcome comes back through onSuccess or onError.
            if (codigoC == subCadena) {
                setSuccessIcon()
                presenter.confirmToken(subCadena)
            } else {
                setErrorIcon()
            }

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        (this.context as TokenActivity).setEnableActionButtonBackPress(true)
    }

    /**
     * true shows the custom progress view with the given message, and false hides it.
     */
    override fun showLottie(bool: Boolean, message: String?) {
        when (bool) {
            true -> showProgressBarCustom(message, false)
            false -> hideProgressBarCustom()
        }
    }
    /**
     * Shows the presenter's message in place of the normal info label, on top of the red error
     * styling.
     */
    override fun onError(message: String) {
        setErrorIcon()
        mBinding.lblInfo.visibility = View.GONE
        mBinding.lblInfoError.text = message
        mBinding.lblInfoError.visibility = View.VISIBLE
    }

    /**
     * Replaces the content of R.id.lienzo with the success view through backHandler, tagged with
     * SuccesViewFragment.TAG.
     */
    override fun onSuccess() {
        setSuccessIcon()
        backHandler.changeFragment(
            SuccesViewFragment.newInstance(
                arguments?.getBoolean("TO_HOME") ?: true
            ),
            R.id.lienzo, SuccesViewFragment.TAG
        )
    }

    /**
     * Sends a BACUCommunicationModel built with 0 through goToOpen before closing the host
     * activity.
     */
    override fun onSuccessCancel() {
        BACUCommunication.goToOpen(BACUCommunicationModel(0))
        requireActivity().finish()
    }

    private fun setErrorIcon() {
        mBinding.ivInfo.setImageResource(R.drawable.v2_ic_error)
        mBinding.ivInfo.visibility = View.VISIBLE
        // Sets the color even though lblInfo is hidden on the next line, so it shows in red if
        // another path makes it visible again.
        mBinding.lblInfo.setTextColor(Color.parseColor("#AF272F"))
        mBinding.lblInfo.visibility = View.GONE
        mBinding.lblInfoError.visibility = View.VISIBLE
        mBinding.etNum1.setBackgroundResource(R.drawable.edittext_bottom_line_red)
        mBinding.etNum2.setBackgroundResource(R.drawable.edittext_bottom_line_red)
        mBinding.etNum3.setBackgroundResource(R.drawable.edittext_bottom_line_red)
        mBinding.etNum4.setBackgroundResource(R.drawable.edittext_bottom_line_red)
        mBinding.etNum5.setBackgroundResource(R.drawable.edittext_bottom_line_red)
        mBinding.etNum6.setBackgroundResource(R.drawable.edittext_bottom_line_red)
    }

    private fun setSuccessIcon() {
        mBinding.ivInfo.setImageResource(R.drawable.v2_ic_success)
        mBinding.ivInfo.visibility = View.VISIBLE
        mBinding.lblInfoError.visibility = View.GONE
        mBinding.etNum1.setBackgroundResource(R.drawable.edittext_bottom_line)
        mBinding.etNum2.setBackgroundResource(R.drawable.edittext_bottom_line)
        mBinding.etNum3.setBackgroundResource(R.drawable.edittext_bottom_line)
        mBinding.etNum4.setBackgroundResource(R.drawable.edittext_bottom_line)
        mBinding.etNum5.setBackgroundResource(R.drawable.edittext_bottom_line)
        mBinding.etNum6.setBackgroundResource(R.drawable.edittext_bottom_line)
    }
    private fun clearIcon() {
        mBinding.ivInfo.visibility = View.INVISIBLE
    }

    private fun closeKeyboard(it: View) {
        val imm =
            it.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(it.windowToken, 0)
    }

    /**
     * Links the fields as a chain. The first field has no previous field and the last has no next
     * field, so focus stays in place at either end.
     */
    private fun setupCodeFields() {
        validateNumber(mBinding.etNum1, mBinding.etNum2, null) {}
        validateNumber(mBinding.etNum2, mBinding.etNum3, mBinding.etNum1) { }
        validateNumber(mBinding.etNum3, mBinding.etNum4, mBinding.etNum2) { }
        validateNumber(mBinding.etNum4, mBinding.etNum5, mBinding.etNum3) { }
        validateNumber(mBinding.etNum5, mBinding.etNum6, mBinding.etNum4) { }
        validateNumber(mBinding.etNum6, null, mBinding.etNum5) { }
    }

    private fun validateNumber(
        field: EditText,
        nextField: EditText?,
        prevField: EditText?,
        resp: (Boolean) -> Unit
    ) {
        field.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // A cleared field sends focus back and a filled one sends it forward, and both cases
            // re-check the code. Example: typing the sixth digit in etNum6 moves focus nowhere and
            // codeLength sees six characters.
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isEmpty()) {
                    prevField?.requestFocus()
                    codeLength {
                        resp(it)
                    }
                } else {
                    nextField?.requestFocus()
                    codeLength {
                        resp(it)
                    }
                }
            }
        })

        // Pressing delete in a field that is already empty changes no text, so the TextWatcher
        // never fires. This listener moves focus back instead, and returning false lets the key
        // event continue to default handling.
        field.setOnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_DEL && field.text.toString().isEmpty()) {
                prevField?.requestFocus()
                codeLength {
                    resp(it)
                }
            }
            false
        }

        field.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                // Makes later focus visits select the existing digit, so typing replaces it
                // instead of adding a second character.
                field.setSelectAllOnFocus(true)
            }
        }
    }
}
