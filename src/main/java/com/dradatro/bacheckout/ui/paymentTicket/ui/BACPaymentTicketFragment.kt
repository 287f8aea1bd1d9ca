/*
 * Shows the receipt screen after a checkout payment: it fills a data-bound layout from the payment
 * order status and the stored account, posts a local notification, and lets the user share a
 * rendered image of the receipt. The back action of BACCheckoutMainActivity is turned off when
 * dependencies are set up and turned back on in onDestroy, so the two calls must stay paired. The
 * finish button hands control back through BACPaymentTicketHandler. The share button first passes
 * a storage permission check, then inflates a second layout, draws it to a bitmap and shares it.
 * The account field is filled in initView and read later by showNotification and by the share
 * path.
 */
package com.dradatro.bacheckout.ui.paymentTicket.ui

import android.Manifest
import android.os.Bundle
import android.view.View

import com.dradatro.bacheckout.ui.main.ui.BACCheckoutMainActivity
import com.dradatro.bacheckout.ui.paymentSummary.data.BACPaymentOrderStatusResponse
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bacommonutils.utils.BACUDatesUtils
import com.dradatro.bacommonutils.utils.image.BACUConvertImage
import com.dradatro.bacommonutils.utils.notification.BACUNotification
import com.dradatro.bacommonutils.utils.permission.BACUValidPermission
import com.dradatro.bacommonutils.utils.screenshot.BACUScreenShotManager
import com.dradatro.bacommonutils.utils.share.BACUShare
import com.dradatro.bacommonutils.utils.text.BACUText
import com.dradatro.bacommonutils.utils.toast.BACUNumberUtils
import com.dradatro.bienestarazteca.R
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import app.config.PrefKey
import app.analytics.AnalyticsTracker as FlowTracker
import app.beca.support.AnalyticsTracker
import com.dradatro.bacheckout.databinding.MoneyDetailBinding
import com.dradatro.bacheckout.databinding.TransferReceiptBinding

/**
 * Takes the notification template, the completed order status and the callback through its
 * constructor; newInstance passes them through unchanged.
 */
class BACPaymentTicketFragment(
    private val remoteBodyPushCheckout : String?,
    private val paymentOrderStatus: BACPaymentOrderStatusResponse,
    private val paymentTicketHandler: BACPaymentTicketHandler
    ) : BACUBaseFragment() {

    private lateinit var mBinding : TransferReceiptBinding
    private var notification : BACUNotification? = null
    /**
     * Holds the decrypted account number and stays empty until initView runs. Both the
     * notification and the share image cut its last four characters, so an account ending in 9876
     * shows as 9876.
     */
    private var account = ""

    companion object {
        fun newInstance(
            remoteBodyPushCheckout : String?,
            paymentOrderStatus: BACPaymentOrderStatusResponse,
            paymentTicketHandler: BACPaymentTicketHandler
        ) = BACPaymentTicketFragment(remoteBodyPushCheckout, paymentOrderStatus , paymentTicketHandler)
    }

    override fun getLayout(): Int = R.layout.bac_fragment_payment_ticket

    override fun initBinding(view: View) {
        mBinding = TransferReceiptBinding.bind(view)
    }

    /**
     * Turns off the host activity's back action for as long as this screen lives; onDestroy turns
     * it back on.
     */
    override fun initDependency(savedInstanceState: Bundle?) {
        (context as BACCheckoutMainActivity).setEnableActionButtonBackPress(false)
    }

    override fun initView(view: View) {
        requireActivity().window.statusBarColor = requireContext().getColor(R.color.v2_green_status_bar)
        mBinding.apply {
            // This must run before showNotification is called at the end of initView, because that
            // method slices this value.
            account =  BACUAppInit.getBACUSecurity().getData(PrefKey.ACCOUNT_USER.name , BACUTypeObjectEncrypted.STRING_OBJECT) as String
            val calendarObject = Calendar.getInstance()
            BACUText.nameAndLastName
            beneficiary = BACUText.firstUpperCase(BACUText.nameAndLastName)
            // Only the last four digits of the account are shown
            account.substring(account.length - 4, account.length).also {
                setNumberAccount(it)
            }
            moneyView.setMoney(BACUNumberUtils.formatSaldoToCurrency(paymentOrderStatus.montoCobro))
            trackingKey = paymentOrderStatus.folioPDD
            setTrackingKeyAccount(paymentOrderStatus.folioPDD)
            date = BACUDatesUtils.getDateStrV2(calendarObject, true)
            actionButton.setOnClickListener {
                // The flag is saved before finishFlow, so it is already stored when the handler
                // ends the flow.
                BACUAppInit.getBACUSecurity().saveData(PrefKey.DO_NOT_SWOW_WM_PUBLICITY_AFTER_CHECKOUT.name, true)
                paymentTicketHandler.finishFlow()
            }
            roundLayout.setOnClickListener {
                buildTicketToShare()
            }
        }
        showNotification()
    }

    interface BACPaymentTicketHandler {
        fun finishFlow()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sends the confirmation page view and the flow-success event each time the view is
        // created.
        AnalyticsTracker.sendPageview(AnalyticsTracker.KEY_CONFIRMATION)
        FlowTracker.flowSuccess(AnalyticsTracker.flowName)
    }

    override fun onDestroy() {
        super.onDestroy()
        (context as BACCheckoutMainActivity).setEnableActionButtonBackPress(true)
    }

    // Renders the share layout off-screen and shares it as an image once storage permission is granted
    private fun buildTicketToShare() {
        // Captured when the share button is tapped, so the image shows the tap time rather than
        // the time permission is granted.
        val calendarObject = Calendar.getInstance()
        val bacConfigurePermission = BACUValidPermission(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            BACUAppInit.getAppContext(),
            object : BACUValidPermission.BACUPermissionListener {
                override fun onPermissionGranted(p0: PermissionGrantedResponse?) {
                    // Inflated with a null parent and never attached, so this layout is only drawn
                    // to a bitmap. The folio and the last four account digits are inserted into
                    // string resources with format.
                    val mBindingView = MoneyDetailBinding.bind(layoutInflater.inflate(R.layout.bac_fragment_ticket_share, null)).apply {
                        subtitleView.text = BACUDatesUtils.getDateStrV2(calendarObject, false)
                        valueView.text = getString(R.string.v2_folio).format(
                            paymentOrderStatus.folioPDD
                        )
                        titleView.text = getString(R.string.v2_ba_account).format(
                            account.substring(
                                account.length - 4,
                                account.length
                            )
                        )
                        moneyView.setMoney(BACUNumberUtils.formatSaldoToCurrency(paymentOrderStatus.montoCobro))

                    }
                    // If the bitmap or the image Uri comes back null, the chain stops and nothing
                    // is shared.
                    BACUScreenShotManager.viewToBitmap(view = mBindingView.rootLayout)?.let { bitmap->
                        BACUConvertImage.getImageUriFromBitmap(bitmap)?.let { imageUri ->
                            BACUShare.shareImageUriV2(requireContext(), imageUri)
                        }
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    permission: PermissionRequest?,
                    token: PermissionToken?
                ) {
                    // Continues the request without showing its own explanation, so the system
                    // permission prompt appears again.
                    token!!.continuePermissionRequest()
                }
            },
            activity!!.supportFragmentManager,
            "Para continuar es necesario que accedas a los permisos."
        )
        bacConfigurePermission.validPermission()
    }

    private fun showNotification(){
        // Any exception while the notification is built or posted is caught below, so initView
        // still completes and the receipt is shown.
        try {
            // The day is padded to two digits but the month is not, and the time uses the 24-hour
            // clock. Locale.ROOT keeps the output the same whatever the device locale is.
            val formatTime = SimpleDateFormat("dd/M/yyyy, HH:mm:ss", Locale.ROOT)
            val date = formatTime.format(Date())
            val amount = BACUNumberUtils.formatSaldoToCurrency(paymentOrderStatus.montoCobro)
            val accountHide = account.substring(account.length - 4, account.length)
            // Only the first word of the capitalised name is kept, so "Ana Lopez" becomes "Ana".
            val name = BACUText.firstUpperCase(BACUText.nameAndLastName).split(" ")[0]
            // The template's format specifiers are filled, in order, with the first name, the
            // formatted amount, the last four account digits and the timestamp.
            val bodyNotificacion = String.format(remoteBodyPushCheckout!! , name , amount , accountHide , date)
            notification = BACUNotification()
            notification!!.notification(requireContext(), requireActivity(), "com.example.notif1", "RPFSuccessPasswordFragment", "descripcion", "Mi Cartera", bodyNotificacion,  R.drawable.logo_bienestar_verde)
        }catch (ex :Exception){
            ex.toString()
        }
    }

}
