/*
 * Runs a transfer voucher screen. On the lifecycle's ON_CREATE it asks the presenter to make the
 * transfer with the given coordinates, OTP and account data. It then reacts to the presenter's
 * LiveData results: an idle result shows the loading animation, and an error hides it and reports
 * the message. A success fills the voucher at once, or, when the account's save flag is true,
 * first registers the account as frequent and fills the voucher once that registration settles.
 * Filling the voucher also posts a notification message and wires the finish and share buttons,
 * all through the actions handler callback.
 */
package com.dradatro.batransferbazmodule.voucher.view

import android.content.Context
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.lifecycleScope

import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.utils.toast.BACUNumberUtils
import com.dradatro.batransferbazmodule.R
import com.dradatro.batransferbazmodule.UpdateBalanceFlags
import com.dradatro.batransferbazmodule.Utils
import com.dradatro.batransferbazmodule.common.BATransferAccountData
import com.dradatro.batransferbazmodule.databinding.BatraTicketShareBinding
import com.dradatro.batransferbazmodule.databinding.FragmentBatraTicketBinding
import com.dradatro.batransferbazmodule.voucher.BATransferBAZVoucherActionsHandler
import com.dradatro.batransferbazmodule.voucher.data.BATransferBAZVoucherResponse
import com.dradatro.batransferbazmodule.voucher.presenter.BATransferBAZVoucherPresenterImpl

import com.dradatro.bacommonutils.common.Singleton
import app.config.BaseBindingController
import app.config.Result2

class BATransferBAZVoucherView(private val lat: Double, private val long: Double, private val otp:String, val accountData: BATransferAccountData, val context: Context , actionsHandler: (BATransferBAZVoucherActionsHandler, Any?) -> Unit)
    : BaseBindingController<FragmentBatraTicketBinding, BATransferBAZVoucherActionsHandler>(actionsHandler), LifecycleObserver {

    override fun setupViewBinding(view: View): FragmentBatraTicketBinding {
        binding = FragmentBatraTicketBinding.bind(view)
        return binding as FragmentBatraTicketBinding
    }

    /**
     * Holds the SystemClock.elapsedRealtime value of the last accepted share tap, so later taps
     * can be measured against it.
     */
    var lastClickTime : Long = 0
    /**
     * Set only on a successful transfer whose account is to be saved, and read when frequent
     * registration finishes, so the frequent observer depends on the transfer result arriving
     * first.
     */
    private lateinit var voucherData : BATransferBAZVoucherResponse

    private lateinit var presenter: BATransferBAZVoucherPresenterImpl

    /**
     * The presenter must exist before initObservers runs, since registering the lifecycle observer
     * can trigger onCreate, which calls the presenter.
     */
    override fun init(lifecycleOwner: LifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner
        presenter = BATransferBAZVoucherPresenterImpl(lifecycleOwner.lifecycleScope)
        // Shows the amount right away, before any transfer result arrives.
        mBinding.tvMoneyCheck.setMoney(BACUNumberUtils.formatSaldoToCurrencyInteger(accountData.amount))
        initObservers()
    }

    override fun initObservers() {
        // A lifecycle already past CREATED replays ON_CREATE to a newly added observer at once, so
        // this line can start the transfer immediately.
        lifecycleOwner.lifecycle.addObserver(this)
        presenter.voucherData.observe(lifecycleOwner)
        { result ->
            when (result) {
                is Result2.Success<*> -> {
                    // Comparing with true means a save flag that is false, or null if the type
                    // allows it, goes straight to building the voucher.
                    if (accountData.save == true) {
                        voucherData = result.data as BATransferBAZVoucherResponse
                        presenter.registerFrequent(accountData)
                    } else {
                        actionHandler(BATransferBAZVoucherActionsHandler.SHOW_LOTTIE, false)
                        buildView(result.data as BATransferBAZVoucherResponse)
                    }
                }
                is Result2.Error -> {
                    actionHandler(BATransferBAZVoucherActionsHandler.SHOW_LOTTIE, false)
                    actionHandler(BATransferBAZVoucherActionsHandler.ERROR_VOUCHER, result.message)
                }
                // Idle means the request is still pending, so the loading animation stays visible.
                Result2.Idle.IDLE -> {
                    actionHandler(BATransferBAZVoucherActionsHandler.SHOW_LOTTIE, true)
                }
                else -> Unit
            }
        }

        // Any finished frequent registration, successful or not, shows the voucher
        presenter.frequentData.observe(lifecycleOwner)
        {
            if (it != Result2.Idle.IDLE) {
                actionHandler(BATransferBAZVoucherActionsHandler.SHOW_LOTTIE, false)
                buildView(voucherData)
            }
        }
    }

    /**
     * Starts the transfer once per registration of this observer, when the owner reaches the
     * CREATED state.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        presenter.makeTransfer(lat,long,otp, accountData)
    }

    private fun buildView(response: BATransferBAZVoucherResponse) {
        UpdateBalanceFlags.makeUpdateBalanceFlags()
        // Joins the operation date and time with one space, and this text is reused on screen, in
        // the notification and on the share layout.
        val date = "${response.operationDate} ${response.operationTime}"
        mBinding.mainLayout.visibility = View.VISIBLE
        mBinding.tvDate.text = date
        mBinding.tvAccount.text = "${accountData.bank} ${Utils.maskData(accountData.account, 4)}"
        mBinding.tvRefernce.text = BACUAppInit.getAppContext().getString(R.string.batra_reference, response.folio)
        mBinding.tvFolio.text = response.folio

        mBinding.btnFinalizar.setOnClickListener {
            actionHandler(BATransferBAZVoucherActionsHandler.GO_TO_HOME, null)
        }
        // Uses the stored template when there is one, and the built-in text when prefs is null or
        // the key is missing. Its four %s slots take the date, the formatted amount, the phrase
        // from getTypeAccount and the masked account.
        val notifString = Singleton.instance.prefs?.getString("NOTIFICATION_MESSAGE",
            "Envío de dinero el %s por %s %s %s Dudas 5550100000 Servicio Ejemplo.")
        val notifMessage = String.format(notifString?:"Envío de dinero el %s por %s %s %s Dudas 5550100000 Servicio Ejemplo.", date, BACUNumberUtils.formatSaldoToCurrencyInteger(accountData.amount), getTypeAccount(accountData.account), Utils.maskData(accountData.account, 4))
        actionHandler(BATransferBAZVoucherActionsHandler.SHOW_NOTIFICATION, notifMessage)
        mBinding.btnShare.setOnClickListener {
            // Ignore repeated taps within one second
            if (SystemClock.elapsedRealtime() - lastClickTime < 1000) return@setOnClickListener
            lastClickTime = SystemClock.elapsedRealtime()

            // Inflates a separate share layout with no parent and fills it with the same values as
            // the on-screen voucher. It is passed to the handler along with the storage permission
            // request.
            val shareBinding = BatraTicketShareBinding.bind(LayoutInflater.from(context).inflate(
                R.layout.batra_ticket_share, null))

            shareBinding.tvMoneyCheck.setMoney(BACUNumberUtils.formatSaldoToCurrencyInteger(accountData.amount))
            shareBinding.tvDate.text = date
            shareBinding.tvAccount.text = "${accountData.bank} ${Utils.maskData(accountData.account, 4)}"
            shareBinding.tvRefernce.text = BACUAppInit.getAppContext().getString(R.string.batra_reference, response.folio)
            shareBinding.tvFolio.text = response.folio

            actionHandler(BATransferBAZVoucherActionsHandler.REQUEST_WRITE_EXTERNAL_STORAGE, shareBinding)
        }
    }

    // Destination type by number length: 10 is a phone, 18 or 20 a CLABE, anything else an account
    private fun getTypeAccount(account: String): String {
        // For example, an 18-character CLABE gives "a la CLABE", while an 11-character number
        // falls to the else branch.
        return when (account.length) {
            10 -> "al Celular"
            18, 20 -> "a la CLABE"
            else -> "a la Cuenta"
        }
    }
}
