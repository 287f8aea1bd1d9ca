/*
 * Lets the user enter a six-character code, one character per field, checks it against length,
 * repeat and sequence rules on every edit, and sends it to the presenter once all three rules
 * pass. Focus moves forward as characters are typed and backward on deletion. Every edit goes
 * through codeLength, which joins the six fields and hands the result to validateCode.
 * validateCode updates the three rule icons and calls createToken or reactivateToken depending on
 * createOrReactivate. The presenter answers through onSuccess, which opens the confirmation
 * fragment, or onError, which shows the message and marks the fields red.
 */
package com.dradatro.batokenmodule.ui.tokenView

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import androidx.lifecycle.Observer
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.batokenmodule.TokenActivity
import com.dradatro.batokenmodule.ui.tokenConfirm.TokenConfirmFragment
import com.dradatro.bienestarazteca.R
import app.config.PrefKey
import app.config.Result2
import app.util.AppHelpers.goToOpenWithListener
import com.dradatro.batokenmodule.databinding.ExtendedCodeLayoutBinding as FragmentTokenViewBinding
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.regex.Pattern

class TokenViewFragment : BACUBaseFragment(), TokenViewContract.View {

    private lateinit var mBinding: FragmentTokenViewBinding
    lateinit var presenter: TokenViewPresenter

    companion object {
        val TAG = TokenViewFragment::class.java.simpleName
        /**
         * Shared by every instance through the companion object; newInstance writes it and
         * initView overwrites it from arguments. A value of 1 selects reactivation and any other
         * value selects creation.
         */
        private var createOrReactivate: Int = 0
        @JvmStatic
        fun newInstance(type : Int,toHome: Boolean) : TokenViewFragment{
            // Kept here as well as in the bundle so initView can fall back to the last value
            // passed if the argument is missing.
            createOrReactivate = type
            val fragment = TokenViewFragment()
            val bundle = Bundle()
            bundle.putBoolean("TO_HOME",toHome)
            bundle.putInt("CREATE_OR_REACTIVATE", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayout() = R.layout.fragment_token_view

    override fun initBinding(view: View) {
        // The back action stays disabled while this fragment exists; onDestroy turns it back on.
        mBinding = FragmentTokenViewBinding.bind(view)
        (context as TokenActivity).setEnableActionButtonBackPress(false)
    }

    override fun initDependency(savedInstanceState: Bundle?) {
        (context as TokenActivity).setEnableActionButtonBackPress(false)
    }

    override fun initView(view: View) {
        presenter = TokenViewPresenter(this)
        // The bundle value wins; null arguments or a missing key keep the companion value.
        createOrReactivate = arguments?.getInt("CREATE_OR_REACTIVATE", createOrReactivate) ?: createOrReactivate
        if (createOrReactivate == 1) {
            mBinding.lblPassword.text = "Reactiva tu token"
            mBinding.infoNumCodeMovil.text = "Escribe el token con el que registraste tu cuenta para poder continuar"
        }
        setupCodeFields()
        // TO_HOME defaults to true. When it is false the activity just finishes, skipping the
        // stored-data reset and the session close.
        mBinding.closeIcon.setOnClickListener {
            var toHome = true
            arguments?.let {
                toHome = it.getBoolean("TO_HOME",true)
            }
            if (!toHome) {
                activity?.finish()
                return@setOnClickListener
            }
            // The observer is registered at most once, so repeated taps do not stack observers.
            // Idle shows the loader, Success navigates via goToOpenWithListener(0) and finishes,
            // and Error hides the loader and toasts the message.
            if (!presenter.dataCloseSassion.hasObservers()) presenter.dataCloseSassion.observe(this, Observer { om ->
                when (om) {
                    is Result2.Success -> {
                        showLottie(false, null)
                        goToOpenWithListener(0)
                        activity?.finish()
                    }
                    is Result2.Error -> {
                        showLottie(false, null)
                        Toast.makeText(requireContext(), om.message, Toast.LENGTH_LONG).show()
                    }
                    Result2.Idle.IDLE -> {
                        showLottie(true, "Cargando...")
                    }
                }
            })
            // Stored session values are reset before the close request: timestamps go to 0, the
            // refresh flags to true, and cached lists and tokens to empty strings.
            BACUAppInit.getBACUSecurity().apply {
                saveData(PrefKey.ID_NOTIFICATION.name, "0")
                saveData(PrefKey.REFRESH_BADGE_NOTIFICATION.name, "0")
                saveData(PrefKey.SALDO_TIMESTAMP.name, 0)
                saveData(PrefKey.MOVEMENTS_TIMESTAMP.name, 0)
                saveData(PrefKey.SALDO_FLAG.name, true)
                saveData(PrefKey.MOVEMENTS_FLAG.name, true)
                saveData(PrefKey.MOVEMENTS_LIST.name, "")
                saveData(PrefKey.DATA_SALDO.name, "0")
                saveData(PrefKey.MTCN_DATA.name, "")
                saveData(PrefKey.TOKEN_MESSAGING.name, "")
                saveData("DATA_REFRESH", "0")
            }

            // closeSession runs off the click handler; its outcome only reaches the UI through the
            // dataCloseSassion observer above.
            GlobalScope.launch {
                presenter.closeSession()
            }
        }

    }

    /**
     * Each setText("") fires afterTextChanged, which moves focus back and re-runs codeLength. Once
     * the first field is cleared the joined code has at most 5 characters, so validateCode never
     * submits during the reset.
     */
    private fun clearIconYNumbers() {
        mBinding.apply {
            ivInfo.visibility = View.INVISIBLE
            etNum1.setText("")
            etNum2.setText("")
            etNum3.setText("")
            etNum4.setText("")
            etNum5.setText("")
            etNum6.setText("")
        }
    }

    private fun closeKeyboard(view: View) {
        val imm: InputMethodManager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }


    /**
     * Restores the back action that initBinding and initDependency disabled.
     */
    override fun onDestroy() {
        super.onDestroy()
        (context as TokenActivity).setEnableActionButtonBackPress(true)
    }

    override fun onSuccess() {
        // The finally block runs even if hiding the loader throws, so the success icon, field
        // reset and navigation always happen.
        try {
            showLottie(false, null)

        } catch (e: Exception) {
            e.toString()
        } finally {
            setSuccessIcon()
            clearIconYNumbers()
            closeKeyboard(requireView())
            var toHome = true
            arguments?.let {
                toHome = it.getBoolean("TO_HOME",true)
            }
            // TO_HOME is forwarded so the confirmation step ends the same way the close icon would
            // here.
            backHandler.changeFragment(TokenConfirmFragment.newInstance(toHome),R.id.lienzo,
                TokenConfirmFragment.TAG)
        }
    }


    override fun onError(message: String) {
        // Whatever hiding the loader does, the finally block still shows the error state and the
        // message.
        try {
            showLottie(false, null)
        } catch (e: Exception) {
            e.toString()
        } finally {
            mBinding.apply {
                setErrorIcon()
                lblInfo.visibility = View.GONE
                lblInfoError.text = message
                lblInfoError.visibility = View.VISIBLE
            }
        }
    }

    override fun showLottie(bool: Boolean, message: String?) {
        // true shows the custom progress bar with the given text; false hides it and ignores the
        // text.
        if (bool) {
            showProgressBarCustom(message, false)
        } else {
            hideProgressBarCustom()
        }
    }

    /**
     * Hides the neutral label, shows the error label and gives all six fields a red underline;
     * setSuccessIcon reverses the field and label parts.
     */
    private fun setErrorIcon() {
        mBinding.apply {
            ivInfo.setImageResource(R.drawable.v2_ic_error)
            ivInfo.visibility = View.VISIBLE
            lblInfo.setTextColor(Color.parseColor("#AF272F"))
            lblInfo.visibility = View.GONE
            lblInfoError.visibility = View.VISIBLE
            etNum1.setBackgroundResource(R.drawable.edittext_bottom_line_red)
            etNum2.setBackgroundResource(R.drawable.edittext_bottom_line_red)
            etNum3.setBackgroundResource(R.drawable.edittext_bottom_line_red)
            etNum4.setBackgroundResource(R.drawable.edittext_bottom_line_red)
            etNum5.setBackgroundResource(R.drawable.edittext_bottom_line_red)
            etNum6.setBackgroundResource(R.drawable.edittext_bottom_line_red)
        }
    }

    private fun setSuccessIcon() {
        mBinding.apply {
            ivInfo.setImageResource(R.drawable.v2_ic_success)
            ivInfo.visibility = View.VISIBLE
            lblInfoError.visibility = View.GONE
            etNum1.setBackgroundResource(R.drawable.edittext_bottom_line)
            etNum2.setBackgroundResource(R.drawable.edittext_bottom_line)
            etNum3.setBackgroundResource(R.drawable.edittext_bottom_line)
            etNum4.setBackgroundResource(R.drawable.edittext_bottom_line)
            etNum5.setBackgroundResource(R.drawable.edittext_bottom_line)
            etNum6.setBackgroundResource(R.drawable.edittext_bottom_line)
        }
    }

    /**
     * Chains each field to its neighbours: the first has no previous field and the last has no
     * next. The empty callbacks mean the length result from codeLength is discarded here.
     */
    private fun setupCodeFields() {
        mBinding.apply {
            validateNumber(etNum1, etNum2, null) {}
            validateNumber(etNum2, etNum3, etNum1) {}
            validateNumber(etNum3, etNum4, etNum2) {}
            validateNumber(etNum4, etNum5, etNum3) {}
            validateNumber(etNum5, etNum6, etNum4) {}
            validateNumber(etNum6, null, etNum5) {}
        }
    }

    private fun validateNumber(
        editText: EditText,
        next: EditText?,
        prev: EditText?,
        resp: (Boolean) -> Unit
    ) {
        editText.apply {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    // An empty field after a change means a deletion, so focus goes back; any text
                    // sends focus forward. Both paths re-run the validation.
                    if (s?.length == 0) {
                        prev?.requestFocus()
                        codeLength() { resp(it) }

                    } else {
                        next?.requestFocus()
                        codeLength() { resp(it) }

                    }
                }
            })
            // Covers pressing delete in a field that is already empty, where no text change fires,
            // so focus can still move back. Returning false leaves the key to default handling.
            setOnKeyListener(View.OnKeyListener { view, keyCode, keyEvent ->
                if (keyCode == android.view.KeyEvent.KEYCODE_DEL) {
                    val actualText = this.text.toString()
                    if (actualText.isEmpty()) {
                        prev?.requestFocus()
                        codeLength() { resp(it) }
                    }
                }
                return@OnKeyListener false
            })

            onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
                if (hasFocus) {
                    // Select-all is enabled when the field first gains focus, so later visits
                    // select the existing character and a typed one replaces it.
                    editText.setSelectAllOnFocus(true)
                }
            }
        }
    }

    /**
     * validateCode always runs before resp. For example, fields "1","2" with the rest empty give
     * "12", so the rule icons update and resp gets false.
     */
    fun codeLength(resp: (Boolean) -> Unit) {
        mBinding.apply {
            val myCode = StringBuilder()
                .append(etNum1.text)
                .append(etNum2.text)
                .append(etNum3.text)
                .append(etNum4.text)
                .append(etNum5.text)
                .append(etNum6.text).toString()

            validateCode(myCode)
            if (myCode.length == 6) resp(true) else resp(false)
        }
    }

    private fun validateCode(code: String) {

        // All three flags are recomputed from scratch on each call; each check also sets its own
        // icon.
        var isLengthRight = false
        var noConsecutives = false
        var noRepeateds = false
        // Rejects ascending or descending runs of three digits
        val pattern = Pattern.compile("^(?!.*(012|123|234|345|456|567|678|789|987|876|765|654|543|432|321|210)).{1,}")

        // For example, "12345" (5 characters) gets the bad icon, and so does an empty code.
        if (code.length < 6) {
            isLengthRight = false
            mBinding.sizeIcon.setBackgroundResource(R.drawable.ic_bad_god)
        } else {
            isLengthRight = true
            mBinding.sizeIcon.setBackgroundResource(R.drawable.ic_succes)
        }

        // Rejects the same character three times in a row
        val regEx = "(?!.*([A-Za-z0-9])\\1{2}).{1,}"
        // Lowercasing makes letters compare case-insensitively. matches needs the whole string to
        // match, so "111234" fails on "111" while "112233" passes; an empty string fails because
        // .{1,} needs at least one character.
        val loCode = code.toLowerCase()
        noRepeateds = if (loCode.matches(regEx.toRegex())) {

            mBinding.repeatedIcon.setBackgroundResource(R.drawable.ic_succes)
            true
        } else {
            mBinding.repeatedIcon.setBackgroundResource(R.drawable.ic_bad_god)
            false
        }

        // The ^ anchor plus a lookahead over .* scans the whole code. "135246" passes, while
        // "123579" and "654210" fail. An empty code fails because .{1,} needs a character.
        noConsecutives = if (pattern.matcher(code).find()) {
            mBinding.consecutiveIcon.setBackgroundResource(R.drawable.ic_succes)
            true
        } else {
            mBinding.consecutiveIcon.setBackgroundResource(R.drawable.ic_bad_god)
            false
        }

        // Only a code that passes all three checks is sent. For example, "135790" has 6
        // characters, no triple repeat and no three-step run, so it is submitted. Any later edit
        // that still leaves a valid code submits it again.
        if (isLengthRight && noConsecutives && noRepeateds) {
            // The code and mode are written to the "Code" preferences before the request starts.
            requireContext().getSharedPreferences("Code", Context.MODE_PRIVATE).edit().putString("codigoConfirm", code)
                .putInt("createOR", createOrReactivate).apply()
            // 1 sends a reactivation request and anything else sends a creation request, each
            // behind the same loader.
            if (createOrReactivate == 1) {
                showLottie(true, "Cargando...")
                presenter.reactivateToken(code)
            } else {
                showLottie(true, "Cargando...")
                presenter.createToken(code)
            }
        }
    }

}
