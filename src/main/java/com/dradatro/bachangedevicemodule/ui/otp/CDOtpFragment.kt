/*
 * Runs a four-digit one-time-code screen. On view setup it reads the stored email and phone, asks
 * the presenter for a code, fills the hint text from remote config and wires the four digit fields
 * so that a complete four-character code is sent for validation. Presenter results arrive through
 * two observed streams that show a progress overlay, set error or success styling, restart the
 * resend countdown or move on. A CountDownTimer locks the resend button until it runs out. SMS
 * autofill is a loop: onStart registers a receiver, its success callback launches a consent
 * intent, onActivityResult writes the returned digits into the fields, and onStop unregisters the
 * receiver.
 */
package com.dradatro.bachangedevicemodule.ui.otp

import android.app.Activity
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.Toast

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope

import protection.strings.StringDecoder
import protection.receivers.ReceiverCompat

import com.dradatro.bachangedevicemodule.R
import com.dradatro.bachangedevicemodule.presenter.CDPresenterImpl
import com.dradatro.bachangedevicemodule.ui.valida.CDValidateMailFragment
import com.dradatro.bachangedevicemodule.utils.Utils
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.autofillsms.BACUAutofillSmsUC
import com.dradatro.bacommonutils.autofillsms.SmsBroadcastReceiver
import com.dradatro.bacommonutils.common.BACUDataState
import app.config.PrefKey as BACUKeysSecurity
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.dradatro.bacommonutils.help.BACUCommunication
import com.dradatro.bacommonutils.help.BACUCommunicationModel
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bacommonutils.utils.text.BACUText
import com.dradatro.bacommonutils.utils.v2.BACUDialogGeneric
import com.dradatro.bacommonutils.utils.v2.dialoggeneric.enums.BACUTypeDialogGeneric
import com.dradatro.bacommonutils.utils.v2.dialoggeneric.model.BACUCustomViewModel
import com.dradatro.bacommonutils.utils.erroridentification.BACUErrorIdentification
import com.dradatro.bacommonutils.utils.erroridentification.BACUGetNameVersionApp
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings

import kotlinx.coroutines.launch

import java.util.concurrent.TimeUnit

import com.dradatro.bachangedevicemodule.databinding.CdFragmentOtpBinding
import com.dradatro.bachangedevicemodule.databinding.DialogErrorBinding

class CDOtpFragment : BACUBaseFragment() {
  var dialogDevelop: BACUDialogGeneric? = null
  private lateinit var mBinding : CdFragmentOtpBinding
  val presenter = CDPresenterImpl()
  private lateinit var remoteConfig: FirebaseRemoteConfig
  /**
   * Joined text of the four digit fields, rebuilt by codeLength on every edit and read by
   * codeValidateLog, which sends it only when its length is 4.
   */
  private var code: String = StringDecoder.decode("17047")
  private var email = StringDecoder.decode("17047")
  private var telefono = StringDecoder.decode("17047")
  private var matricula = StringDecoder.decode("17047")
  /**
   * Resend wait in milliseconds: 90000 ms shows as 1:30 on the first tick.
   */
  private var timeResendCode: Long = 90000
  /**
   * Kept so setupCountdown can cancel a running timer before starting a new one, and so
   * onDestroyView can stop ticks that would write into a released binding.
   */
  private var countDownTimer: CountDownTimer? = null

  override fun getLayout(): Int {
    return R.layout.cd_fragment_otp
  }

  override fun initBinding(view: View) {
    mBinding = CdFragmentOtpBinding.bind(view)
  }

  override fun initDependency(savedInstanceState: Bundle?) {
  }

  override fun initView(view: View){
    requireActivity().window.statusBarColor = requireContext().getColor(R.color.v2_green_status_bar)

    email = BACUAppInit.getBACUSecurity().getData(BACUKeysSecurity.EMAIL_USER.name, BACUTypeObjectEncrypted.STRING_OBJECT).toString()
    telefono = BACUAppInit.getBACUSecurity().getData(BACUKeysSecurity.NUMERO_TELEFONO.name, BACUTypeObjectEncrypted.STRING_OBJECT).toString()
    matricula = BACUAppInit.getBACUSecurity().getData(BACUKeysSecurity.MATRICULA.name, BACUTypeObjectEncrypted.STRING_OBJECT).toString()


    // Requests the first code at once; its Loading, Success and Error states reach the generateOTP
    // observer registered further down in this method.
    lifecycleScope.launch {
      presenter.generateOTP()
    }
    // The masked hint needs both email and phone; if either is empty, the digit fields get no
    // listeners and an error dialog opens whose exit button finishes the activity.
    if (email.isNotEmpty() && telefono.isNotEmpty()){
      var hiddenEmail = BACUText.hiddenEmailUser(email)
      var hiddenPhoneNumber = BACUText.hiddenPhoneNumberUser(telefono)

      // A 2-second minimum fetch interval lets almost every visit fetch fresh values.
      val configSettings = remoteConfigSettings {minimumFetchIntervalInSeconds = 2}
      remoteConfig = FirebaseRemoteConfig.getInstance()
      remoteConfig.setConfigSettingsAsync(configSettings)
      // The hint text is replaced only when the fetch succeeds, so a failed fetch leaves the
      // layout's own text. The template's two placeholders are swapped for the masked phone number
      // and the masked email.
      remoteConfig.fetchAndActivate().addOnCompleteListener { task ->
        if (task.isSuccessful) {
          var texto = remoteConfig.getString(StringDecoder.decode("17033"))
          texto = texto.replace(StringDecoder.decode("17034"),hiddenPhoneNumber)
          texto = texto.replace(StringDecoder.decode("17035"),hiddenEmail)
          mBinding.infoNumCodeMovilRP.text = texto
        }
      }

      // Chains the fields 1→2→3→4 for forward focus and backwards for deletion. et1 has no
      // previous field and et4 no next field, so focus stays put at the ends. Every change goes
      // through codeValidateLog.
      validateNumber(mBinding.et1, mBinding.et2, null) { codeValidateLog(it) }
      validateNumber(mBinding.et2, mBinding.et3, mBinding.et1) { codeValidateLog(it) }
      validateNumber(mBinding.et3, mBinding.et4, mBinding.et2) { codeValidateLog(it) }
      validateNumber(mBinding.et4, null, mBinding.et3) { codeValidateLog(it) }

      mBinding.ivClose.visibility = View.GONE
    }else{
      dialogDevelop = BACUDialogGeneric(
        BACUTypeDialogGeneric.ERROR_DIALOG, null, customView = BACUCustomViewModel(
          R.layout.cd_dialog_error, {

            val bindingError = DialogErrorBinding.bind(it)
            bindingError.versionApp.text = BACUGetNameVersionApp.getNameVersionApp()
            bindingError.errorInformation.text = BACUErrorIdentification.CHANGE_DEVICE.code
            bindingError.txtSubTituloMnsj.text = getString(R.string.chd_otp_data_invalid)


            bindingError.linearExitBtn.setOnClickListener { activity?.finish() }
          },
        ), false
      )
      // The isAdded check keeps the same dialog instance from being shown a second time.
      if (!dialogDevelop!!.isAdded) {
        dialogDevelop!!.show(childFragmentManager, StringDecoder.decode("17089"))
      }
    }
    // Starts the resend countdown whether or not the stored data was usable. Each successful code
    // request restarts it from 90 seconds.
    setupCountdown()
    BACUAutofillSmsUC.startSmartUserConsent(requireContext())
    // Loading shows the progress overlay. Success hides it, shows a toast and restarts the
    // countdown, which disables resend again. Error marks the fields with the fixed error_otp
    // text.
    presenter.generateOTP.observe(viewLifecycleOwner, Observer {
      when(it){
        is BACUDataState.Success -> {
          showLottie(null,false)
          Toast.makeText(requireContext(), StringDecoder.decode("17037"), Toast.LENGTH_SHORT).show()
          setupCountdown()
        }
        is BACUDataState.Error -> {
          showLottie(null,false)
          setErrorIconOTP()
        }
        is BACUDataState.Loading -> {
          showLottie(StringDecoder.decode("17038"),true)
        }
        else -> {}
      }
    })

    // A successful check moves the flow forward. An error shows the presenter's own message, so
    // this message can differ from the fixed text of a failed code request.
    presenter.validateOTP.observe(viewLifecycleOwner, Observer {
      when(it){
        is BACUDataState.Success -> {
          showLottie(null,false)
          onSuccessValidate()
        }
        is BACUDataState.Error -> {
          showLottie(null,false)
          setErrorIcon(it.message)
        }
        is BACUDataState.Loading -> {
          showLottie(StringDecoder.decode("17040"),true)
        }
        else -> {}
      }
    })
  }

  override fun onStart() {
    super.onStart()
    registerBroadcastReceiver()
  }

  override fun onStop() {
    super.onStop()
    // Unregisters the instance that registerBroadcastReceiver stored in onStart. The !! depends on
    // onStart having run first, which holds because onStop only follows onStart.
    ReceiverCompat.unregisterReceiver(requireActivity(),BACUAutofillSmsUC.smsBroadcastReceiver!!)
  }

  override fun onDestroyView() {
    countDownTimer?.cancel()
    countDownTimer = null
    super.onDestroyView()
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Handles only an OK result of the consent request that carries data. The message text is
    // reduced to a 4-digit code by fetchVerificationCode.
    if (requestCode == BACUAutofillSmsUC.REQ_USER_CONSENT && resultCode == Activity.RESULT_OK && data != null) {
      var stringData = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
      stringData = stringData?.let {BACUAutofillSmsUC.Util.fetchVerificationCode(it, 4) }

      // Splitting on "" leaves an empty first entry, so the digits sit at indices 1..4
      val listCodeSms = stringData?.split("")
      // For "4821" the split also leaves an empty last entry, which is ignored. Each setText fires
      // that field's watcher, so the fourth digit completes the code and starts validation.
      if (stringData != null) {
        mBinding.et1.setText(listCodeSms!![1])
        mBinding.et2.setText(listCodeSms[2])
        mBinding.et3.setText(listCodeSms[3])
        mBinding.et4.setText(listCodeSms[4])
      }
    }
  }

  private fun registerBroadcastReceiver() {
    // Stored in the shared BACUAutofillSmsUC field so onStop can unregister this same instance.
    // Each onStart replaces it with a new receiver.
    BACUAutofillSmsUC.smsBroadcastReceiver = SmsBroadcastReceiver().apply {
      smsBroadcastReceiverListener = object :
        SmsBroadcastReceiver.SmsBroadcastReceiverListener {
        override fun onSuccess(intent: Intent?) {
          // REQ_USER_CONSENT lets onActivityResult tell this consent result apart from other
          // results.
          intent?.let { startActivityForResult(it, BACUAutofillSmsUC.REQ_USER_CONSENT) }
        }
        override fun onFailure() {

        }
      }
    }
    val intentFilter = IntentFilter(StringDecoder.decode("17060"))
    ReceiverCompat.registerReceiver(
      requireActivity(),
      BACUAutofillSmsUC.smsBroadcastReceiver!!,
      intentFilter
    )
  }

  /**
   * Attaches a text watcher, a delete-key listener and a focus listener to one digit field. next
   * and prev are the fields that take focus after typing or clearing. resp receives whether the
   * joined code is complete after each change.
   */
  private fun validateNumber(et: EditText, next: EditText?, prev: EditText?, resp:(Boolean)->Unit){
    et.addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
      override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
      override fun afterTextChanged(editable: Editable?) {
        // An empty field gets a red underline and sends focus back to the previous field, so
        // clearing digits walks to the left.
        if (editable == null || editable.isEmpty()) {
          et.setBackgroundResource(R.drawable.edittext_bottom_line_red)
          prev?.requestFocus()
          codeLength{
            resp(it)
          }
        } else {
          et.setBackgroundResource(R.drawable.edittext_bottom_line)
          next?.requestFocus()
          codeLength{
            resp(it)
          }
        }
      }
    })
    // DEL on a field that is already empty changes no text, so the watcher never fires; this
    // listener moves focus back instead. Returning false leaves the key to the default handling.
    et.setOnKeyListener { _, keyCode, _ ->
      if (keyCode == KeyEvent.KEYCODE_DEL && et.text.toString().isEmpty()) {
        prev?.requestFocus()
        codeLength{
          resp(it)
        }
      }
      false
    }
    et.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
      if (hasFocus) {
        et.setSelectAllOnFocus(true)
      }
    }
  }

  /**
   * Rebuilds code from all four fields. For example, "1", "2", "3" and "" join to "123", whose
   * length is 3, so resp(false) is called and the info icon is hidden. "1234" calls resp(true).
   */
  fun codeLength(resp:(Boolean)->Unit){
    code = mBinding.et1.text.toString() +
      mBinding.et2.text.toString() +
      mBinding.et3.text.toString() +
      mBinding.et4.text.toString()
    if (code.length == 4){
      resp(true)
    }else{
      resp(false)
      clearIcon()
    }
  }

  /**
   * Hides only the status icon; labels and underlines stay as they are.
   */
  private fun clearIcon(){
    mBinding.ivInfo.visibility = View.INVISIBLE
  }

  /**
   * Resets the screen to its neutral state before a new code is requested: no icon, the normal
   * label and plain underlines on all four fields.
   */
  fun clearIcons(){
    mBinding.ivInfo.visibility = View.INVISIBLE
    mBinding.lblInfo.visibility = View.VISIBLE
    mBinding.lblInfoError.visibility = View.GONE
    mBinding.et1.setBackgroundResource(R.drawable.edittext_bottom_line)
    mBinding.et2.setBackgroundResource(R.drawable.edittext_bottom_line)
    mBinding.et3.setBackgroundResource(R.drawable.edittext_bottom_line)
    mBinding.et4.setBackgroundResource(R.drawable.edittext_bottom_line)
  }


  /**
   * Error styling for a failed code request, with the fixed error_otp text.
   */
  private fun setErrorIconOTP(){
    mBinding.ivInfo.setImageResource(R.drawable.v2_ic_error)
    mBinding.ivInfo.visibility = View.VISIBLE
    mBinding.lblInfo.setTextColor(Color.parseColor(StringDecoder.decode("17068")))
    mBinding.lblInfo.visibility = View.GONE
    mBinding.lblInfoError.visibility = View.VISIBLE
    mBinding.lblInfoError.text = getString(R.string.error_otp)
    mBinding.et1.setBackgroundResource(R.drawable.edittext_bottom_line_red)
    mBinding.et2.setBackgroundResource(R.drawable.edittext_bottom_line_red)
    mBinding.et3.setBackgroundResource(R.drawable.edittext_bottom_line_red)
    mBinding.et4.setBackgroundResource(R.drawable.edittext_bottom_line_red)
  }
  /**
   * Error styling for a rejected code. The label shows the presenter's message, which may be null.
   */
  private fun setErrorIcon(message: String?){
    mBinding.ivInfo.setImageResource(R.drawable.v2_ic_error)
    mBinding.ivInfo.visibility = View.VISIBLE
    mBinding.lblInfo.setTextColor(Color.parseColor(StringDecoder.decode("17063")))
    mBinding.lblInfo.visibility = View.GONE
    mBinding.lblInfoError.visibility = View.VISIBLE
    mBinding.lblInfoError.text = message
    mBinding.et1.setBackgroundResource(R.drawable.edittext_bottom_line_red)
    mBinding.et2.setBackgroundResource(R.drawable.edittext_bottom_line_red)
    mBinding.et3.setBackgroundResource(R.drawable.edittext_bottom_line_red)
    mBinding.et4.setBackgroundResource(R.drawable.edittext_bottom_line_red)
  }

  /**
   * Shows the success icon and plain underlines. lblInfo's visibility is left unchanged.
   */
  private fun setSuccessIcon(){
    mBinding.ivInfo.visibility = View.VISIBLE
    mBinding.ivInfo.setImageResource(R.drawable.v2_ic_success)
    mBinding.ivInfo.visibility = View.VISIBLE
    mBinding.lblInfoError.visibility = View.GONE
    mBinding.et1.setBackgroundResource(R.drawable.edittext_bottom_line)
    mBinding.et2.setBackgroundResource(R.drawable.edittext_bottom_line)
    mBinding.et3.setBackgroundResource(R.drawable.edittext_bottom_line)
    mBinding.et4.setBackgroundResource(R.drawable.edittext_bottom_line)
  }

  /**
   * Cancels any earlier timer first, so only one countdown drives tvTimer. The resend button stays
   * disabled, with grey text, until onFinish.
   */
  private fun setupCountdown(){
    countDownTimer?.cancel()
    mBinding.btnResendCode.isEnabled = false
    mBinding.tvResendCode.setTextColor(requireContext().getColor(R.color.text_2_v2))
    mBinding.btnResendCode.isEnabled = false
    countDownTimer = object : CountDownTimer(timeResendCode, 1000) {
      override fun onTick(millisUntilFinished: Long) {
        // With 65000 ms left, minutes is 1 and seconds is 65 % 60 = 5, padded to "05", so the
        // timer shows "1:05".
        val minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
        var seconds = (millisUntilFinished / 1000 % 60).toString()
        if (seconds.length == 1) {
          seconds = "0$seconds"
        }
        mBinding.tvTimer.text = "$minutes:$seconds"
      }
      // Enables resend with green text. The click clears the error styling and requests a new
      // code; that request's Success restarts this countdown.
      override fun onFinish() {
        mBinding.tvTimer.text = StringDecoder.decode("17043")
        mBinding.btnResendCode.isEnabled = true
        // Uses the application context, so this color lookup does not depend on the fragment still
        // being attached.
        mBinding.tvResendCode.setTextColor(BACUAppInit.getAppContext().getColor(R.color.v2_green_text))
        mBinding.btnResendCode.setOnClickListener {
          clearIcons()
          lifecycleScope.launch { presenter.generateOTP() }
        }
      }
    }.start()
  }

  /**
   * Sends the current code only for a complete entry. Incomplete entries do nothing here.
   */
  private fun codeValidateLog(isEnable: Boolean) {
    if (isEnable){
      lifecycleScope.launch {
        presenter.validateOTP(code)
      }
    }
  }

  /**
   * Utils.enableEmailValidation chooses the next step: with the flag on, CDValidateMailFragment
   * replaces the content of R.id.lienzo; with it off, the flow hands off through
   * BACUCommunication.goToOpen.
   */
  private fun onSuccessValidate(){
    setSuccessIcon()
    if (Utils.enableEmailValidation)
      backHandler.changeFragment(CDValidateMailFragment(), R.id.lienzo, CDValidateMailFragment.TAG)
    else
      BACUCommunication.goToOpen(BACUCommunicationModel(24, 1))
  }

  /**
   * Shows the overlay with the given message when show is true, and hides it otherwise. The
   * message is ignored when hiding.
   */
  private fun showLottie(message: String?, show: Boolean){
    if (show){
      showProgressBarCustom(message, false)
    }else{
      hideProgressBarCustom()
    }
  }


  companion object {
    /**
     * Tag used by callers that add or find this fragment.
     */
    val TAG: String = StringDecoder.decode("17046")
  }
}
