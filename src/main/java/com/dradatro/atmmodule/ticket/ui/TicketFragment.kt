/*
 * Runs the ticket screen for a withdrawal: it shows the amount passed in its arguments, starts a
 * ticket fetch through the presenter and renders the presenter's Result2 updates. Idle shows a
 * loading overlay. Success fills in the date, account and folio, reveals the main layout, saves a
 * flag, shows a notification and sends tagging. Error opens a dialog that either retries the fetch
 * or finishes the activity. The share button asks for storage permission, copies the shown ticket
 * texts into a separate layout, turns it into an image and shares it. goToFlow registers the
 * observer before it launches the fetch, so no update is missed.
 */
package com.dradatro.atmmodule.ticket.ui

import android.Manifest
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import app.config.PrefKey
import app.config.Result2
import app.analytics.AnalyticsTracker as FlowUtils
import app.ui.binding2.BaatmTicketShareBinding
import app.ui.binding2.FragmentTicketBinding
import app.ui.binding2.MessageDialogBinding
import app.util.AppHelpers
import com.dradatro.atmmodule.application.BAATMTaggingAuxiliar
import com.dradatro.atmmodule.ticket.data.TicketData
import com.dradatro.atmmodule.ticket.presenter.TicketPresenterImpl
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bacommonutils.utils.image.BACUConvertImage
import com.dradatro.bacommonutils.utils.screenshot.BACUScreenShotManager
import com.dradatro.bacommonutils.utils.share.BACUShare
import com.dradatro.bacommonutils.utils.toast.BACUNumberUtils
import com.dradatro.bacommonutils.utils.v2.BACUDialogGeneric
import com.dradatro.bacommonutils.utils.v2.dialoggeneric.enums.BACUTypeDialogGeneric
import com.dradatro.bacommonutils.utils.v2.dialoggeneric.model.BACUCustomViewModel
import com.dradatro.bienestarazteca.R
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class TicketFragment : BACUBaseFragment() {

    companion object {

        const val AMOUNT = "AMOUNT"
        const val QR_CODE = "QR_CODE"
        const val OTP = "OTP"
        private const val MY_LOCATION = "MY_LOCATION"
        private const val TAG_DIALOG_ERROR = "TAG_DIALOG_ERROR"

        /**
         * Builds the fragment with its arguments. The location list becomes a DoubleArray because
         * a Bundle holds primitive arrays, so listOf(19.4, -99.1) is stored as doubleArrayOf(19.4,
         * -99.1).
         */
        fun newInstance(
            qrCode: String,
            amount: String,
            otp: String,
            myLocation: List<Double>
        ): TicketFragment {

            val fragment = TicketFragment()
            // myLocation is kept as a field and also in the arguments bundle, so a recreated
            // fragment can restore it. Every fetch reads it.
            fragment.myLocation = myLocation
            val bundle = AppHelpers.createBundle(AMOUNT, amount, QR_CODE, qrCode).also { bundle ->
                bundle.putString(OTP, otp)
                bundle.putDoubleArray(MY_LOCATION, myLocation.toDoubleArray())
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    lateinit var mBinding: FragmentTicketBinding
    /**
     * The presenter is created with the fragment, and its data LiveData is the only path by which
     * fetch results reach this screen.
     */
    private val presenter = TicketPresenterImpl()
    lateinit var myLocation: List<Double>
    /**
     * Measured in elapsedRealtime milliseconds. Starting at 0 lets the first tap through once the
     * device has been up for more than a second.
     */
    private var lastClickTime: Long = 0L
    /**
     * amount, qrCode and otp are filled from the arguments in goToFlow. The share, success and
     * retry paths read them with !!, so those arguments must be present.
     */
    private var amount: String? = null
    private var qrCode: String? = null
    private var otp: String? = null
    /**
     * Kept as a field so the accept listener inside the dialog's own custom view can dismiss this
     * same dialog.
     */
    var dialogError: BACUDialogGeneric? = null

    override fun getLayout(): Int {
        return R.layout.fragment_ticket
    }

    override fun initBinding(view: View) {
        mBinding = FragmentTicketBinding.bind(view)
    }

    override fun initDependency(savedInstanceState: Bundle?) {

    }

    override fun initView(view: View) {

        mBinding.shareButton.setOnClickListener {

            // Ignore repeated taps within one second
            if (SystemClock.elapsedRealtime() - lastClickTime < 1000) return@setOnClickListener
            // The timestamp is set before the permission check, so a denied request still counts
            // as the tap to debounce.
            lastClickTime = SystemClock.elapsedRealtime()

            Dexter.withContext(requireContext())
                .withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(object : PermissionListener {
                    override fun onPermissionGranted(response: PermissionGrantedResponse?) {

                        // The share layout is inflated on its own and copies its texts from the
                        // views already on screen. If the user shares before a success result, it
                        // gets whatever those views hold at that moment.
                        val vBindTicketShared = BaatmTicketShareBinding.inflate(layoutInflater)
                        vBindTicketShared.totalTextview.setMoney(
                            BACUNumberUtils.formatSaldoToCurrencyInteger(amount!!)
                        )

                        vBindTicketShared.tvFolio.text = mBinding.tvFolio.text.toString()
                        vBindTicketShared.lblStoreConcept.text = getString(R.string.v2_atm_withdraw)

                        vBindTicketShared.tvDate.text = mBinding.tvDate.text.toString()
                        vBindTicketShared.tvAccount.text = mBinding.tvAccount.text.toString()

                        // Either a null bitmap or a null image Uri ends the share with no message
                        // to the user.
                        val bitmap = BACUScreenShotManager.viewToBitmap(vBindTicketShared.rootLayout)
                        if (bitmap != null) BACUConvertImage.getImageUriFromBitmap(bitmap)?.let { imageUri ->
                            BACUShare.shareImageUriV2(requireContext(), imageUri)
                        }

                    }

                    // A denial does nothing, and the button stays usable for another try.
                    override fun onPermissionDenied(response: PermissionDeniedResponse?) = Unit
                    override fun onPermissionRationaleShouldBeShown(request: PermissionRequest?, token: PermissionToken?) {
                        // Continuing the request lets the system permission prompt appear, so the
                        // rationale callback does not stop the request.
                        token!!.continuePermissionRequest()
                    }

                })
                .check()

        }

        goToFlow()
    }

    private fun goToFlow() {

        // Observing with the fragment as lifecycle owner ties updates to its lifecycle. Each later
        // emission, including those from a retry, goes through this same when.
        presenter.data.observe(this) { om ->
            when (om) {
                is Result2.Success -> makeSuccess(om.data as TicketData)
                is Result2.Error -> makeError(om.message)
                Result2.Idle.IDLE -> showLottie(
                    getString(com.dradatro.babiometricauth.R.string.bacu_txt_loading),
                    true
                )
            }
        }

        arguments?.let {
            amount = it.getString(AMOUNT)
            qrCode = it.getString(QR_CODE)
            otp = it.getString(OTP)
            // On recreation the lateinit field would be unset, so the location is rebuilt from the
            // argument array before the fetch reads it.
            it.getDoubleArray(MY_LOCATION)?.let { location -> myLocation = location.toList() }


            mBinding.moneyviewAmount.setMoney(
                BACUNumberUtils.formatSaldoToCurrencyInteger(amount!!)
            )

            // The fetch runs in GlobalScope, so it is not tied to the fragment, and its outcome
            // arrives only through the observer above.
            GlobalScope.launch {
                presenter.fetchTicket(qrCode!!, amount!!, otp!!, myLocation)
            }
        }

    }

    private fun showLottie(text: String?, show: Boolean) {
        if (show) showProgressBarCustom(text, false)
        else hideProgressBarCustom()
    }

    private fun makeSuccess(response: TicketData) {

        // The flag is saved under SALDO_FLAG each time a ticket is fetched successfully, before
        // the screen is shown.
        BACUAppInit.getBACUSecurity().saveData(PrefKey.SALDO_FLAG.name, true)
        presenter.showNotification(requireContext(), requireActivity(), BACUNumberUtils.formatSaldoToCurrencyInteger(amount!!))

        showLottie(null, false)
        // The main layout is made visible only here, so it appears only after a successful fetch.
        mBinding.mainLayout.visibility = View.VISIBLE
        mBinding.tvDate.text = response.date
        mBinding.tvAccount.text = "Example Wallet ${response.account}"
        mBinding.tvFolio.text = "Folio: ${response.folio}"

        mBinding.doneButton.setOnClickListener { activity?.finish() }

        // montoValue is set first because sendAtmSuccess and flowSuccessAP run right after it in
        // the same block.
        BAATMTaggingAuxiliar.apply {
            montoValue = amount!!
            sendAtmSuccess()
            FlowUtils.flowSuccessAP(flujoAtm, montoValue, atmSuccess)
        }


    }

    private fun makeError(message: String?) {
        showLottie(null, false)

        // The dialog cannot be cancelled, so the user must choose between accept, which retries,
        // and tapping the content, which finishes the activity.
        dialogError = BACUDialogGeneric(
            BACUTypeDialogGeneric.ERROR_DIALOG,
            customView = BACUCustomViewModel(R.layout.ticket_error_dialog, { view ->
                val viewBinding = MessageDialogBinding.bind(view)
                viewBinding.subtitleText.text = message
                viewBinding.acceptButton.setOnClickListener {
                    dialogError?.dismiss()
                    // The retry reuses the stored qrCode, amount, otp and location, and the
                    // observer handles the new Idle, Success or Error emission again.
                    GlobalScope.launch {
                        presenter.fetchTicket(qrCode!!, amount!!, otp!!, myLocation)
                    }
                }

                viewBinding.contentLayout.setOnClickListener { activity?.finish() }
            }),
            isCancelable = false
        )

        // With no activity attached, the dialog is not shown and the error pageview is not sent.
        activity?.supportFragmentManager?.apply {
            dialogError!!.show(this, TAG_DIALOG_ERROR)
            BAATMTaggingAuxiliar.apply {
                sendAtmPageview(errorASN)
            }
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The confirmation pageview is sent each time the view is created, including after
        // recreation.
        BAATMTaggingAuxiliar.sendAtmPageview(
            BAATMTaggingAuxiliar.confirmacionASN
        )
    }


}
