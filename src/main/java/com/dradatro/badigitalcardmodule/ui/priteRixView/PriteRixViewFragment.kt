/*
 * Shows a card screen that loads card data from the presenter and, when the status reports the
 * card as on, asks for the CVV and then shows the number, expiry and CVV digits for a timed
 * session. The cardData observer builds the priteRix holder and starts the CVV request; the
 * cardCvv observer stores the CVV and calls loadPriteRixView, which starts the countdown. When the
 * countdown ends, onFinish requests a fresh CVV and the cycle repeats until the attempt counter
 * reaches its limit. An error from either stream cancels the timer and swaps in a warning
 * fragment, while the balance is read from encrypted preferences and shown in the device's
 * currency format.
 */
package com.dradatro.badigitalcardmodule.ui.priteRixView

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.icu.text.NumberFormat
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.SystemClock
import android.view.View
import android.widget.Toast
import androidx.annotation.RequiresApi
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import app.config.PrefKey
import app.config.Result2
import app.card.databinding.PriteRixBindingBase as FragmentPriteRixViewBinding
import app.card.action.PriteRixOptionsFragment
import app.priterix.warning.WarningDialogFragment
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bacommonutils.utils.v2.BACUDialogGeneric
import com.dradatro.bacommonutils.utils.v2.dialoggeneric.enums.BACUTypeDialogGeneric
import com.dradatro.bacommonutils.utils.v2.dialoggeneric.model.BACUGenericViewModel
import com.dradatro.badigitalcardmodule.PriteRixActivity
import com.dradatro.badigitalcardmodule.ui.priteRixView.data.PriteRix
import com.dradatro.badigitalcardmodule.ui.priteRixView.data.PriteRixData
import com.dradatro.bienestarazteca.R
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class PriteRixViewFragment : BACUBaseFragment() {

    lateinit var mBinding: FragmentPriteRixViewBinding
    private var lastClickTime = 0L
    private val priteRixPresenter = PriteRixPresenterImpl()
    private var genericDialog: BACUDialogGeneric? = null
    private var countDownTimer: CountDownTimer? = null
    /**
     * Replaced on each card data Success with cvv set to null; it stays null until the first
     * Success, and its cvv stays null until the CVV stream succeeds.
     */
    private var priteRix: PriteRix? = null
    /**
     * The first load sets this to 1, so onFinish renews at 1, 2, 3 and 4 and shows the limit
     * dialog on the next expiry, when it is 5. That gives five sessions when every renewal
     * succeeds.
     */
    private var attempt = 0
    /**
     * This is true only between a countdown expiry and the next Idle on the CVV stream. A renewal
     * therefore shows its own loader, while the first CVV request relies on the loader already
     * shown for the card data.
     */
    private var isOnlyCvv = false


    companion object {
        val TAG: String = PriteRixViewFragment::class.java.simpleName
        @JvmStatic
        fun newInstance(): PriteRixViewFragment {
            return PriteRixViewFragment()
        }
    }


    override fun getLayout(): Int = R.layout.fragment_digital_card_view


    override fun initDependency(savedInstanceState: Bundle?) {

    }

    override fun initBinding(view: View) {
        mBinding = FragmentPriteRixViewBinding.bind(view)
    }

    /**
     * android.icu.text.NumberFormat is only available from API 24, which this annotation reflects.
     */
    @RequiresApi(Build.VERSION_CODES.N)
    override fun initView(view: View) {
        requireActivity().window.statusBarColor =
            requireContext().getColor(R.color.v2_green_status_bar)
        loadPriteRix()
        val moneyText =
            BACUAppInit.getBACUSecurity().getData(PrefKey.MONEY_USER.name, BACUTypeObjectEncrypted.STRING_OBJECT)
                .toString()
        // All "$", "," and "." are removed, so the text is read as cents: "$1,234.50" becomes
        // "123450", and 123450.0 / 100 gives 1234.5 for the currency formatter.
        val resultado = moneyText.replace("[$,.]".toRegex(), "").toDouble()
        val numberFormat = NumberFormat.getCurrencyInstance()
        val formattedValue = numberFormat.format(resultado / 100)
        mBinding.moneyView.setMoney(
            formattedValue
        )
        mBinding.btnBack.setOnClickListener {
            activity?.finish()
        }
        mBinding.btnEdit.setOnClickListener { openConfiguration() }
        mBinding.btnSettings.setOnClickListener { openConfiguration() }
        mBinding.btnCopyCardNumber.setOnClickListener {
            copyCardNumberToClipboard()
        }
        // This button is made visible only in the card-off branch, where it explains that nothing
        // can be copied.
        mBinding.btnCopyNumer.setOnClickListener {
            Toast.makeText(context, "Tarjeta apagada no es posible copiar nada.", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Copies the raw number rather than the formatted one. Passing isError 1 means that accepting
     * the dialog only dismisses it.
     */
    private fun copyCardNumberToClipboard() {
        val clipboard =
            requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        val clip = ClipData.newPlainText("Número de tarjeta copiado", priteRix?.number)
        clipboard!!.setPrimaryClip(clip)
        showMessageLimit(getString(R.string.card_number_copied), 1)
    }

    private fun loadPriteRix() {
        // Status 107 hands off to the CVV request and leaves the loader up until the CVV result
        // arrives. Status 110 hides the loader itself. Any other status changes no view.
        val observerCardData = Observer<Result2<PriteRixData>> { result ->
            when (result) {
                is Result2.Success -> {
                    result.data.cardNumber
                    result.data.expirationDate
                    result.data.estatus
                    priteRix = PriteRix(
                        expirationDate = result.data.expirationDate,
                        number = result.data.cardNumber,
                        estatus = result.data.estatus,
                        cvv = null
                    )
                    when (result.data.estatus) {
                        // Card turned on: show its data and request the CVV
                        107 -> {
                            mBinding.LinearTarjetOff.isVisible = false
                            mBinding.layoutShowNip.isVisible = true
                            mBinding.LinearTarjetON.isVisible = true
                            mBinding.lblCardNumber.text = priteRix?.getFormattedCardNumber()
                            // The CVV request runs off the main thread, and its result comes back
                            // through the cardCvv observer below.
                            GlobalScope.launch {
                                priteRixPresenter.getPriteRixCvv(result.data.cardNumber)
                            }
                        }

                        // Card turned off: show the locked view
                        110 -> {
                            mBinding.lblCardNumber.text = priteRix?.getFormattedCardNumber()
                            mBinding.layoutShowNip.isVisible = false
                            mBinding.LinearTarjetON.isVisible = false
                            mBinding.LinearTarjetOff.isVisible = true
                            mBinding.btnCopyNumer.isVisible = true
                            mBinding.imageLock.isVisible = true

                            showLottie(null, false)
                        }
                    }
                }

                is Result2.Error -> {
                    showError()
                }

                Result2.Idle.IDLE -> {
                    showLottie("${getString(com.dradatro.babiometricauth.R.string.bacu_txt_loading)}",true)
                }
            }
        }
        // This observer runs both for the first CVV request and for each renewal started in
        // onFinish.
        val observerCardCvv = Observer<Result2<String>> { result ->
            when (result) {
                is Result2.Success -> {
                    showLottie(null, false)
                    // The CVV is stored before the view is rebuilt. loadPriteRixView also
                    // restarts the countdown, so each successful CVV starts a new session.
                    priteRix?.cvv = result.data
                    loadPriteRixView()
                }
                is Result2.Error -> {
                    showLottie(null, false)
                    showError()
                }
                Result2.Idle.IDLE -> {
                    if (isOnlyCvv) {
                        showLottie("${getString(com.dradatro.babiometricauth.R.string.bacu_txt_loading)}", true)
                    }
                    isOnlyCvv = false
                    }
                }
            }
        // Both observers are tied to this fragment's lifecycle, so they stop receiving results
        // once it is destroyed.
        priteRixPresenter.cardData.observe(this, observerCardData)
        priteRixPresenter.cardCvv.observe(this, observerCardCvv)
        // This counts the initial load as the first session for the renewal limit in onFinish.
        attempt++
        GlobalScope.launch {
            priteRixPresenter.getPriteRixData()
        }
    }

    /**
     * Reads digits at positions 0 to 2 of the CVV. Each call restarts the countdown, so every CVV
     * Success, including a renewal, begins a full new session.
     */
    private fun loadPriteRixView() {
        mBinding.lblCvv1.text = priteRix?.getCvvByPosition(0).toString()
        mBinding.lblCvv2.text = priteRix?.getCvvByPosition(1).toString()
        mBinding.lblCvv3.text = priteRix?.getCvvByPosition(2).toString()
        mBinding.lblCardNumber.text = priteRix?.getFormattedCardNumber()
        mBinding.lblExpirationDate.text = priteRix?.getFormattedExpirationDate()
        startCountdown()
    }

    private fun openConfiguration() {
        // Requires the card data to have loaded. A tap before the first Success throws on
        // priteRix!!.
        backHandler.changeFragment(
            PriteRixOptionsFragment.newInstance(priteRix!!),
            R.id.lienzo,
            PriteRixOptionsFragment.TAG
        )
    }

    /**
     * Cancelling and clearing the timer keeps a pending onFinish from requesting another CVV after
     * the warning fragment has replaced this view in R.id.lienzo.
     */
    fun showError() {
        showLottie(null, false)
        countDownTimer?.cancel()
        countDownTimer = null
        backHandler.changeFragment(
            WarningDialogFragment(),
            R.id.lienzo,
            WarningDialogFragment.TAG
        )
    }

    /**
     * When lottie is true, the message is passed to the custom progress view. When it is false,
     * the progress view is hidden and the message is ignored.
     */
    fun showLottie(messageText: String?, lottie: Boolean) {
        when (lottie) {
            true -> {
                showProgressBarCustom(messageText, false)
            }
            false -> hideProgressBarCustom()
        }
    }

    /**
     * The previous timer is cancelled before a new one is created, so only one countdown ticks at
     * a time and onFinish cannot fire twice.
     */
    private fun startCountdown() {
        lastClickTime = SystemClock.elapsedRealtime()
        if (countDownTimer != null) {
            countDownTimer?.cancel()
        }
        countDownTimer = object :
            CountDownTimer(PriteRixActivity.sessionTimeoutMillis, 1000) {
            // Example: 125000 ms gives 2 minutes and (125 % 60) = 5 seconds, which is padded to
            // "2:05". With half the timeout left, the progress value is 50.
            override fun onTick(millisUntilFinished: Long) {
                val minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                var seconds = ((millisUntilFinished / 1000) % 60).toString()
                seconds = if (seconds.length == 1) "0$seconds" else seconds
                mBinding.lblTimerCountdown.text = "$minutes:$seconds"
                try {
                    if (millisUntilFinished % 2 == 0L) {
                        val progress =
                            (millisUntilFinished * 100 / PriteRixActivity.sessionTimeoutMillis).toInt()
                        mBinding.progressBar.progress = progress
                    }
                } catch (e: Exception) {
                    // progress update is best effort
                }
            }

            // While attempt is below 5, this requests a new CVV, marks it as a renewal so its
            // loader shows, and counts the attempt. At 5 it shows the limit dialog, whose accept
            // closes the screen.
            override fun onFinish() {
                if (attempt < 5) {
                    isOnlyCvv = true
                    GlobalScope.launch {
                        // If priteRix is null, an empty card number is sent.
                        priteRixPresenter.getPriteRixCvv(priteRix?.number ?: "")
                    }
                    attempt++
                } else {
                    showMessageLimit(getString(R.string.limit_qr_message), 0)
                }
            }
        }
        countDownTimer?.start()
    }

    /**
     * When isError is 0, accepting finishes the activity and empties the back stack. Any other
     * value only dismisses the dialog. The dialog cannot be cancelled, so the user must press
     * accept.
     */
    fun showMessageLimit(textMessage: String, isError: Int) {
        val alertGenericViewModel = BACUGenericViewModel(
            titleDialog = getString(R.string.app_name),
            bodyMessage = textMessage,
            buttonAceptTopTitle = getString(R.string.bacu_token_acept),
            onClickTopAceptListener = {
                genericDialog?.dismiss()
                when (isError) {
                    0 -> {
                        backHandler.finisActivityAndEmptyBackStack()
                    }
                }
            }
        )

        val typeDialogGeneric = BACUTypeDialogGeneric.SIMPLE_DIALOG
        // The dialog is stored in genericDialog so the accept listener can dismiss this same
        // instance.
        genericDialog = BACUDialogGeneric(
            typeDialogGeneric,
            alertGenericViewModel,
            isCancelable = false
        ).apply {
            activity
                ?.supportFragmentManager?.let { showCustom(it, "DialogError") }
        }
    }

    /**
     * Restores the host activity's back button, casting context to PriteRixActivity. It also
     * cancels the timer so no tick or onFinish runs after the fragment is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        (context as PriteRixActivity).setEnableActionButtonBackPress(true)
        countDownTimer?.cancel()
        countDownTimer = null
    }

}
