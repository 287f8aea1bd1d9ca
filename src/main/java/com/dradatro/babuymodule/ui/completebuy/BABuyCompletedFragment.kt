/*
 * Shows the confirmation screen after a completed in-store payment, built from a voucher that
 * arrives as JSON in the fragment arguments. The path is newInstance, which stores the JSON;
 * initDependency, which parses it into data; and initBinding, which fills the screen, builds the
 * local notification text, sets the tagging amount and wires the finalize and share buttons.
 * initBinding depends on data already being set: if data is null, the voucher fields, the
 * notification and the payment tags are all skipped. Sharing asks for storage permission, then
 * renders a separate ticket layout to a bitmap and shares that image.
 */
package com.dradatro.babuymodule.ui.completebuy

import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.config.flow.AnalyticsParam
import app.config.flow.FlowModule
import app.analytics.selectPopUpTag
import app.analytics.userInteractionTag
import app.layout.bindings.TransactionItemBindingBase as BabTicketShareBinding
import app.common.layout.bindings.FragmentPaymentMadeBinding
import app.layout.bindings.SingleButtonBindingBase
import app.layout.bindings.TextAndButtonBindingBase
import com.dradatro.babuymodule.application.BABInitSDK
import com.dradatro.babuymodule.commons.Singleton
import com.dradatro.babuymodule.data.model.BABVoucher
import com.dradatro.babuymodule.utils.BABTaggingAuxiliar
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bacommonutils.utils.dialogs.BACUDialogViewCallback
import com.dradatro.bacommonutils.utils.dialogs.blurdialog.BACUBlurDialogFragment
import com.dradatro.bacommonutils.utils.image.BACUConvertImage
import com.dradatro.bacommonutils.utils.notification.BACUNotification
import com.dradatro.bacommonutils.utils.screenshot.BACUScreenShotManager
import com.dradatro.bacommonutils.utils.share.BACUShare
import com.dradatro.bienestarazteca.R
import com.google.gson.reflect.TypeToken
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * previousScreen is used only as a label in the pop-up analytics tag sent when the no-balance
 * dialog is accepted.
 */
class BABuyCompletedFragment(val previousScreen: String) : BACUBaseFragment() {
    private lateinit var _binding: FragmentPaymentMadeBinding
    private lateinit var _bindingDialogSinSaldo: SingleButtonBindingBase
    private lateinit var _bindingDialogError: TextAndButtonBindingBase
    /**
     * Filled by initDependency from the argument JSON and stays null when that JSON is missing or
     * empty.
     */
    var data: BABVoucher? = null
    /**
     * Holds the SystemClock.elapsedRealtime value of the last share click that was accepted, so
     * repeated taps can be ignored.
     */
    private var lastClickTime = 0L
    private var notification: BACUNotification? = null
    /**
     * initBinding fills cuenta and folio before sendNotification reads them as replacements for
     * the placeholders.
     */
    private var cuenta: String = ""
    private var fecha: String = ""
    private var hora: String = ""
    private var folio: String = ""
    /**
     * Stays at its previous value, empty at first, unless the remote template contains the date
     * placeholder.
     */
    private var remoteDescription: String = ""
    /**
     * When the dialog view is ready, binds its root and casts it to SingleButtonBindingBase, so
     * the layout must produce that binding type or the cast throws. The click listener reads
     * _dialogSinSaldo only when the button is clicked, so the dialog field, declared after this
     * callback, is initialized by then.
     */
    private val _cbDialogSinSaldo = object : BACUDialogViewCallback {
        override fun onDialogViewReady(view: View) {
            // The !! throws if the dialog root has no data binding attached.
            val binding = DataBindingUtil.bind<ViewDataBinding>(view.rootView)!!
            _bindingDialogSinSaldo = binding as SingleButtonBindingBase
            _bindingDialogSinSaldo.actionButton.setOnClickListener {
                _dialogSinSaldo.dismiss()
                selectPopUpTag(
                    getString(R.string.no_saldo_suficiente),
                    previousScreen,
                    FlowModule.BUY_IN_STORES.flowName,
                    getString(R.string.aceptar).lowercase(Locale.getDefault())
                )
            }
        }
    }
    private val _dialogSinSaldo: BACUBlurDialogFragment = BACUBlurDialogFragment(
        R.layout.dialog_sin_saldo,
        _cbDialogSinSaldo,
        false
    )
    /**
     * Same binding pattern as the no-balance dialog; here tapping either the title or the action
     * button dismisses the dialog.
     */
    private val _cbDialogError = object : BACUDialogViewCallback {
        override fun onDialogViewReady(view: View) {
            val binding = DataBindingUtil.bind<ViewDataBinding>(view.rootView)!!
            _bindingDialogError = binding as TextAndButtonBindingBase
            _bindingDialogError.titleText.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    _dialogError.dismiss()
                }
            })
            _bindingDialogError.actionButton.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    _dialogError.dismiss()
                }
            })
            _bindingDialogError.actionButton.isClickable
        }
    }
    private val _dialogError: BACUBlurDialogFragment = BACUBlurDialogFragment(
        R.layout.dialog_error_compra,
        _cbDialogError,
        false
    )

    private fun sendNotification() {
        // The day is zero-padded but the month is not, and HH is the 24-hour clock.
        val simpleDateFormat = SimpleDateFormat("dd/M/yyyy HH:mm:ss", Locale.ROOT)
        // This local fecha hides the property, so the notification carries the current device
        // time, not the voucher time.
        val fecha = simpleDateFormat.format(Date())

        // Placeholders are replaced only when the template contains "/fecha/". For example, "Pago
        // /monto/ el /fecha/" with monto 150.0 gives "Pago 150.0 el " followed by the formatted
        // time; a null monto is inserted as the text "null".
        if (Singleton.instance.remoteString.contains("/fecha/")) {
            val withDate =
                Singleton.instance.remoteString.replace("/fecha/", fecha)
            this.remoteDescription = withDate.replace(
                "/monto/",
                data?.monto.toString()
            )
                .replace("/cuenta/", this.cuenta).replace("/folio/", this.folio)
        }
        // A new BACUNotification is created on every call, replacing any earlier one held in the
        // field.
        notification = BACUNotification()
        notification!!.notification(
            requireContext(), requireActivity(),
            "com.example.notif1",
            "BABuyCompletedFragment",
            "descripcion",
            "Mi Cartera", this.remoteDescription,
            R.drawable.logo_bienestar_verde
        )
    }

    override fun initBinding(view: View) {
        _binding = FragmentPaymentMadeBinding.bind(view)

        _binding.btnFinalize.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // The activity is finished and the back stack cleared first; the click tag is sent
                // afterwards from the same listener.
                backHandler.finisActivityAndEmptyBackStack()
                userInteractionTag(
                    AnalyticsParam.CLICK.lower,
                    getString(R.string.pagar_en_comercios_realizada),
                    "pagar en comercios :: login",
                    FlowModule.BUY_IN_STORES.flowName,
                    getString(R.string.babu_finalizar).lowercase(Locale.getDefault())
                )
            }
        })

        _binding.shareButton.setOnClickListener(View.OnClickListener {
            // Debounce: if one share click is accepted at 5000 ms, a click at 5600 ms (600 ms
            // later) is ignored, and a click at 6100 ms passes and resets the timer.
            if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                return@OnClickListener
            }
            lastClickTime = SystemClock.elapsedRealtime()
            // Dexter asks for the write-storage permission. Only a grant produces the image; a
            // denial does nothing; a rationale prompt just continues the request.
            Dexter.withContext(requireContext())
                .withPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(object : PermissionListener {
                    override fun onPermissionGranted(response: PermissionGrantedResponse?) {
                        // A separate ticket layout is inflated without a parent, and its texts are
                        // copied from views that initBinding has already filled, so the shared
                        // image matches the screen.
                        val binding = BabTicketShareBinding.bind(
                            layoutInflater.inflate(R.layout.bab_ticket_share, null)
                        )

                        binding.moneyText.setMoney(data?.monto)
                        binding.tvDate.setText(_binding.tvFechav2.text.toString())
                        binding.lblStoreConcept.setText(_binding.conceptoTienda.text.toString())
                        binding.tvAccount.setText(_binding.tvCuentav2.text.toString())
                        binding.tvFolio.setText(_binding.tvNumeroOperacionv2.text.toString())

                        // Both the bitmap and the URI may be null; the share sheet opens only when
                        // both steps succeed.
                        BACUScreenShotManager.viewToBitmap(binding.rootView)
                            ?.let { bitmap ->
                                BACUConvertImage.getImageUriFromBitmap(bitmap)?.let {
                                    BACUShare.shareImageUriV2(
                                        requireContext(),
                                        it
                                    )
                                }
                            }
                    }

                    override fun onPermissionDenied(response: PermissionDeniedResponse?) {}

                    override fun onPermissionRationaleShouldBeShown(
                        permission: PermissionRequest?,
                        token: PermissionToken?
                    ) {
                        // Continuing the request lets the system dialog appear again; the !!
                        // throws if Dexter passes a null token.
                        token!!.continuePermissionRequest()

                    }
                }).check()
        })

        if (data != null) {
            if (data?.fechaHora != null) {
                // fechaHora must contain a space. For example, "d t" splits into "d" and "t",
                // which are stored and shown as "d, t". A value with no space has no second
                // element, so reading index 1 throws.
                val arrayDatetime = data?.fechaHora?.split(" ")
                val fecha = arrayDatetime!![0]
                val hora = arrayDatetime[1]
                this.fecha = fecha
                this.hora = hora
                val datetime = "$fecha, $hora"
                _binding.tvFechav2.setText(datetime)
            } else {
                _binding.tvFechav2.setText("--/--/----")
            }
            // A null referencia becomes the text "null", and that text then appears in the folio
            // label and the notification.
            folio = data?.referencia.toString()
            // The asterisk_card string resource is formatted with the account number as its
            // argument.
            cuenta = requireActivity().getString(R.string.asterisk_card, data?.numCuenta)
            _binding.conceptoTienda.setText(data?.concepto)
            _binding.moneyText.setMoney(data?.monto)
            _binding.tvNumeroOperacionv2.setText("Folio: $folio")
            _binding.tvCuentav2.setText(cuenta)

            // Función para enviar notificacion
            sendNotification()
            // montoQR is set before the two tagging calls, which run after the notification is
            // sent.
            BABTaggingAuxiliar.montoQR = data!!.monto
            BABTaggingAuxiliar.sendQrPaySuccess()
            BABTaggingAuxiliar.sendAFQrPayEnd()
        }
    }

    override fun initDependency(savedInstanceState: Bundle?) {
        // Arguments or a JSON string that are missing or empty leave data null. Malformed JSON
        // makes Gson throw here.
        val arg: Bundle? = this.getArguments()
        if (arg != null) {
            if (arg.getString("param_send_json") != null) {
                val json = arg.getString("param_send_json", "").toString()
                if (json.length > 0) {
                    val type = object : TypeToken<BABVoucher>() {}.type
                    // The TypeToken gives Gson the BABVoucher type to parse the JSON into.
                    data = BABInitSDK.babApp.gson.fromJson(json, type)
                }
            }
        }
    }

    override fun initView(view: View) {
        requireActivity().window.setStatusBarColor(requireContext().getColor(R.color.v2_bg_grey_view))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The page-view tag is sent each time the view is created, after the base class setup.
        BABTaggingAuxiliar.sendQrPayPageView(BABTaggingAuxiliar.confirmacionQSN)
    }

    override fun getLayout(): Int {
        return R.layout.fragment_payment_made
    }

    companion object {
        @JvmStatic
        fun newInstance(jsonVoucher: String, previousScreen: String): BABuyCompletedFragment {
            val fragment = BABuyCompletedFragment(previousScreen)
            val args = Bundle()
            args.putString("param_send_json", jsonVoucher)
            fragment.arguments = args
            return fragment
        }
    }
}
