/*
 * Hosts the checkout flow: it asks the presenter to validate the payment order and swaps fragments
 * in the main container according to each result, showing a loader while the result is idle. A
 * success opens the amount screen, and the fragments' handler callbacks then move on to the
 * summary and then the ticket, reusing the stored paymentOrder. Errors are routed by exact message
 * text to a session-closing dialog, an empty-scholarship screen or a generic error fragment. A
 * remote-config string fetched in initView is passed on to the ticket fragment.
 */
package com.dradatro.bacheckout.ui.main.ui

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import app.config.PrefKey
import app.config.Result2
import com.dradatro.bacheckout.ui.amountReceivable.ui.BACAmountReceivableFragment
import com.dradatro.bacheckout.ui.emptyScholarship.ui.BACEmptyScholarshipFragment
import com.dradatro.bacheckout.ui.errorMsg.ui.BACErrorMsgFragment
import com.dradatro.bacheckout.ui.main.data.BACPaymentOrderResponse
import com.dradatro.bacheckout.ui.main.presenter.BACCheckoutMainPresenterImpl
import com.dradatro.bacheckout.ui.paymentSummary.data.BACPaymentOrderStatusResponse
import com.dradatro.bacheckout.ui.paymentSummary.ui.BACPaymentSummaryFragment
import com.dradatro.bacheckout.ui.paymentTicket.ui.BACPaymentTicketFragment
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.dradatro.bacommonutils.utils.BACUBaseActivity
import com.dradatro.bacommonutils.utils.BACUDatesUtils
import com.dradatro.bacommonutils.utils.activity.BACUComunicationModelActivity
import com.dradatro.bacommonutils.utils.activity.BACUComunicationsActivity
import com.dradatro.bacommonutils.utils.activity.BACUListenerActivity
import com.dradatro.bacommonutils.utils.cyclelifedialog.BACUDialogFragmentPresentation
import com.dradatro.bacommonutils.utils.v2.BACUFirebaseRemoteConfig
import com.dradatro.bacommonutils.help.BACUCommunication
import com.dradatro.bacommonutils.help.BACUCommunicationModel
import com.dradatro.bienestarazteca.R
import com.dradatro.bacheckout.databinding.FrameBaseBinding

class BACCheckoutMainActivity :
    BACUBaseActivity(),
    BACAmountReceivableFragment.BACAmountReceivableHandler,
    BACPaymentSummaryFragment.BACPaymentSummaryHandler,
    BACPaymentTicketFragment.BACPaymentTicketHandler,
    BACUListenerActivity.BAListennerActionActivity,
    BACUFirebaseRemoteConfig{

    private val containerId: Int = R.id.main_container
    /**
     * Set only by a successful validation; goToOverview dereferences it with !!, so it must be set
     * before that callback runs.
     */
    var paymentOrder : BACPaymentOrderResponse? = null
    private lateinit var presenter: BACCheckoutMainPresenterImpl
    /**
     * Filled asynchronously by the remote-config callback; it stays null until that fires and is
     * passed as it stands to the ticket fragment.
     */
    private var remoteBodyPushCheckout:String? = null
    var idNotification:String? = null
    private lateinit var mBinding: FrameBaseBinding

    override fun action(barComunicationModel: BACUComunicationModelActivity) {
        // Only action code 400 is handled; its data must be a BACUDialogFragmentPresentation,
        // otherwise the cast throws.
        if (barComunicationModel.action == 400) {
            val dataModel = barComunicationModel.data as BACUDialogFragmentPresentation
            dialogManagerShow(dataModel.dialog, dataModel.tag)
        }
    }

    override fun getLayout(): Int{
        return R.layout.bac_activity_checkout_main
    }

    override fun initDependency(savedInstanceState: Bundle?) {
    }

    override fun initBinding(): View {
        // The binding inflates getLayout(), and setting lifecycleOwner lets bound LiveData update
        // with this activity's lifecycle.
        mBinding = DataBindingUtil.setContentView(this, getLayout()) as FrameBaseBinding
        mBinding.lifecycleOwner = this
        return mBinding.root
    }

    override fun initView() {
        window.statusBarColor = getColor(R.color.evergreen_v2)
        presenter = BACCheckoutMainPresenterImpl(lifecycleScope)
        // Empty string when extras exist but lack the key; null when the intent carries no extras
        // at all.
        idNotification = intent.extras?.getString(PrefKey.ID_NOTIFICATION.name,"")
        getRemoteConfigString("PUSH_MSG_CHECKOUT_ANDROID",this){
            remoteBodyPushCheckout = it
        }
        // Observers are attached before the request is launched, so results posted by the request
        // already have an observer in place.
        initObservers()
        validatePaymentOrder()
    }

    private fun initObservers(){
        presenter.paymentOrderLiveData.observe(this) { orderResult ->
            when (orderResult) {
                is Result2.Success -> {
                    showLottie(false)
                    startFlow(orderResult.data)
                }
                is Result2.Error -> {
                    showLottie(false)
                    showError(orderResult.message)
                }
                is Result2.Idle ->{
                    showLottie(true)
                }
            }
        }
    }

    private fun showEmptyScholarship(){
        try {
            val bacuSecurity = BACUAppInit.getBACUSecurity()
            // The stored recall lapse must be an Int, or the cast throws; getDateMoreSeconds turns
            // it into the timestamp saved for both balance and movements.
            val recallLapse = bacuSecurity.getData(PrefKey.LAPSE_RECALL.name, BACUTypeObjectEncrypted.INT_OBJECT) as Int
            val dateString = BACUDatesUtils.getDateMoreSeconds(recallLapse)
            with(bacuSecurity) {
                saveData(PrefKey.SALDO_FLAG.name, false)
                saveData(PrefKey.MOVEMENTS_FLAG.name, false)
                saveData(PrefKey.SALDO_TIMESTAMP.name, dateString)
                saveData(PrefKey.MOVEMENTS_TIMESTAMP.name, dateString)
            }
        } catch (e: Exception){
            e.toString()
        }finally {
            addFragment(BACEmptyScholarshipFragment.newInstance(),containerId,AMOUNT_TO_BE_RECEIVED)
        }
    }

    private fun showError(errorMsg:String){
        // Matching is on the exact message text, so any change in wording or accents from the
        // service falls through to the generic error fragment.
        when(errorMsg){
            "Sesion invalida" ->{
                showErrorAndCloseSession()
            }
            "Por el momento, no tienes ninguna beca pendiente." ->{
                showEmptyScholarship()
            }
            else ->{
                showErrorFragment(errorMsg)
            }
        }
    }

    private fun showErrorAndCloseSession() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(com.karumi.dexter.R.string.app_name)
        builder.setMessage(R.string.bal_invalid_session)
        // Not cancelable, so the only way out is the accept button, which dismisses the dialog and
        // calls BACUCommunication.goToOpen.
        builder.setCancelable(false)
        builder.setPositiveButton(R.string.aceptar) { dialog, _ ->
            dialog.dismiss()
            BACUCommunication.goToOpen(BACUCommunicationModel(0))
        }
        val dialog = builder.create()
        dialog?.show()
    }

    override fun showFragmentError(errorMsg: String){
        addFragment(BACErrorMsgFragment.newInstance("", errorMsg, true),containerId,AMOUNT_TO_BE_RECEIVED)
    }

    private fun showErrorFragment(message:String){
        addFragment(BACErrorMsgFragment.newInstance("", message, true),containerId,AMOUNT_TO_BE_RECEIVED)
    }

    private fun showLottie(showLottie:Boolean){
        if(showLottie) showProgressBarCustom(getString(com.dradatro.babiometricauth.R.string.bacu_txt_loading),false)
        else hideProgressBarCustom()
    }

    private fun startFlow(paymentOrderResponse: BACPaymentOrderResponse?){
        // Stored so goToOverview can hand the same order to the summary fragment.
        this.paymentOrder = paymentOrderResponse
        addFragment(BACAmountReceivableFragment.newInstance(paymentOrderResponse!!, this), containerId, AMOUNT_TO_BE_RECEIVED)
    }

    private fun validatePaymentOrder(){
        presenter.getPaymentOrder()
    }

    override fun finishFlow() {
        this.finish()
    }

    override fun goToOverview() {
        addFragment(BACPaymentSummaryFragment.newInstance(paymentOrder!!, this), containerId, AMOUNT_TO_BE_RECEIVED)
    }

    override fun goToTicket(paymentOrderStatus: BACPaymentOrderStatusResponse?) {
        // remoteBodyPushCheckout may still be null if remote config has not answered yet.
        addFragment(BACPaymentTicketFragment.newInstance(remoteBodyPushCheckout,paymentOrderStatus!!, this), containerId, AMOUNT_TO_BE_RECEIVED)
    }

    override fun onResume() {
        super.onResume()
        // Registers with the communication hub on every resume, so action() can receive requests
        // such as showing a dialog.
        BACUComunicationsActivity().register(this)
    }

    companion object {
        /**
         * Shared tag for every fragment this activity adds, whichever screen it is.
         */
        private val AMOUNT_TO_BE_RECEIVED = BACAmountReceivableFragment::class.java.simpleName
    }

}
