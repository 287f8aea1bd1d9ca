/*
 * Runs the screen where the user confirms an email address, in a fixed order of calls. initView
 * asks the presenter for a folio. The genDobleFact observer stores the folio and email in Utils
 * and sends two mail requests. The generateMail observer shows the masked address and starts two
 * timers. The short timer polls validateStatus, and that observer either restarts the poll, moves
 * to SuccessFragment or stops with an error. The `counter` field and the two timer fields are
 * state shared by these observers; a counter of 12 acts as the stop mark.
 */
package com.dradatro.baupdatedatausermodule.ui.validateMail

import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import androidx.lifecycle.Observer
import protection.strings.StringDecoder
import com.dradatro.bacommonutils.common.BACUDataState
import com.dradatro.bacommonutils.common.BACUErrorMessageFinder
import com.dradatro.bacommonutils.common.BACUFlowKeys
import com.dradatro.bacommonutils.common.BACUServiceCode
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bacommonutils.utils.text.BACUText
import com.dradatro.bacommonutils.config.encrypt.rsa.utilidades.BACUtilidades
import com.dradatro.baupdatedatausermodule.data.request.UDValidateMailRequest
import com.dradatro.baupdatedatausermodule.data.response.UDGenDoubleFactResponse
import com.dradatro.baupdatedatausermodule.data.response.UDValidateStatusResponse
import com.dradatro.baupdatedatausermodule.presenter.PresenterUpdateDataUser
import com.dradatro.baupdatedatausermodule.ui.digitalFirm.DigitalFirmFragment
import com.dradatro.baupdatedatausermodule.ui.success.SuccessFragment
import com.dradatro.baupdatedatausermodule.utils.Utils
import com.google.gson.Gson
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import app.updatedata.resources.R
import app.updatedata.resources.databinding.UdValidateMailBinding
import java.util.concurrent.TimeUnit

class UDValidateMailFragment : BACUBaseFragment() {
    private lateinit var mBinding: UdValidateMailBinding
    internal val presenter = PresenterUpdateDataUser()
    //delay time for check resend code
    private var timeResendCode :Long = 20_000
    private var countDownTimer: CountDownTimer? = null
    /**
     * Counts polls that returned estatus 3. Once it reaches 12 the next estatus 3 ends the flow.
     * Terminal branches also set it to 12, so a late estatus 3 shows an error instead of polling
     * again.
     */
    var counter: Int = 0

    /**
     * Overall limit of 240 seconds. Status 3 alone would allow 13 polls of 20 s (260 s), so this
     * timer usually ends the wait first.
     */
    private val timeTotal :Long = 240_000

    private var viewTimer: CountDownTimer? = null

    /**
     * Lookup key for the configurable error text. It is used both in initView and when the overall
     * timer expires.
     */
    private val keyMessage = StringDecoder.decode("36595")
    private var mensajeRespaldo = StringDecoder.decode("36596")
    /**
     * Holds the decoded default until initView replaces it with the looked-up text. The string
     * resource is the fallback for that lookup.
     */
    internal var message = mensajeRespaldo

    override fun getLayout() = R.layout.fragment_ud_validate_mail

    override fun initBinding(view: View) {
        mBinding = UdValidateMailBinding.bind(view)
    }

    /**
     * Tints the status bar and resolves the error text. It requests the folio before initObservers
     * registers the observers that react to it.
     */
    override fun initView(view: View) {

        requireActivity().let {
            val window = it.window
            window.statusBarColor = (requireContext().getColor(R.iconos.v2_bg_grey_view))
        }

        mensajeRespaldo = getString(R.string.ud_string_error_email)
        message =  BACUErrorMessageFinder.getErrorMessage(
            BACUServiceCode.APP,
            BACUFlowKeys.APP.flowName,
            keyMessage,
            mensajeRespaldo,
        )

        // Resets polling for this view instance. Without it, a value of 12 left from an earlier
        // run would end the flow at the first estatus 3.
        counter = 0

        // runBlocking waits for the launched generaDobleFactor call to return before the observers
        // are attached.
        runBlocking {
            launch {
                Log.e("GENFOLIO-->", StringDecoder.decode("36586"))
                presenter.generaDobleFactor()
            }
        }

        initObservers()
    }

    private fun initObservers() {
        presenter.generateMail.observe(viewLifecycleOwner, object : Observer<BACUDataState<Any>> {
            override fun onChanged(it: BACUDataState<Any>) {
                when (it) {
                    is BACUDataState.Success -> {
                        showLottie(StringDecoder.decode("36563"), false)

                        mBinding.scrollValidaCorreo.visibility = View.VISIBLE
                        // Shows the masked form of the email that the genDobleFact success handler
                        // stored in Utils.correoPadron.
                        val correoEnmascarado = BACUText.hiddenEmailUser(Utils.correoPadron)
                        mBinding.labelInfo.text = getString(
                            R.string.ud_string_wait_email,
                            correoEnmascarado
                        )

                        // Starts the 20 s poll and the 240 s visible countdown together. Each one
                        // cancels its own earlier instance first.
                        setupCountdown()
                        setupViewTimer()
                    }

                    is BACUDataState.Error -> {
                        showLottie(StringDecoder.decode("36563"), false)
                        Utils.messageError(it.message, requireActivity(), StringDecoder.decode("36567"), true)
                    }

                    is BACUDataState.Loading -> {
                        showLottie(StringDecoder.decode("36568"), true)
                    }
                }
            }
        })
        presenter.validateStatus.observe(viewLifecycleOwner, object : Observer<BACUDataState<UDValidateStatusResponse>> {
            override fun onChanged(it: BACUDataState<UDValidateStatusResponse>) {
                when (it) {
                    is BACUDataState.Success -> {

                        // Example: a first poll with counter 0 and estatus 3 raises counter to 1
                        // and restarts the 20 s wait. The poll after counter reaches 12 shows the
                        // error.
                        when(it.data.estatus  ){

                            3->{
                                // Cancelling both timers stops any further onFinish poll and the
                                // overall timeout dialog.
                                if (counter >= 12) {
                                    Utils.messageError(message, requireActivity(), StringDecoder.decode("36569"), true)
                                    countDownTimer?.cancel()
                                    viewTimer?.cancel()
                                }else{
                                    counter++
                                    setupCountdown()
                                }
                            }

                            1->{
                                //Correo confirmado
                                Utils.successEmailValidation = true
                                countDownTimer?.cancel()
                                viewTimer?.cancel()
                                // Marks the flow finished so a status response that arrives late
                                // cannot restart polling.
                                counter = 12
                                backHandler.changeFragment(
                                    fragment = SuccessFragment(),
                                    containerID = R.id.fragment_container,
                                    TAG = TAG
                                )
                            }

                            else ->{
                                // Any estatus other than 1 or 3 ends the flow the same way as
                                // running out of retries.
                                Utils.messageError(message, requireActivity(), StringDecoder.decode("36569"), true)
                                countDownTimer?.cancel()
                                viewTimer?.cancel()
                                counter = 12
                            }
                        }

                    }

                    is BACUDataState.Error -> {
                        // A failed status call shows the error without restarting the countdown,
                        // so polling stops. The overall timer keeps running.
                        Utils.messageError(it.message, requireActivity(), StringDecoder.decode("36569"), true)
                    }

                    is BACUDataState.Loading -> {
                    }
                }
            }

        })


        presenter.genDobleFact.observe(viewLifecycleOwner, object : Observer<BACUDataState<UDGenDoubleFactResponse>> {
            override fun onChanged(it: BACUDataState<UDGenDoubleFactResponse>) {
                when (it) {
                    is BACUDataState.Success -> {
                        showLottie(StringDecoder.decode("36574"), false)
                        // The folio must be stored here because the poll in setupCountdown reads
                        // Utils.folio later.
                        Utils.folio = it.data.folio
                        Utils.correoPadron = it.data.correo
                        //aqui llamar al servicio rsa

                        val mailJson = UDValidateMailRequest(folio = it.data.folio, nativo = 1)
                        // The same folio is serialized twice, with nativo 1 and with nativo 2.
                        // Each JSON string goes through BACUtilidades.particionar, and the two
                        // results become the two arguments of generateMail.
                        val json = Gson().toJson(mailJson)
                        val requestRSA = BACUtilidades.particionar(json)
                        Log.e(StringDecoder.decode("36576"),requestRSA)

                        val mailJsonV = UDValidateMailRequest(folio = it.data.folio, nativo = 2)
                        val jsonV = Gson().toJson(mailJsonV)
                        val requestRSAV = BACUtilidades.particionar(jsonV)
                        Log.e(StringDecoder.decode("36578"),requestRSAV)


                        runBlocking {
                            launch {
                                presenter.generateMail(requestRSA, requestRSAV)
                            }
                        }

                    }

                    is BACUDataState.Error -> {
                        showLottie(StringDecoder.decode("36574"), false)
                        // One specific error message sends the user to DigitalFirmFragment. Every
                        // other error shows the configured text.
                        if (it.message == StringDecoder.decode("36579")){
                            goToTokenFragment()
                        }else{
                            Utils.messageError(message,requireActivity(),StringDecoder.decode("36581"), true)
                        }
                    }

                    is BACUDataState.Loading -> {
                        showLottie(StringDecoder.decode("36582"), true)
                    }
                }
            }

        })
    }

    /**
     * The tag is passed on only when showing. Hiding ignores it.
     */
    fun showLottie(tag: String, show: Boolean) {
        if (show) {
            showProgressBarCustom(tag, false)
        } else {
            hideProgressBarCustom()
        }
    }

    /**
     * One poll cycle: wait timeResendCode, then call validateStatus once. The validateStatus
     * observer decides whether to call this again, so polls never overlap.
     */
    private fun setupCountdown() {
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(timeResendCode, 1000) {

            override fun onTick(millisUntilFinished: Long) {
                // Example: 185000 ms gives m = 3 and s = 185 % 60 = 5, padded to "05".
                var m = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                var s =
                    ((millisUntilFinished / 1000) % 60).toString()
                if (s.length == 1) s = "0$s"
                Log.e("TIMER_CODE_MAIL", "$m $s")
            }

            // Fires a single status request with the stored folio. The response arrives through
            // the validateStatus observer.
            override fun onFinish() {
                runBlocking {
                    launch {
                        presenter.validateStatus(Utils.folio)
                    }
                }
            }
        }.start()
    }

    /**
     * Drives the visible mm:ss label and ends the whole wait when it expires.
     */
    private fun setupViewTimer() {
        viewTimer?.cancel()

        viewTimer = object : CountDownTimer(timeTotal, 1000) {

            override fun onTick(millisUntilFinished: Long) {
                var m = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                var s =
                    ((millisUntilFinished / 1000) % 60).toString()
                if (s.length == 1) s = "0$s"

                // The first tick at 240000 ms shows "4:00". Minutes are not zero-padded.
                mBinding.labelTimer.text = "$m:$s"
            }

            // Timeout path. It stops the poll timer and sets counter to 12, then shows the error
            // text looked up again with the string resource as fallback.
            override fun onFinish() {
                countDownTimer?.cancel()
                counter = 12
                Utils.messageError(BACUErrorMessageFinder.getErrorMessage(
                    BACUServiceCode.APP,
                    BACUFlowKeys.APP.flowName,
                    keyMessage,
                    getString(R.string.ud_string_error_email),
                ), requireActivity(), StringDecoder.decode("36592"), true)
            }
        }.start()
    }

    /**
     * Replaces this screen in fragment_container, reached only from the genDobleFact error branch.
     */
    internal fun goToTokenFragment() {
        backHandler.changeFragment(
            fragment = DigitalFirmFragment(),
            containerID = R.id.fragment_container,
            TAG = DigitalFirmFragment.TAG
        )
    }

    /**
     * Both timers are cancelled here because their callbacks use mBinding and requireActivity(),
     * which belong to the view that is being destroyed.
     */
    override fun onDestroyView() {
        countDownTimer?.cancel()
        viewTimer?.cancel()
        super.onDestroyView()
    }

    override fun initDependency(savedInstanceState: Bundle?) {}

    companion object {
        val TAG = StringDecoder.decode("36594")
    }
}
