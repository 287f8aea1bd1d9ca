/*
 * Shows the amount of a payment order and the masked account it goes to, as one step of the
 * checkout activity. The host activity's back button is disabled while the fragment lives and is
 * re-enabled in onDestroy. The accept button hands control to the caller's handler, while the
 * close icon ends the whole activity. The order and the handler arrive through the constructor,
 * which newInstance calls.
 */
package com.dradatro.bacheckout.ui.amountReceivable.ui

import android.os.Bundle
import android.view.View
import app.beca.support.AnalyticsTracker
import app.config.PrefKey
import com.dradatro.bacheckout.ui.main.data.BACPaymentOrderResponse
import com.dradatro.bacheckout.ui.main.ui.BACCheckoutMainActivity
import com.dradatro.bacommonutils.BACUSecurity
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bacommonutils.utils.toast.BACUNumberUtils
import com.dradatro.bienestarazteca.R
import com.dradatro.bacheckout.databinding.ProgressMoneyBinding as BacFragmentAmountReceivableBinding

class BACAmountReceivableFragment(private val paymentOrder: BACPaymentOrderResponse, private val amountReceivableHandler: BACAmountReceivableHandler): BACUBaseFragment() {
    interface BACAmountReceivableHandler{
        fun goToOverview()
    }
    private lateinit var mBinding: BacFragmentAmountReceivableBinding

    override fun initBinding(view: View)  {
        mBinding = BacFragmentAmountReceivableBinding.bind(view)
    }

    /**
     * The cast requires the host to be BACCheckoutMainActivity; any other host throws a
     * ClassCastException.
     */
    override fun initDependency(savedInstanceState: Bundle?) {
        (context as BACCheckoutMainActivity).setEnableActionButtonBackPress(false)
    }

    override fun initView(view: View) {
        requireActivity().window.statusBarColor = requireContext().getColor(R.color.evergreen_v2)
        mBinding.progressView.moveNewProgress(40f)
        // The amount is formatted as currency and its dollar sign is removed, leaving only the
        // number for the money view.
        mBinding.moneyView.setMoney(BACUNumberUtils.formatSaldoToCurrency(paymentOrder.montoEnvio).replace("$",""))
        val bacuSecurity: BACUSecurity = BACUAppInit.getBACUSecurity()
        // The account is read from encrypted storage as a string and needs at least four
        // characters for the substring below, e.g. "0123456789" yields "6789".
        val accUser = bacuSecurity.getData(PrefKey.ACCOUNT_USER.name, BACUTypeObjectEncrypted.STRING_OBJECT).toString()
        // only the last four digits of the account are shown
        val accLast4Dig = accUser.substring(accUser.length - 4, accUser.length)
        mBinding.textView.text = "Bienestar Azteca ***$accLast4Dig"
        mBinding.imageView.setOnClickListener {
            // Closing ends the whole activity, not just this fragment.
            activity?.finish()
        }
        mBinding.button.setOnClickListener {
            amountReceivableHandler.goToOverview()
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        (context as BACCheckoutMainActivity).setEnableActionButtonBackPress(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Logs the amount pageview each time the view is created.
        AnalyticsTracker.sendPageview(AnalyticsTracker.KEY_AMOUNT)
    }

    override fun getLayout(): Int = R.layout.bac_fragment_amount_receivable

    companion object {
        fun newInstance(paymentOrder: BACPaymentOrderResponse, amountReceivableHandler: BACAmountReceivableHandler): BACAmountReceivableFragment {
            return BACAmountReceivableFragment(paymentOrder,amountReceivableHandler)
        }
    }
}
