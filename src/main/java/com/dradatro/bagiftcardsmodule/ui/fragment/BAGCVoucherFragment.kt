/*
 * Shows the receipt for a confirmed gift card purchase from the constructor's
 * BAGCResponseConfirmBuy, lets the user share it as an image, and posts a local notification.
 * initView fills the bound views from data and stores the amount and a lowercased name in
 * BAGCTaggingAuxiliar. onViewCreated then sends the success analytics from those shared fields.
 * The share button copies the on-screen texts into a separate layout, turns it into a bitmap and
 * hands its URI to the share helper. The share only happens once storage permission is granted.
 */
package com.dradatro.bagiftcardsmodule.ui.fragment

import android.Manifest
import android.content.Context
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import app.util.AppHelpers
import app.config.PrefKey
import app.analytics.AnalyticsTracker
import app.databinding.layouts.ReceiptBindingBase
import app.databinding.layouts.TransferBaseBinding as TicketShareBinding
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bacommonutils.utils.BACUDatesUtils
import com.dradatro.bacommonutils.utils.image.BACUConvertImage
import com.dradatro.bacommonutils.utils.notification.BACUNotification
import com.dradatro.bacommonutils.utils.screenshot.BACUScreenShotManager
import com.dradatro.bacommonutils.utils.share.BACUShare
import com.dradatro.bagiftcardsmodule.model.data.response.BAGCCard
import com.dradatro.bagiftcardsmodule.model.data.response.BAGCResponseConfirmBuy
import com.dradatro.bagiftcardsmodule.ui.BAGCMainActivity
import com.dradatro.bagiftcardsmodule.ui.contract.BAGCContractActivityFragment
import com.dradatro.bagiftcardsmodule.util.BAGCTaggingAuxiliar
import com.dradatro.bagiftcardsmodule.util.Singleton
import com.dradatro.bienestarazteca.R
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import java.util.Locale

/**
 * item and position are kept but not read in this class. data drives every value on screen.
 */
class BAGCVoucherFragment(val item: BAGCCard? = null, private val position: Int = 0, val data : BAGCResponseConfirmBuy? = null) :
    BACUBaseFragment() {

    private var handlerActivity: BAGCContractActivityFragment.Activity? = null
    lateinit var root: ReceiptBindingBase
    /**
     * Time of the last accepted share tap, from SystemClock.elapsedRealtime. It starts at 0, so
     * the first tap always passes the 1000 ms check.
     */
    var lastClickTime: Long = 0
    /**
     * Stays empty unless the remote template contains the /fecha/ placeholder, so the notification
     * may carry an empty description.
     */
    private var remoteDescription: String = ""
    private lateinit var notification: BACUNotification
    override fun getLayout(): Int {
        return R.layout.fragment_bagc_voucher
    }

    override fun initBinding(view: View) {
        root = ReceiptBindingBase.bind(view)
    }

    override fun initDependency(savedInstanceState: Bundle?) {
        // Stores SALDO_FLAG as true through the security store before any view is set up.
        BACUAppInit.getBACUSecurity().saveData(PrefKey.SALDO_FLAG.name, true)
    }

    override fun initView(view: View) {

        val window = requireActivity().window
        window.statusBarColor = requireContext().getColor(R.color.v2_bg_grey_view)
        // With no purchase data the view stays unfilled: no click listeners, no tagging values and
        // no notification.
        if (data == null) {
            return
        }
        root.e.text =  BACUDatesUtils.reformatDate(data.fechaOperacion)

        val account = BACUAppInit.getBACUSecurity().getData(PrefKey.ACCOUNT_USER.name, BACUTypeObjectEncrypted.STRING_OBJECT)
        // Keeps the last four characters of the stored account, e.g. "0012345678" gives "5678".
        // The account string needs at least four characters, or substring throws.
        val accountCut = account.toString().substring(account.toString().length - 4, account.toString().length)
        root.c.text = "Demo Bank ***${accountCut}"
        root.f.text = "Folio: ${data.referencia}"



        // The operator name is split on single spaces. Token 0 becomes the "Código" text and token
        // 1 goes to root.h, so at least two tokens are required. For example, "123 Tienda" gives
        // "123" and "Tienda".
        val myDetailName = data.nombreOperador.split(" ")
        root.h.text = myDetailName[1]
        // Only the first character is lowercased, so "Tienda" becomes "tienda" for the tagging
        // field.
        val lowerCaseIfFirst: String = myDetailName[1].decapitalize(Locale.US)
        BAGCTaggingAuxiliar.tarjetaEA = lowerCaseIfFirst
        root.g.setMoney(data.monto)
        root.d.text = "Código: ${myDetailName[0]}"
        //tagging Confirmacion pantalla exito
        BAGCTaggingAuxiliar.montoEA = data.monto

        root.a.setOnClickListener {
            // Passes 1 to goToOpenWithListener, then closes the whole host activity rather than
            // popping the fragment.
            AppHelpers.goToOpenWithListener(1)
            activity?.finish()
        }
        root.b.setOnClickListener {
            // Ignores any tap that comes within 1000 ms of the last accepted one, so a double tap
            // cannot start two permission checks.
            if (SystemClock.elapsedRealtime() - lastClickTime < 1000){
                return@setOnClickListener
            }
            lastClickTime = SystemClock.elapsedRealtime()
            Dexter.withContext(context!!)
                .withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(object : PermissionListener {

                    override fun onPermissionGranted(p0: PermissionGrantedResponse?) {
                        // Inflated with no parent, so it is never shown. The texts copied from the
                        // receipt views below make the shared image match the screen.
                        val view = this@BAGCVoucherFragment.layoutInflater.inflate(R.layout.bagc_ticket_share, null)

                        val rootShare = TicketShareBinding.bind(view)
                        rootShare.c.text = root.d.text
                        rootShare.g.text = root.h.text
                        rootShare.f.setMoney(data.monto)
                        rootShare.d.text = root.e.text
                        rootShare.b.text = root.c.text
                        rootShare.e.text = root.f.text
                        // If either the bitmap or its URI comes back null, the flow ends without
                        // sharing and without any message.
                        val bitmap = BACUScreenShotManager.viewToBitmap(rootShare.a)
                        bitmap?.let {
                            val uri = BACUConvertImage.getImageUriFromBitmap(it)
                            uri?.let {
                                BACUShare.shareImageUriV2(requireContext(), it)
                            }
                        }
                    }

                    override fun onPermissionRationaleShouldBeShown(permission: PermissionRequest?, token: PermissionToken?) {
                        // Continuing the request lets the system permission dialog appear again
                        // instead of stopping here.
                        token!!.continuePermissionRequest()
                    }

                    // A denial just ends the flow, and the user can tap again to retry.
                    override fun onPermissionDenied(p0: PermissionDeniedResponse?) {
                    }
                }).check()
        }
        // Each placeholder is replaced with the full label text, including prefixes such as
        // "Folio: ", so this must run after the views are filled.
        if(Singleton.instance.remoteString.contains("/fecha/")){
            remoteDescription = Singleton.instance.remoteString.replace("/fecha/",root.e.text.toString())
                .replace("/monto/", data.monto)
                .replace("/folio/",root.f.text.toString())
                .replace("/cuenta/",root.c.text.toString())
        }
        notification = BACUNotification()
        // A notification is posted every time initView runs with non-null data.
        notification.notification(requireContext(),requireActivity(),"com.example.notif1","BAGCVoucherFragment","descripcion","Demo Bank",remoteDescription,R.drawable.logo_bienestar_verde)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Any host other than BAGCMainActivity makes this cast throw.
        handlerActivity = context as BAGCMainActivity
    }

    //tagging Exito al comprar
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sends the current flujo, montoEA and tarjetaEA values. initView only updates the last
        // two when data is non-null.
        AnalyticsTracker.flowSuccessAP(
            BAGCTaggingAuxiliar.flujo,
            BAGCTaggingAuxiliar.montoEA,
            BAGCTaggingAuxiliar.tarjetaEA
        )
        BAGCTaggingAuxiliar.sendSuccessEvent()
    }

}
