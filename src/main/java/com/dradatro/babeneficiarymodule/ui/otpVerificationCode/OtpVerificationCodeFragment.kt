/*
 * Collects a four-digit confirmation code across four single-character fields and, once all four
 * are filled, sends that code with the pending beneficiary list to the presenter for saving. Each
 * field's text watcher joins the fields through codeLength, which switches the success icon and,
 * on four characters, calls codeValidate. The presenter answers through the View callbacks: on
 * success the screen changes to the added screen, and on failure to an error fragment that carries
 * the same list. A 90-second CountDownTimer locks the resend link, and
 * successGenerateConfirmationCode restarts it after a resend. Back press on the host activity is
 * off from initDependency until onDestroy.
 */
package com.dradatro.babeneficiarymodule.ui.otpVerificationCode

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import app.binding.views.FragmentSetConfCodeBinding
import app.config.PrefKey
import com.dradatro.babeneficiarymodule.BeneficiaryActivity
import com.dradatro.babeneficiarymodule.data.model.Beneficiary
import com.dradatro.babeneficiarymodule.ui.beneficiaryAdded.BeneficiaryAddedFragment
import com.dradatro.babeneficiarymodule.ui.beneficiaryHome.BABeneficiaryHomeFragment
import com.dradatro.babeneficiarymodule.ui.errormessage.BeneficiaryErrorDialogFragment
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bacommonutils.utils.hideSoftKeyboard
import com.dradatro.bacommonutils.utils.text.BACUText
import com.dradatro.bienestarazteca.R
import java.util.Locale
import java.util.concurrent.TimeUnit

class OtpVerificationCodeFragment: BACUBaseFragment(), BOtpVerificationCodeContract.View {

    private lateinit var presenter: BOtpVerificationCodeContract.Presenter
    private lateinit var mBinding: FragmentSetConfCodeBinding
    /**
     * Elapsed-realtime timestamp of the last accepted resend tap, used for the one-second debounce
     * below.
     */
    var lastClickTime : Long = 0L

    /**
     * Beneficiaries waiting for confirmation; they go to the presenter with the code and to the
     * error fragment on failure.
     */
    private var _beneficiaryListTemp: ArrayList<Beneficiary> = arrayListOf()
    /**
     * Joined text of the four fields, rewritten by codeLength on every edit.
     */
    private var code = ""
    companion object {
        val TAG: String = OtpVerificationCodeFragment::class.java.simpleName
        @JvmStatic
        fun newInstance(beneficiaryListTemp: ArrayList<Beneficiary>?): OtpVerificationCodeFragment{
            val fragment = OtpVerificationCodeFragment()
            // A null or empty argument keeps the default empty list, so the field is never null.
            if(!beneficiaryListTemp.isNullOrEmpty()){
                fragment._beneficiaryListTemp = beneficiaryListTemp
            }
            return fragment
        }
    }

    /**
     * Resend wait in milliseconds: 90000 ms is 90 s, shown as 1:30 on the first tick.
     */
    private var timeResendCode = 90000L
    private var countDownTimer: CountDownTimer? = null

    override fun initBinding(view: View) {
        mBinding = FragmentSetConfCodeBinding.bind(view)
    }

    /**
     * The host must be a BeneficiaryActivity or this cast throws; back press stays disabled until
     * onDestroy turns it back on.
     */
    override fun initDependency(savedInstanceState: Bundle?) {
        (context as BeneficiaryActivity).setEnableActionButtonBackPress(false)
    }

    @SuppressLint("SetTextI18n")
    override fun initView(view: View) {
        // The presenter must exist before the watchers are attached, because a completed code
        // calls it through codeValidate.
        presenter = BOtpVerificationCodePresenter(this, requireContext())
        buildHeader()

        // Field b has no previous field and e has no next one, so focus moves b, c, d, e on input
        // and back along the same chain on deletion.
        mBinding.b.validateNumber( next = mBinding.c,  response = { resp -> codeValidate(resp)  })
        mBinding.c.validateNumber( next = mBinding.d, prev = mBinding.b, response = { resp -> codeValidate(resp)  })
        mBinding.d.validateNumber( next = mBinding.e, prev = mBinding.c, response = { resp -> codeValidate(resp)  })
        mBinding.e.validateNumber( prev = mBinding.d, response = { resp -> codeValidate(resp)  })

        mBinding.a.setOnClickListener{ hideSoftKeyboard() }

        mBinding.g.setOnClickListener {
            val alertDialogBuilder =
                AlertDialog.Builder(requireContext())
            alertDialogBuilder.setTitle("¿Estás seguro de salir?")
            alertDialogBuilder.setMessage("Los cambios que realizaste no se guardaran.")
            // Confirming leaves for the home screen with checkServer = true. "No" only
            // closes the dialog.
            alertDialogBuilder.setPositiveButton("Yes") { _, _ ->
                backHandler.addFragment(
                    BABeneficiaryHomeFragment.newInstance(
                        null,
                        checkServer = true
                    ), R.id.lienzo)
            }
            alertDialogBuilder.setNegativeButton("No") { _, _ -> }
            alertDialogBuilder.create()
            alertDialogBuilder.show()
        }

        mBinding.t.setOnClickListener { _
            ->
            // Ignore repeated taps within one second
            if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                return@setOnClickListener
            }
            lastClickTime = SystemClock.elapsedRealtime()
            // Each clear fires that field's watcher, which paints it red, moves focus back and
            // reports an incomplete code, so clearing never submits.
            mBinding.b.text.clear()
            mBinding.c.text.clear()
            mBinding.d.text.clear()
            mBinding.e.text.clear()
            presenter.sendCodeConfirm()
            // The link stays disabled until a countdown's onFinish; the new countdown starts only
            // when the presenter reports successGenerateConfirmationCode.
            mBinding.t.isEnabled = false
            mBinding.t.setTextColor(requireContext().getColor(R.color.text_2_v2))
            mBinding.f.setColorFilter(requireContext().getColor(R.color.text_2_v2))
        }

        setupCodeFields()
        setupCountdown()
    }

    private fun buildHeader(){
        val bacuSecurity = BACUAppInit.getBACUSecurity()
        // The header text is replaced only when both stored values are present and non-empty;
        // otherwise the layout's own text stays.
        val email = bacuSecurity.getData(PrefKey.EMAIL_USER.name, BACUTypeObjectEncrypted.STRING_OBJECT) as String?
        val mobileUser  = bacuSecurity.getData(PrefKey.NUMERO_TELEFONO.name, BACUTypeObjectEncrypted.STRING_OBJECT) as String?
        if(email != null && mobileUser != null &&
            email.isNotEmpty() && mobileUser.isNotEmpty()) {
            mBinding.u.text = getString(R.string.header_phone_code_email,
                BACUText.hiddenPhoneNumberUser(mobileUser), BACUText.hiddenEmailUser(email).lowercase(Locale.getDefault()))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        (context as BeneficiaryActivity).setEnableActionButtonBackPress(true)
        // Cancelling stops onTick and onFinish from touching the binding after the fragment is
        // gone.
        countDownTimer?.cancel()
        countDownTimer = null
    }

    override fun showLottieLoad(message: String, show: Boolean) {
        if (show) {
            showProgressBarCustom(message, false)
        } else {
            hideProgressBarCustom()
        }
    }

    override fun successGenerateConfirmationCode() {
        // The loader is hidden before the countdown restarts, which also locks the resend link
        // again.
        showLottieLoad("", false)
        setupCountdown()
    }

    override fun beneficiariesSaveFailure(message: String) {
        // Same navigation as confirmationCodeFailure: the pending list and the message go to the
        // error fragment.
        backHandler.changeFragment(
            BeneficiaryErrorDialogFragment.newInstance(
                _beneficiaryListTemp,
                "",
                message,
                "CLOSE_THIS",
            ),
            R.id.lienzo,
            BeneficiaryErrorDialogFragment.getTAG()
        )
    }

    override fun beneficiariesSavedSuccess() {
        backHandler.changeFragment(BeneficiaryAddedFragment.newInstance(), R.id.lienzo,
            BeneficiaryAddedFragment.getTAG())
    }

    override fun confirmationCodeFailure(message: String) {
        backHandler.changeFragment(
            BeneficiaryErrorDialogFragment.newInstance(
                _beneficiaryListTemp,
                "",
                message,
                "CLOSE_THIS",
            ),
            R.id.lienzo,
            BeneficiaryErrorDialogFragment.getTAG()
        )
    }

    /**
     * The watcher works in afterTextChanged. An emptied field turns red and moves focus to prev. A
     * filled field gets the normal underline and moves focus to next. Both cases then call
     * codeLength and forward its result to response. Any edit that leaves the four fields at four
     * characters submits again. For example, with 1, 2 and 3 already entered, typing 4 in e gives
     * "1234" and calls saveBeneficiaryList with it.
     */
    private fun EditText.validateNumber(next:EditText? = null, prev:EditText? = null, response:(Boolean) -> Unit) {
        this.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrEmpty()) {
                    this@validateNumber.setBackgroundResource(R.drawable.edittext_bottom_line_red)
                    prev?.requestFocus()
                    codeLength { resp -> response(resp)  }
                } else {
                    this@validateNumber.setBackgroundResource(R.drawable.edittext_bottom_line)
                    next?.requestFocus()
                    codeLength { resp -> response(resp)  }
                }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // nothing
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // nothing
            }
        })
        // Select-all-on-focus is switched on when the field first gains focus, so on later visits
        // its digit comes up selected and typing replaces it.
        this.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                this.setSelectAllOnFocus(true)
            }
        }
    }

    /**
     * Handles key events the watcher cannot see. DEL in an already empty field changes no text, so
     * focus is moved back here. A digit key in a filled field moves on to the destination.
     * Returning false lets the EditText still handle the key.
     */
    private fun setupAutoNextField(
        etCurrent: EditText,
        etPrevious: EditText?,
        etDestination: EditText?
    ) {
        etCurrent.setOnKeyListener { v, keyCode, event ->

            if (keyCode == KeyEvent.KEYCODE_DEL && etCurrent.text.toString().isEmpty()) {
                etPrevious?.requestFocus()
            }

            // Digit keys 0-9
            if (keyCode in KeyEvent.KEYCODE_0..KeyEvent.KEYCODE_9 && etCurrent.text.toString().isNotEmpty()) {
                etDestination?.requestFocus()
            }

            false
        }
    }

    private fun setupCodeFields() {
        setupAutoNextField(mBinding.b, null, mBinding.c)
        setupAutoNextField(mBinding.c, mBinding.b, mBinding.d)
        setupAutoNextField(mBinding.d, mBinding.c, mBinding.e)
        setupAutoNextField(mBinding.e, mBinding.d, null)
    }

    private fun setupCountdown() {
        // Cancelling first keeps only one timer running when the countdown is restarted.
        countDownTimer?.cancel()
        mBinding.t.isEnabled = false
        mBinding.t.setTextColor(requireContext().getColor(R.color.text_2_v2))
        mBinding.f.setColorFilter(requireContext().getColor(R.color.text_2_v2))
        countDownTimer = object : CountDownTimer(timeResendCode, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Worked example: with 65000 ms left, minutes = 1 and seconds = 65 % 60 = 5,
                // padded to "05", which shows "1:05".
                val cMinutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                val cSeconds = ((millisUntilFinished / 1000) % 60).toString().let {
                    if (it.length == 1) "0$it" else it
                }

                mBinding.v.setTextColor(requireContext().getColor(R.color.v2_green_text))
                mBinding.v.text = "$cMinutes:$cSeconds"
            }

            override fun onFinish() {
                // When the countdown ends, the timer shows 0:00 in grey and the resend link is
                // enabled and turned green.
                mBinding.v.text = "0:00"
                mBinding.v.setTextColor(requireContext().getColor(R.color.text_2_v2))
                mBinding.t.isEnabled = true
                mBinding.t.setTextColor(BACUAppInit.getAppContext().getColor(R.color.v2_green_text))
                mBinding.f.setColorFilter(requireContext().getColor(R.color.v2_green_text))
            }
        }.start()
    }

    /**
     * isEnable is true only when codeLength found four characters; each field is trimmed before
     * joining.
     */
    private fun codeValidate(isEnable: Boolean){
        if(isEnable){
            presenter.saveBeneficiaryList(_beneficiaryListTemp, mBinding.b.text.toString().trim() + mBinding.c.text.toString().trim() + mBinding.d.text.toString().trim() + mBinding.e.text.toString().trim())
        }
    }

    /**
     * Shows the success icon, hides view s and resets all four underlines to normal.
     */
    private fun setSuccessIcon() {
        mBinding.h.setImageResource(R.drawable.v2_ic_success)
        mBinding.h.visibility = View.VISIBLE
        mBinding.s.visibility = View.GONE
        mBinding.b.setBackgroundResource(R.drawable.edittext_bottom_line)
        mBinding.c.setBackgroundResource(R.drawable.edittext_bottom_line)
        mBinding.d.setBackgroundResource(R.drawable.edittext_bottom_line)
        mBinding.e.setBackgroundResource(R.drawable.edittext_bottom_line)
    }

    private fun setErrorIcon() {
        mBinding.h.setImageResource(R.drawable.v2_ic_error)
        mBinding.h.visibility = View.VISIBLE
        mBinding.r.setTextColor(Color.parseColor("#AF272F"))
        mBinding.r.visibility = View.GONE
        mBinding.s.visibility = View.VISIBLE
        mBinding.b.setBackgroundResource(R.drawable.edittext_bottom_line_red)
        mBinding.c.setBackgroundResource(R.drawable.edittext_bottom_line_red)
        mBinding.d.setBackgroundResource(R.drawable.edittext_bottom_line_red)
        mBinding.e.setBackgroundResource(R.drawable.edittext_bottom_line_red)
    }

    private fun clearIcon() {
        // INVISIBLE rather than GONE keeps the icon's space in the layout.
        mBinding.h.visibility = View.INVISIBLE
    }

    /**
     * The check is on the joined string's length, not on each field, and resp runs before the icon
     * changes.
     */
    internal fun codeLength(resp: (Boolean) -> Unit) {
        code = mBinding.b.text.toString() + mBinding.c.text.toString() + mBinding.d.text.toString() + mBinding.e.text.toString()
        if (code.length == 4) {
            resp(true)
            setSuccessIcon()
        } else {
            resp(false)
            clearIcon()
        }
    }

    override fun getLayout(): Int = R.layout.fragment_set_conf_code
}
