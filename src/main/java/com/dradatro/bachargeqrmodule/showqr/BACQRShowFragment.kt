/*
 * Shows a charge QR code for an amount passed in the fragment arguments, and lets the user zoom,
 * share, edit or cancel it. initView hands amount to showCode. showCode builds a RequestQR from
 * the stored account, the user's names and that amount, encrypts it with EncryptQR and renders it
 * to a bitmap through BACQRUtils. The bitmap is kept in bitmapQR, which the share and zoom
 * handlers check first, so both do nothing until rendering succeeds. A failure to build or render
 * the code opens the error dialog, whose accept button finishes the host activity.
 */
package com.dradatro.bachargeqrmodule.showqr

import android.graphics.Bitmap
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import java.math.BigDecimal
import java.math.RoundingMode
import protection.strings.StringDecoder
import com.dradatro.bachargeqrmodule.amount.BACQRAmountFragment
import com.dradatro.bachargeqrmodule.common.BACQRConstants
import com.dradatro.bachargeqrmodule.common.BACQRUtils
import com.dradatro.bacommonutils.application.BACUAppInit
import app.config.PrefKey as BACUKeysSecurity
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bacommonutils.utils.activity.BACUComunicationModelActivity
import com.dradatro.bacommonutils.utils.activity.BACUListenerActivity
import com.dradatro.bacommonutils.utils.erroridentification.BACUErrorIdentification
import com.dradatro.bacommonutils.utils.erroridentification.BACUGetNameVersionApp
import com.dradatro.bacommonutils.utils.image.BACUConvertImage
import com.dradatro.bacommonutils.utils.screenshot.BACUScreenShotManager
import com.dradatro.bacommonutils.utils.share.BACUShare
import com.dradatro.bacommonutils.utils.v2.BACUDialogGeneric
import com.dradatro.bacommonutils.utils.v2.BACUFirebaseRemoteConfig
import com.dradatro.bacommonutils.utils.v2.dialoggeneric.enums.BACUTypeDialogGeneric
import com.dradatro.bacommonutils.utils.v2.dialoggeneric.model.BACUCustomViewModel
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import mx.com.dradatro.bancadigital.qrutildecryptlib.EncryptQR
import mx.com.dradatro.bancadigital.qrutildecryptlib.RequestQR
import com.chargeqr.app.R
import generated.modules.chargeqr.databinding.BacqrErrorBinding
import com.chargeqr.app.databinding.BacqrShowBinding
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener

class BACQRShowFragment : BACUBaseFragment(), BACUFirebaseRemoteConfig {
    /**
     * Set in initBinding. Every view access below, including the click handlers and onDestroy,
     * goes through it, so it must be bound before initView runs.
     */
    private lateinit var mBinding: BacqrShowBinding
    private var encryptQR = EncryptQR()

    /**
     * Filled only from arguments in initDependency; if there are no arguments, reading it in
     * initView throws UninitializedPropertyAccessException.
     */
    private lateinit var amount: String
    /**
     * The integer and fractional parts of the formatted amount. initView overwrites both when an
     * amount is shown.
     */
    private var montoEntero: String = StringDecoder.decode("17229")
    private var montoDecimal: String = StringDecoder.decode("17230")
    /**
     * Key handed to RequestQR. It falls back to a decoded default when the constant is null, and
     * showCode refuses to build a code when it is blank.
     */
    private val qrMagic: String = BACQRConstants.QR_MAGIC ?: StringDecoder.decode("17231")
    /**
     * Null until the QR bitmap renders successfully; the share and zoom listeners test it before
     * using it.
     */
    private var bitmapQR: Bitmap? = null
    /**
     * Elapsed-realtime timestamp of the last accepted share tap. It starts at 0, so a first tap
     * passes the one-second check.
     */
    private var lastClickTime: Long = 0

    var dialogError: BACUDialogGeneric? = null
    private var remoteConfig: FirebaseRemoteConfig? = null

    fun hideLottie() {
        BACUListenerActivity.executeAction(
            barComunicationModel = BACUComunicationModelActivity(
                1,
                false
            )
        )
    }

    override fun getLayout() = R.layout.bacqr_fragment_show
    override fun initBinding(view: View) {
        mBinding = BacqrShowBinding.bind(view)
    }

    override fun initDependency(savedInstanceState: Bundle?) {
        arguments?.let {
            // The default "0" applies only when the key is absent; a null arguments bundle leaves
            // amount unset.
            amount = it.getString(StringDecoder.decode("17262"), "0")
        }
    }

    override fun initView(view: View) {
        BACQRUtils.updateBalance()

        with(mBinding) {
            ivClose.setOnClickListener {
                // Opens the cancel confirmation, and only its confirm callback finishes the
                // activity. The zoom overlay is hidden right away, without waiting for the answer.
                BACQRUtils.cancelProcesDialog(
                    requireActivity(),
                    childFragmentManager,
                    StringDecoder.decode("17218")
                ) {
                    activity?.finish()
                }
                hideCodeExpande()
            }

            btnEdit.setOnClickListener {
                // Replaces this fragment in main_container with a fresh amount screen so the user
                // can enter a different amount.
                backHandler.changeFragment(
                    BACQRAmountFragment(),
                    R.id.main_container,
                    BACQRAmountFragment.TAG
                )
            }

            btnShare.setOnClickListener {
                if (bitmapQR != null) {

                    // Ignore repeated taps within one second
                    if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                        return@setOnClickListener
                    }
                    // elapsedRealtime is monotonic, so wall-clock changes do not affect this
                    // debounce. The timestamp is stored before the permission check, so a tap
                    // counts even if permission is then refused.
                    lastClickTime = SystemClock.elapsedRealtime()

                    Dexter.withContext(requireContext())
                        .withPermission(StringDecoder.decode("17221"))
                        .withListener(object : PermissionListener{
                            override fun onPermissionGranted(response: PermissionGrantedResponse?) {
                                // Captures clQrContainer as drawn on screen, so the shared image
                                // holds whatever that container shows rather than the raw
                                // bitmapQR. A null screenshot or a null URI ends the share without
                                // any message.
                                val screenShot = BACUScreenShotManager.getScreenShot(mBinding.clQrContainer)
                                screenShot?.let {
                                    BACUConvertImage.getImageUriFromBitmap(it)?.let { imageUri ->
                                        BACUShare.shareImageUriV2(
                                            requireContext(),
                                            imageUri
                                        )
                                    }
                                }
                            }

                            override fun onPermissionDenied(response: PermissionDeniedResponse?) {

                            }

                            override fun onPermissionRationaleShouldBeShown(
                                request: PermissionRequest?,
                                token: PermissionToken?
                            ) {
                                // Goes straight on to the system prompt without showing an
                                // explanation first.
                                token!!.continuePermissionRequest()
                            }

                        }).check()
                } else {
                    showDialogError()
                }
            }

            // Starts QR generation before the amount text is set; the bitmap arrives later through
            // the onSuccess callback.
            showCode(amount)

            if (amount != StringDecoder.decode("17267")) {
                val intAmount = BigDecimal.valueOf(amount.toDouble() / 100)
                    .setScale(2, RoundingMode.HALF_UP).toPlainString()
                // Element 0 of the split goes to the integer part and element 1 to the decimals
                // that tvQrAmount displays.
                montoEntero = intAmount.trim().split(StringDecoder.decode("17269"))[0]
                montoDecimal = intAmount.trim().split(StringDecoder.decode("17269"))[1]

                tvQrAmount.setMoneyInt(montoEntero)
                tvQrAmount.setMoneyDecimals(montoDecimal)
                llAmount.visibility = View.VISIBLE
            } else {
                llAmount.visibility = View.GONE
            }

            ivQr.setOnClickListener {
                if (bitmapQR != null) {
                    // The null check above guards this non-null assertion before the full-size
                    // overlay opens.
                    showCodeExpand(bitmapQR!!)
                }
            }
        }
    }

    private fun showCodeExpand(bitMap: Bitmap) {
        mBinding.let {
            // Hides the normal content while the overlay is open; closing the overlay through
            // ivCloseQR restores both views.
            it.clContent.visibility = View.GONE
            it.zoomCodeQR.visibility = View.VISIBLE
            it.ivQRzoom.setImageBitmap(bitMap)

            it.ivCloseQR.setOnClickListener { _ ->
                it.zoomCodeQR.visibility = View.GONE
                it.clContent.visibility = View.VISIBLE
            }
        }

    }

    private fun hideCodeExpande() {
        // Unlike the ivCloseQR handler, this does not make clContent visible again.
        mBinding.zoomCodeQR.visibility = View.GONE
    }

    private fun showCode(amount: String) {
        // Reads the account and the names from encrypted storage as string objects, applying
        // toString to whatever getData returns.
        val account = BACUAppInit.getBACUSecurity().getData(
            BACUKeysSecurity.ACCOUNT_USER.name,
            BACUTypeObjectEncrypted.STRING_OBJECT
        ).toString()
        val lastName = BACUAppInit.getBACUSecurity().getData(
            BACUKeysSecurity.AP_PATERNO_USER.name,
            BACUTypeObjectEncrypted.STRING_OBJECT
        ).toString()
        // The alias is the first name, then a decoded separator, then the paternal last name.
        val fullName = BACUAppInit.getBACUSecurity().getData(
            BACUKeysSecurity.FIRST_NAME_USER.name,
            BACUTypeObjectEncrypted.STRING_OBJECT
        ).toString() + StringDecoder.decode("17235") + lastName

        // Only a non-blank key goes on to build a code; otherwise the error dialog appears in
        // place of the QR.
        if (qrMagic.isNotEmpty() && !qrMagic.isBlank()) {
            val dataQR = RequestQR().withKey(qrMagic)
                .withDestinationAccount(account)
                .withAlias(fullName)
                .withAmountConcept(amount)
            // The encrypted payload, not the plain request, is what gets drawn as the QR.
            val codeQR = encryptQR.encryptv2(dataQR)

            BACQRUtils.generateCodeBitmap(codeQR, requireContext(), onSuccess = {
                bitmapQR = it
                mBinding.ivQr.setImageBitmap(it)
            }, onError = {
                showDialogError()
            })

        } else {
            showDialogError()
        }
    }

    /**
     * bandera true shows the custom progress bar with message; false hides it.
     */
    private fun showLottie(message: String, bandera: Boolean) {
        if(bandera) {
            showProgressBarCustom(message, false)
        } else {
            hideProgressBarCustom()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        hideCodeExpande()
    }

    private fun showDialogError(){
        // Each call builds a new dialog and stores it in dialogError, replacing any earlier
        // instance.
        dialogError = BACUDialogGeneric(
            BACUTypeDialogGeneric.ERROR_DIALOG,
            customView = BACUCustomViewModel(
                layout = R.layout.bacqr_fragment_error,
                bacuCustomViewCallback = {
                    with(BacqrErrorBinding.bind(it)) {
                        // Fills the error layout with the app version name and the CHARGE_QR error
                        // code.
                        versionApp.text = BACUGetNameVersionApp.getNameVersionApp()
                        errorInformation.text = BACUErrorIdentification.CHARGE_QR.code
                        btnAccept.setOnClickListener {
                            activity?.finish()
                        }
                    }
                }
            ))
        // Shows the dialog under a decoded tag only if it is not already added to a fragment
        // manager.
        if (dialogError?.isAdded == false) {
            dialogError!!.show(childFragmentManager, StringDecoder.decode("17241"))
        }
    }
    companion object {
        val TAG: String = StringDecoder.decode("17228")

        @JvmStatic
        fun newInstance(amount:String?): BACQRShowFragment =
            BACQRShowFragment().apply {
                arguments = Bundle().apply {
                    // Stores amount under this decoded key; the value may be null.
                    putString(StringDecoder.decode("17215"), amount)
                }
            }
    }
}
