/*
 * Shows the cash-withdrawal amount screen and routes the entered amount through token confirmation
 * before handing off to the QR step. The view reports keyboard actions through actionHandler, and
 * the token step starts BACUTokenConfirmActivity with the amount in a bundle. The result callback
 * forwards the token, OTP and amount to the handler supplied by newInstance. Analytics events mark
 * each screen and each confirmation outcome.
 */
package com.dradatro.bawithdrawcashmodule.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import app.dialogs.WithdrawAnalytics
import app.events.KeyboardAction
import app.util.AppHelpers
import com.dradatro.bacommonutils.token.ui.BACUTokenConfirmActivity
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bawithdrawcashmodule.ui.view.BAWCRetrieveMoneyView

class BAWCFragmentRetrieveMoney: BACUBaseFragment() {

    interface BAWCRetrieveMoneyHandler {
        fun gotoQRFragment(token: String, otp: String, amount: String)
    }

    private var mView: BAWCRetrieveMoneyView? = null
    /**
     * Set only by newInstance; reading it while unset throws UninitializedPropertyAccessException,
     * so the fragment must be built through newInstance.
     */
    lateinit var handler: BAWCRetrieveMoneyHandler

    private val actionHandler = { actions: KeyboardAction, value: Any? ->
        when(actions) {
            KeyboardAction.HIDE_KEYBOARD -> hideKeyboard()
            // The value is cast to String, so a null or non-string value throws here.
            KeyboardAction.NEXT_STEP_TOKEN_CONFIRM -> { nextStepTokenConfirm(value as String) }
            else -> {}
        }
    }

    /**
     * Registered as a field initializer because AndroidX requires result launchers to be
     * registered before the fragment is started.
     */
    private val getTokenResult =  registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        // 1: token confirmed, 2: token or OTP rejected
        when(result.resultCode) {
            1 -> {
                // Missing extras become empty strings, so the handler always receives non-null
                // values.
                val otp = result.data?.getStringExtra("OTP_DATA") ?: ""
                val token = result.data?.getStringExtra("TOKEN_DATA") ?: ""
                val amount = result.data?.getStringExtra("amount") ?: ""
                handler.gotoQRFragment(token, otp, amount)
                AppHelpers.firebaseProccess(WithdrawAnalytics.storeWithdrawFlow, WithdrawAnalytics.digitalSignatureScreen, "correcta")


            }

            2 -> {
                AppHelpers.firebaseProccess(WithdrawAnalytics.storeWithdrawFlow, WithdrawAnalytics.digitalSignatureScreen, "incorrecta")

            }
        }

    }

    private fun nextStepTokenConfirm(amount: String) {
        val bundle = Bundle()
        bundle.putString("amount", amount)
        // The bundle uses the same "amount" key that the result callback reads back.
        BACUTokenConfirmActivity.initConfirmToken(requireContext(), true, bundle, getTokenResult)

        WithdrawAnalytics.sendTiendaPageview(WithdrawAnalytics.digitalSignatureScreen)

    }

    override fun getLayout(): Int {
        return  com.dradatro.bienestarazteca.R.layout.bawc_fragment_retrieve_money
    }

    override fun initBinding(view: View) {
    }

    override fun initView(view: View) {
        // The view takes actionHandler for its callbacks and this fragment through init, and is
        // kept in mView.
        BAWCRetrieveMoneyView(actionHandler).apply {
            this.setupViewBinding(view)
            this.init(this@BAWCFragmentRetrieveMoney)
            mView = this
        }
    }
    override fun initDependency(savedInstanceState: Bundle?) { }

    companion object {
        fun newInstance(handler: BAWCRetrieveMoneyHandler): BAWCFragmentRetrieveMoney {
            return BAWCFragmentRetrieveMoney().apply { this.handler = handler }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        WithdrawAnalytics.sendTiendaPageview(WithdrawAnalytics.enterAmountScreen)
    }

}
