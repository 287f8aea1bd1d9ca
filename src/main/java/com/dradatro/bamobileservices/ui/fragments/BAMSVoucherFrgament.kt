/*
 * Shows the receipt for a cellphone top-up and lets the user finish or share it. initDependency
 * gets the voucher from the host activity into a lateinit field and saves a balance flag. initView
 * fills the labels from that voucher, gives finish and back one shared listener, and puts sharing
 * behind a one-second debounce and a storage permission. It then fills a remote notification
 * template and posts it, while onViewCreated sends analytics from the same voucher. The
 * getInfoVoucher callback must have set voucher before either method reads it.
 */
package com.dradatro.bamobileservices.ui.fragments

import android.Manifest
import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import app.config.PrefKey
import app.config.flow.AnalyticsParam
import app.config.flow.FlowModule
import app.analytics.AnalyticsTracker
import app.analytics.userInteractionTag
import app.util.AppHelpers
import app.binding2.DetailBindingBase
import app.binding2.TransactionBindingBase
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.utils.image.BACUConvertImage
import com.dradatro.bacommonutils.utils.notification.BACUNotification
import com.dradatro.bacommonutils.utils.screenshot.BACUScreenShotManager
import com.dradatro.bacommonutils.utils.share.BACUShare
import com.dradatro.bacommonutils.utils.v2.ui.BACUV2BaseFragment
import com.dradatro.bamobileservices.data.contract.BAMSContractActivityFragment
import com.dradatro.bamobileservices.data.domain.response.BAMSRegistraRecargaResponse
import com.dradatro.bamobileservices.util.BAMSTaggingAuxiliar
import com.dradatro.bamobileservices.util.Singleton
import com.dradatro.bienestarazteca.R

class BAMSVoucherFrgament:BACUV2BaseFragment<BAMSContractActivityFragment.Activity.FragmentVoucher, DetailBindingBase>() {
    /**
     * Time of the last accepted share tap, in SystemClock.elapsedRealtime milliseconds; it is
     * compared against the next tap to debounce sharing.
     */
    var lastClickTime:Long = 0
    /**
     * Assigned only inside the getInfoVoucher callback; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var voucher: BAMSRegistraRecargaResponse
    private var notification:BACUNotification? = null
    /**
     * Stays empty unless the remote template contains "/fecha/", and is passed as the notification
     * body either way.
     */
    private var remoteDescription = ""

    override fun getLayout(): Int =R.layout.fragment_bams_voucher_frgament

    override fun initDependency(savedInstanceState: Bundle?) {
        handlerActivity.getInfoVoucher {
            voucher = it
        }
        // Saves true under the SALDO_FLAG key through the shared security helper.
        BACUAppInit.getBACUSecurity().saveData(PrefKey.SALDO_FLAG.name, true)
    }
    fun sendAnalytics(clickName:String){
        userInteractionTag(
            AnalyticsParam.CLICK.lower,
            "compra realizada",
            "Confirm",
            FlowModule.CELLPHONE_MINUTES.flowName,
            clickName
        )
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        requireActivity().window.statusBarColor = requireContext().getColor(R.color.v2_bg_grey_view)
        val vBind = this.vBind
        // Operator names containing IUSACELL, ignoring case, show as AT&T, and those containing
        // MOVISTAR show as Movistar; any other name shows unchanged, so "movistar mx" becomes
        // "Movistar".
        vBind.tvName.text = "${voucher.name} ${voucher.numeroTelefono} \n" +
                "${if (voucher.nombreOperador.contains("IUSACELL", true)) "AT&T" else if (voucher.nombreOperador.contains("MOVISTAR", true)) "Movistar" else voucher.nombreOperador}"
        vBind.tvAmount.setMoney(voucher.monto)
        vBind.tvDate.text = voucher.fechaOperacion
        vBind.tvAccount.text = "Example Wallet " + BACUAppInit.getBACUSecurity().properties.noAccountFormat
        vBind.tvFolio.text = "Folio: ${voucher.referencia}"
        // Finish and back share this listener, so both tag the click, log the success event, call
        // goToOpenWithListener(1) and close the activity.
        val regresar = object : View.OnClickListener {
            override fun onClick(v: View?) {
                sendAnalytics("finalizar")
                AppHelpers.getFirebaseAnalytics(BACUAppInit.Companion, "FirebaseAnalytics.getIns\u2026UAppInit.getAppContext())")
                    .logEvent(AnalyticsParam.OPERATION_SUCCESS.lower, Bundle().apply {
                        AppHelpers.putLowerCaseString(FlowModule.CELLPHONE_MINUTES.flowName, "(this as java.lang.String).toLowerCase()", this, AnalyticsParam.FLOW.lower)
                    })
                AppHelpers.goToOpenWithListener(1)
                activity?.finish()
            }
        }
        vBind.btnFinish.setOnClickListener(regresar)
        vBind.btnBack.setOnClickListener(regresar)
        vBind.btnShare.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                sendAnalytics("compartir")
                // The analytics tag above is sent on every tap, but a tap within 1000 ms of the
                // last accepted one returns here without sharing.
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                    return
                }
                lastClickTime = SystemClock.elapsedRealtime()
                // The callback gets the permission result, and the ticket is only built when it is
                // true.
                handlerActivity.requestPermissionFragment({
                    if (it){
                        // A separate ticket layout is inflated and never attached; it copies the
                        // already formatted texts from the visible views so the shared image
                        // matches the screen.
                        val viewG:View = layoutInflater.inflate(R.layout.bams_ticket_share,null)
                        val gBinding:TransactionBindingBase=TransactionBindingBase.bind(viewG)
                        gBinding.tvName.text = vBind.tvName.text
                        gBinding.tvAmount.setMoney(voucher.monto)
                        gBinding.tvDate.text = vBind.tvDate.text
                        gBinding.tvAccount.text = vBind.tvAccount.text
                        gBinding.tvFolio.text = vBind.tvFolio.text
                        // A null bitmap or a null uri ends the share without any message.
                        val bitmap = BACUScreenShotManager.viewToBitmap(gBinding.clFrame)
                        bitmap?.let {
                            val uri: Uri? = BACUConvertImage.getImageUriFromBitmap(it)
                            uri?.let { imageUri ->  BACUShare.shareImageUriV2(requireContext(), imageUri) }
                        }
                    }
                }, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
        })

        // Fill the remote notification template with the voucher data
        if (Singleton.instance.remoteString.contains("/fecha/")){
            // All four placeholders are replaced with the displayed values, though only "/fecha/"
            // is checked; "Pago /monto/ /folio/" with amount 50 and reference 123 becomes "Pago 50
            // Folio: 123", because the folio label carries its prefix.
            val contentTelcel = Singleton.instance.remoteString
                .replace("/fecha/", vBind.tvDate.text.toString())
                .replace("/monto/", voucher.monto)
                .replace("/folio/", vBind.tvFolio.text.toString())
                .replace("/cuenta/", vBind.tvAccount.text.toString())
            remoteDescription = contentTelcel

        }
        // Runs whether or not the template matched.
        startNotifications(remoteDescription)

    }
override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    with(BAMSTaggingAuxiliar){
        // Writes operator and amount into the shared tagging object before flowSuccessAP reads
        // them back as its arguments.
        companiaValue = voucher.nombreOperador
        montoValue =  voucher.monto

        // AP Analytics
        AnalyticsTracker.flowSuccessAP(
            flujo,
            montoValue,
            companiaValue
        )

        sendPageview(confirmacionSN)
        sendSuccessEvent()
    }
}
    /**
     * Each call creates a new BACUNotification, replaces the field and posts msg with a fixed
     * title and logo.
     */
    private fun startNotifications(msg:String){
        notification = BACUNotification()
        notification!!.notification(requireContext(), requireActivity(), "com.dradatro.bamobileservices.ui.fragments",
            "BAMSVoucherFrgament","descripcion",
            "Example Wallet",msg,R.drawable.logo_bienestar_verde)
    }
}
