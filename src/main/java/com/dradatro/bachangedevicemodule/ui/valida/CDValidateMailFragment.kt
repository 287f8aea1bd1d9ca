/*
 * Runs an email validation screen. When the view is created it requests a second-factor folio,
 * sends two encoded validation requests built from that folio, shows the masked address and starts
 * two timers. A short timer repeatedly triggers a status poll for the folio, and a long timer
 * bounds the whole wait and drives the on-screen countdown. Observers on the presenter's LiveData
 * turn each Loading, Success or Error state into a progress overlay, a navigation step or an error
 * dialog whose exit button closes the session. The counter field is shared by the poll observer
 * and the timers and caps the number of polls.
 */
package com.dradatro.bachangedevicemodule.ui.valida

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import protection.strings.StringDecoder
import com.dradatro.bachangedevicemodule.R
import com.dradatro.bachangedevicemodule.data.request.CDValidateMailRequest
import com.dradatro.bachangedevicemodule.presenter.CDPresenterImpl
import com.dradatro.bachangedevicemodule.ui.success.CDSuccessFragment
import com.dradatro.bachangedevicemodule.utils.Utils
import com.dradatro.bacommonutils.common.BACUDataState
import com.dradatro.bacommonutils.common.BACUErrorMessageFinder
import com.dradatro.bacommonutils.common.BACUFlowKeys
import com.dradatro.bacommonutils.common.BACUServiceCode
import com.dradatro.bacommonutils.config.encrypt.rsa.utilidades.BACUtilidades
import com.dradatro.bacommonutils.help.BACUCommunication
import com.dradatro.bacommonutils.help.BACUCommunicationModel
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bacommonutils.utils.erroridentification.BACUErrorIdentification
import com.dradatro.bacommonutils.utils.erroridentification.BACUGetNameVersionApp
import com.dradatro.bacommonutils.utils.text.BACUText
import com.dradatro.bacommonutils.utils.v2.BACUDialogGeneric
import com.dradatro.bacommonutils.utils.v2.dialoggeneric.enums.BACUTypeDialogGeneric
import com.dradatro.bacommonutils.utils.v2.dialoggeneric.model.BACUCustomViewModel
import com.google.gson.Gson
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import java.util.concurrent.TimeUnit
import com.dradatro.bachangedevicemodule.databinding.DialogErrorBinding
import generated.changedevice.module.databinding.FragmentValidateMailBinding

class CDValidateMailFragment : BACUBaseFragment() {
    override fun getLayout(): Int = R.layout.cd_fragment_validate_mail

    private lateinit var mBinding: FragmentValidateMailBinding

    override fun initBinding(view: View) {
        // mBinding is lateinit, so the timers and observers that write to it depend on this having
        // run first.
        mBinding = FragmentValidateMailBinding.bind(view)
    }

    companion object{
        val TAG: String = StringDecoder.decode("17125")
    }

    override fun initDependency(savedInstanceState: Bundle?) {
    }


    private var viewTimer: CountDownTimer? = null
    /**
     * Delay before each status poll; 20 * 1000 is 20 seconds.
     */
    private var timeResendCode: Long = 20*1000
    /**
     * Upper bound for the whole wait; 240 * 1000 is 240 000 ms, or 4 minutes.
     */
    private val timeTotal = 240*1000L

    private val keyMessage = StringDecoder.decode("17126")
    /**
     * Fallback text that initView replaces with a string resource before looking up the real
     * message.
     */
    private var mensajeRespaldo: String = StringDecoder.decode("17127")
    /**
     * Generic error text; it stays equal to the fallback until initView resolves it by keyMessage.
     */
    private var message: String = mensajeRespaldo
    /**
     * Poll counter: a value of 12 or more makes the next pending status an error, and terminal
     * outcomes set it to 12 directly.
     */
    var counter: Int = 0

    fun showLottie(mensaje: String, visibility: Boolean) {
        // When hiding, the text argument is ignored.
        if (visibility) showProgressBarCustom(mensaje, false)
        else hideProgressBarCustom()
    }

    private var dialogError: BACUDialogGeneric? = null

    fun showError(message: String){
        // Each call builds a new dialog and overwrites dialogError, so only the most recent one is
        // dismissed on session close.
        dialogError = BACUDialogGeneric(
            BACUTypeDialogGeneric.ERROR_DIALOG,
            customView = BACUCustomViewModel(R.layout.cd_dialog_error, { view ->
                val bindingDialog = DialogErrorBinding.bind(view)
                bindingDialog.apply {
                    txtSubTituloMnsj.text = message
                    versionApp.text = BACUGetNameVersionApp.getNameVersionApp()
                    errorInformation.text = BACUErrorIdentification.CHANGE_DEVICE.code
                    linearExitBtn.setOnClickListener{
                        // This uses the fragment's lifecycleScope, not the view's; the result
                        // arrives through the closeSessionData observer.
                        lifecycleScope.launch {
                            presenter.closeSession()
                        }
                    }
                }
            }),
            isCancelable = false
        )
        dialogError!!.show(requireActivity().supportFragmentManager, StringDecoder.decode("17137"))
    }

    internal val presenter: CDPresenterImpl = CDPresenterImpl()
    override fun initView(view: View) {
        mensajeRespaldo = getString(R.string.chd_string_error_email)
        // The service-defined message, or mensajeRespaldo if none is found, is used for generic
        // failures, while presenter errors show state.message.
        message = BACUErrorMessageFinder.getErrorMessage(
            BACUServiceCode.APP,
            BACUFlowKeys.APP.flowName,
            keyMessage,
            mensajeRespaldo
        )
        requireActivity().window.statusBarColor = requireContext().getColor(R.color.v2_bg_grey_view)
        counter = 0
        // The request runs in the view's lifecycle scope; the observers below still receive its
        // latest state once registered.
        viewLifecycleOwner.lifecycleScope.launch { presenter.generaDobleFactor() }
        presenter.genDobleFact.observe(viewLifecycleOwner, Observer { state ->
            when (state) {
                is BACUDataState.Loading -> {
                    showLottie(
                        StringDecoder.decode("17109"),true)
                }
                is BACUDataState.Success -> {
                    showLottie(
                        StringDecoder.decode("17105"),false)
                    // Stored in Utils because the poll timer reads the folio and the generateMail
                    // observer reads the address later.
                    Utils.folio = state.data.folio
                    Utils.correoPadron = state.data.correo
                    // The two requests carry the same folio and differ only in tipoValidacion, 1
                    // and 2; each JSON string goes through particionar before sending.
                    val mailRequest = Gson().toJson(CDValidateMailRequest(codigoConfirmacion = state.data.folio, tipoValidacion = 1))
                    val encodedMailRequest = BACUtilidades.particionar(mailRequest)
                    val mailSMSRequest = Gson().toJson(CDValidateMailRequest(codigoConfirmacion = state.data.folio, tipoValidacion = 2))
                    val encodedMailSMSRequest = BACUtilidades.particionar(mailSMSRequest)
                    viewLifecycleOwner.lifecycleScope.launch { presenter.generateMail(encodedMailRequest, encodedMailSMSRequest) }
                }
                is BACUDataState.Error -> {
                    showLottie(
                        StringDecoder.decode("17105"),false)
                    // One specific error message routes to goToToken instead of the error dialog.
                    if (state.message == StringDecoder.decode("17108")){
                        goToToken()
                    }else{
                        showError(message)
                    }
                }
            }
        })

        presenter.generateMail.observe(viewLifecycleOwner, Observer { state ->
            when (state) {
                is BACUDataState.Loading -> {
                    showLottie(
                        StringDecoder.decode("17113"),true)
                }
                is BACUDataState.Success -> {
                    showLottie(
                        StringDecoder.decode("17110"),false)
                    mBinding.apply {
                        scrollValidaCorreo.visibility = View.VISIBLE
                        val correoOculto = BACUText.hiddenEmailUser(Utils.correoPadron)
                        labelInfo.text  = getString(R.string.chd_string_wait_email, correoOculto)
                        // Both setups cancel any earlier timer first, so a repeated Success
                        // restarts both timers instead of stacking them.
                        setupCountdown()
                        setupViewTimer()
                    }
                }

                is BACUDataState.Error -> {
                    showLottie(
                        StringDecoder.decode("17110"),false)
                    showError(state.message)

                }


            }
        })

        presenter.validateStatus.observe(viewLifecycleOwner, Observer { state ->
            when (state) {
                is BACUDataState.Loading -> {
                }
                is BACUDataState.Success -> {
                    // A counter of 12 marks the status polling as finished
                    when (state.data.estatus) {
                        1 -> {
                            // Both timers are cancelled so that no poll or timeout fires after
                            // navigating to the success screen.
                            countDownTimer?.cancel()
                            viewTimer?.cancel()
                            counter = 12
                            backHandler.changeFragment(CDSuccessFragment(), R.id.lienzo, CDSuccessFragment.TAG)
                        }
                        3 -> {
                            // Pending status: with counter at 0, each round increments it and
                            // reschedules a poll; the round that finds it at 12 shows the error,
                            // so at most 13 polls run.
                            if (counter >= 12) {
                                showError(message)
                                countDownTimer?.cancel()
                                viewTimer?.cancel()
                            } else {
                                // Restarting the 20-second timer schedules the next poll from its
                                // onFinish.
                                counter++
                                setupCountdown()
                            }
                        }
                        else ->{
                            // Any status other than 1 or 3 ends the flow with the generic error
                            // and blocks further polling.
                            showError(message)
                            countDownTimer?.cancel()
                            viewTimer?.cancel()
                            counter = 12
                        }
                    }
                }
                is BACUDataState.Error -> {
                    // The poll timer has already finished, because the request was launched from
                    // its onFinish, so only the overall timer needs stopping.
                    viewTimer?.cancel()
                    showError(state.message)
                }
            }

        })

        presenter.closeSessionData.observe(viewLifecycleOwner, Observer { state ->
            when (state) {
                BACUDataState.Loading -> {
                    showLottie(StringDecoder.decode("17115"), true)

                }
                is BACUDataState.Success -> {
                    showLottie(StringDecoder.decode("17114"), false)
                    // Dismisses the dialog whose exit button started the close; the activity is
                    // then finished before BACUCommunication opens model 0.
                    dialogError?.dismiss()
                    activity?.finish()
                    BACUCommunication.goToOpen(BACUCommunicationModel(0))
                }
                is BACUDataState.Error -> {
                    showLottie(StringDecoder.decode("17114"), false)
                    // On a failed close the screen still finishes and opens the same target, so
                    // the user is never left on this screen.
                    requireActivity().finish()
                    BACUCommunication.goToOpen(BACUCommunicationModel(0, null))
                }

            }
        })
    }

    private var countDownTimer: CountDownTimer? = null
    private fun setupCountdown() {
        // Cancels any earlier timer so that only one poll is pending at a time.
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(timeResendCode, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                val seconds = (millisUntilFinished / 1000 % 60).toString()
                if (seconds.length == 1) "0$seconds" else seconds
            }

            override fun onFinish() {
                // Fires 20 seconds after start; the validateStatus observer decides whether to
                // call setupCountdown again, which forms the polling loop.
                viewLifecycleOwner.lifecycleScope.launch { presenter.validateStatus(Utils.folio) }
            }
        }.apply { start() }
    }


    private fun setupViewTimer() {
        viewTimer?.cancel()
        viewTimer = object : CountDownTimer(timeTotal, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                val seconds = (millisUntilFinished / 1000 % 60).toString()
                // Pads single-digit seconds: 65 000 ms gives minutes 1 and seconds "5", shown as
                // "1:05"; the first tick at 240 000 ms shows "4:00".
                val second = if (seconds.length == 1) "0$seconds" else seconds
                mBinding.labelTimer.text = "$minutes:$second"
            }
            override fun onFinish() {
                // When the 4 minutes run out, any pending poll is stopped, counter is set to 12
                // and the generic error is shown.
                countDownTimer?.cancel()
                counter = 12
                showError(message)
            }
        }.apply { start() }
    }
    override fun onDestroyView() {
        // Without these cancels, the callbacks could run after the view is destroyed, when
        // viewLifecycleOwner and mBinding are no longer valid.
        countDownTimer?.cancel()
        viewTimer?.cancel()
        super.onDestroyView()
    }

    private fun goToToken() {
        // Hands control to another flow through BACUCommunication, with model values 24 and 1.
        BACUCommunication.goToOpen(BACUCommunicationModel(24, 1))

    }
}
