/*
 * Shows the purchase summary for one gift card amount, the entry at position in item.giftCards,
 * and runs its confirmation. A confirm click checks the optional email, drops repeat clicks and
 * calls presenter.getCode(). onCodeGotten then checks fine location permission and that location
 * is on, and opens a phone-code dialog. Once a code is entered it gets the coordinates and IP,
 * builds a BAGCRequestConfirmBuy, and sends it only if the stored user balance covers the amount.
 * Results come back through onConfirmationGotten, which opens the voucher screen, or through
 * onFailure.
 */
package com.dradatro.bagiftcardsmodule.ui.fragment

import android.Manifest
import android.app.Notification
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.provider.Settings
import android.util.Patterns
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope

import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bacommonutils.utils.activity.BACUComunicationModelActivity
import com.dradatro.bacommonutils.utils.activity.BACUListenerActivity
import com.dradatro.bacommonutils.utils.device.BACUDataDeviceManager
import com.dradatro.bacommonutils.utils.dialogs.BACURequestPhoneCodeDialog
import com.dradatro.bacommonutils.utils.text.BACUText
import com.dradatro.bacommonutils.utils.v2.BACUFirebaseRemoteConfig
import com.dradatro.bagiftcardsmodule.model.data.request.BAGCRequestConfirmBuy
import com.dradatro.bagiftcardsmodule.model.data.response.BAGCCard
import com.dradatro.bagiftcardsmodule.model.data.response.BAGCResponseConfirmBuy
import com.dradatro.bagiftcardsmodule.model.data.response.BAGCResponseGetCode
import com.dradatro.bagiftcardsmodule.presenter.BAGCPresenterConfirmBuy
import com.dradatro.bagiftcardsmodule.presenter.contract.BAGCContractConfirmBuy
import com.dradatro.bagiftcardsmodule.ui.BAGCMainActivity
import com.dradatro.bagiftcardsmodule.ui.contract.BAGCContractActivityFragment
import com.dradatro.bagiftcardsmodule.util.BAGCDialogRequestPermission
import com.dradatro.bagiftcardsmodule.util.BAGCErrorType
import com.dradatro.bagiftcardsmodule.util.BAGCFragmentTag
import com.dradatro.bagiftcardsmodule.util.BAGCLocationManager
import com.dradatro.bagiftcardsmodule.util.BAGCTaggingAuxiliar
import com.dradatro.bienestarazteca.R
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener

import app.config.AppConfig
import app.config.PrefKey
import app.databinding.layouts.StepperBindingBase as FragmentBagcConfirmBinding
import com.google.firebase.remoteconfig.FirebaseRemoteConfig as RemoteConfig

/**
 * item and position together pick the amount shown and sold, so position must be a valid index
 * into item.giftCards. Otherwise every item.giftCards[position] read throws
 * IndexOutOfBoundsException.
 */
class BAGCConfirmFragment(val item:BAGCCard,private val position:Int) : BACUBaseFragment(), BAGCContractConfirmBuy.View,
    BACUFirebaseRemoteConfig {

    lateinit var presenter: BAGCPresenterConfirmBuy
    lateinit var root: FragmentBagcConfirmBinding
    /**
     * Assigned again each time onCodeGotten reaches the location-enabled branch, so it always
     * refers to the newest dialog. The code callback dismisses it only after a purchase request is
     * sent.
     */
    lateinit var dialogCode: BACURequestPhoneCodeDialog

    private lateinit var handlerActivity: BAGCContractActivityFragment.Activity
    /**
     * Starts at 0, so the first click passes the two-second check whenever elapsedRealtime is
     * already past 2000 ms.
     */
    private var lastClickTime: Long = 0

    override fun getLayout(): Int = R.layout.fragment_bagc_confirm

    private var remoteConfig:RemoteConfig?=null
    /**
     * Stays false until the remote config callback sets it. A purchase started before that
     * callback runs passes false to getMyLocation.
     */
    internal var isForBestProvider = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must be a BAGCMainActivity, or this cast throws ClassCastException. The
        // activity is kept only through its contract interface, which the buttons and
        // onConfirmationGotten use for navigation.
        handlerActivity = context as BAGCMainActivity
    }

    override fun initBinding(view: View) {
        root = FragmentBagcConfirmBinding.bind(view)
    }

    override fun initDependency(savedInstanceState: Bundle?) {
        presenter = BAGCPresenterConfirmBuy(this,context!!)
    }

    override fun initView(view: View) {
        root.progressStepper.moveNewProgress(100f)
        root.tvItemName.text = BACUText.firstUpperCase(item.nombre)
        root.tvAmount.setMoney(item.giftCards[position].monto)

        // Unchecking hides the field and clears its text, so the request's correoOpcional becomes
        // an empty string rather than an earlier, hidden entry.
        root.checkShareGift.setOnCheckedChangeListener { _, isChecked ->
            root.edtOptionalEmailContainer.visibility = if(isChecked) View.VISIBLE
            else {
                root.edtOptionalEmail.setText("")
                View.GONE
            }
        }

        val context = requireContext()

        // The callback writes the flag used later when getMyLocation is called from the code
        // dialog.
        getRemoteConfigBool("ENABL3_BEST_PROVIDER_METHOD", context) {
            isForBestProvider = it
        }

        root.tvItemName.text =  BACUText.firstUpperCase(item.nombre)
        root.tvAmount.setMoney(item.giftCards[position].monto)
    }

    override fun onCodeGotten(data: BAGCResponseGetCode) {
        // Each code response starts a new fine location permission check. Only the granted path
        // goes on to the code dialog.
        Dexter.withContext(context!!)
            .withPermission(Manifest.permission.ACCESS_FINE_LOCATION)
            .withListener(object : PermissionListener {
                override fun onPermissionGranted(response: PermissionGrantedResponse?) {
                    // Even with permission granted, the dialog opens only when location services
                    // are on. Otherwise the user is sent to the system location settings.
                    if(BAGCLocationManager.isLocationEnabled(context!!)){
                        // The first lambda handles the entered code. The second calls
                        // presenter.getCode() again.
                        dialogCode = BACURequestPhoneCodeDialog(
                            { code ->
                                BAGCLocationManager.getMyLocation(
                                    context!!,
                                    isForBestProvider,
                                    lifecycleScope,
                                    { coordinates, ip ->
                                        hideLottie()
                                        // The loading animation was shown by the location progress
                                        // callback, so it is hidden before the request is built.
                                        val codigoSMS = code
                                        val token =
                                            BACUAppInit.getBACUSecurity().getData(
                                                PrefKey.CODE_SESSION.name,
                                                BACUTypeObjectEncrypted.STRING_OBJECT
                                            ).toString()

                                        // Each entry of giftCards is read as a GiftCard here and
                                        // below. An entry of another type throws
                                        // ClassCastException.
                                        val param =
                                            item.giftCards[position].comision
                                        val os = BACUDataDeviceManager.getDeviceName()
                                        val so = "Android"
                                        val modelo =
                                            AppConfig.channelId.toString()
                                        val providerId =
                                            item.giftCards[position].id
                                        val sesionId = 1.toString()
                                        // The code reads index 0 as longitude and index 1 as
                                        // latitude.
                                        val longitud = coordinates[0].toString()
                                        val latitud = coordinates[1].toString()
                                        val macAddress =
                                            BACUDataDeviceManager.getMacAddressDevice(
                                                context!!
                                            )
                                        val monto =
                                            item.giftCards[position].monto
                                        val nombreOP =
                                            item.giftCards[position].nombreOperador
                                        val phoneNumber =
                                            BACUAppInit.getBACUSecurity().getData(
                                                PrefKey.NUMERO_TELEFONO.name,
                                                BACUTypeObjectEncrypted.STRING_OBJECT
                                            ).toString()
                                        // The email is read when the code is entered, not when
                                        // confirm was clicked. An edit made in between is what
                                        // gets sent.
                                        val correo = root.edtOptionalEmail.text.toString()

                                        val request = BAGCRequestConfirmBuy(
                                            codigoConfirmacion = codigoSMS,
                                            codigoSesion = token,
                                            comision = param,
                                            equipo = os,
                                            dominio = so,
                                            idCanal = modelo,
                                            idOperador = providerId,
                                            idPais = sesionId,
                                            ip = ip,
                                            longitud = longitud,
                                            latitud = latitud,
                                            mac = macAddress,
                                            monto = monto,
                                            nombreOperador = nombreOP,
                                            numeroTelefono = phoneNumber,
                                            correoOpcional = correo
                                        )

                                        if (item.giftCards[position].monto.toDouble() <= BACUAppInit.getBACUSecurity().getData(
                                                PrefKey.MONEY_USER.name,
                                                BACUTypeObjectEncrypted.STRING_OBJECT
                                            ).toString().replace(",", "").replace(" ", "").replace("$", "")
                                                .toDouble()
                                        ) {
                                            presenter.confirmBuy(request)
                                            // The dialog closes only after the request goes out.
                                            // With too little balance it stays open and the user
                                            // gets a toast.
                                            dialogCode.dismiss()
                                        } else {
                                            Toast.makeText(
                                                context!!,
                                                "Saldo insuficiente",
                                                Toast.LENGTH_SHORT
                                            ).show()
                                        }
                                    },
                                    {
                                        //Shown while the location is being requested
                                        showLottie()
                                    },
                                    {
                                        // Runs when location fails. The loading animation is
                                        // hidden first, then ERROR shows a retry alert and
                                        // NO_PERMISSIONS shows the permission dialog.
                                        hideLottie()
                                        when (it) {
                                            BAGCErrorType.ERROR -> {
                                                showErrorLocation()
                                                //Error at getting location
                                            }
                                            BAGCErrorType.NO_PERMISSIONS -> {
                                                //If permissions are not granted
                                                BAGCDialogRequestPermission().show(childFragmentManager,"Dialog")
                                            }
                                        }
                                    }
                                )
                            },
                            { presenter.getCode() },
                            90000L
                        )
                        // The dialog is hosted in childFragmentManager, so it belongs to this
                        // fragment rather than to the activity.
                        dialogCode.show(childFragmentManager, "DIALOG_REQUEST_PHONE_CODE")

                        BAGCTaggingAuxiliar.sendPageview(BAGCTaggingAuxiliar.otpSN)

                        Notification
                            .Builder(context)
                    }else{
                        Toast.makeText(context!!, "Necesitas activar la localización", Toast.LENGTH_LONG).show()
                        // The user returns from settings to this screen and must click confirm
                        // again to get a new code.
                        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                        // Ponemos el flag para que se abra una nueva tarea
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        context!!.startActivity(intent)
                    }
                }

                override fun onPermissionDenied(response: PermissionDeniedResponse?) {
                    // A denial shows the module's permission dialog instead of continuing the
                    // purchase.
                    BAGCDialogRequestPermission().show(childFragmentManager,"Dialog")
                }

                override fun onPermissionRationaleShouldBeShown(
                    permission: PermissionRequest?,
                    token: PermissionToken?
                ) {
                    // No rationale is shown. The request goes straight back to the system prompt,
                    // and token is assumed non-null.
                    token!!.continuePermissionRequest()
                }
            }).check()

    }

    override fun onConfirmationGotten(data: BAGCResponseConfirmBuy) {
        // A success response is tagged before navigation.
        BAGCTaggingAuxiliar.sendResponse(1)
        // The voucher screen gets the same item and position plus the response data, so it shows
        // the purchased amount.
        handlerActivity.addFragment(BAGCVoucherFragment(item,position,data),
            BAGCFragmentTag.VOUCHER)
    }

    override fun onFailure(message: String) {
        // ERR0002 is the one code that closes the whole activity after the session toast. Any
        // other message is shown as is, and the user stays here.
        if(message == "ERR0002"){
            Toast.makeText(context!!, "Sesión inválida",Toast.LENGTH_LONG).show()
            activity!!.finish()
        }else
            Toast.makeText(context!!, message,Toast.LENGTH_LONG).show()
    }

    override fun onStart() {
        super.onStart()

        // Listeners are set on every onStart. Setting one replaces the previous listener, so
        // returning to this screen doesn't stack click handlers.
        root.btnConfirm.setOnClickListener {

            root.edtOptionalEmail.error = null

            // The email is checked only when sharing is checked. An unchecked box sends an empty
            // email without validation.
            if(root.checkShareGift.isChecked && !Patterns.EMAIL_ADDRESS.matcher(root.edtOptionalEmail.text.toString()).matches()){
                root.edtOptionalEmail.error = "Ingrese un correo válido"
                root.edtOptionalEmail.requestFocus()
                // This return comes before the click-time check, so a rejected email does not
                // start the two-second lock.
                return@setOnClickListener
            }

            ///Ignores repeated clicks within two seconds
            if (SystemClock.elapsedRealtime() - lastClickTime < 2000)
                return@setOnClickListener

            // The time is recorded before getCode, so a second click within 2000 ms is ignored.
            // For example, clicks at 10,000 and 11,500 ms give a gap of 1,500 ms, and the second
            // is dropped.
            lastClickTime = SystemClock.elapsedRealtime()

            presenter.getCode()
        }

        root.btnChangeCard.setOnClickListener {
            // Navigation uses the tags of earlier steps, so changing the card or quantity goes
            // back rather than opening a new screen.
            handlerActivity.popFragment(BAGCFragmentTag.CARDS)
        }

        root.btnChangeQuantity.setOnClickListener {
            handlerActivity.popFragment(BAGCFragmentTag.QUANTITY)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The summary pageview is sent each time the view is created, which includes coming back
        // from the back stack.
        BAGCTaggingAuxiliar.sendPageview(BAGCTaggingAuxiliar.resumenSN)
    }

    private fun showErrorLocation(){
        // When the fragment has no activity the builder is null, and each safe call below skips,
        // so nothing is shown.
        val errorLocation  = activity?.let { AlertDialog.Builder(it) }
        errorLocation?.setMessage("Ha ocurrido un error al obtener tu ubicación , intenta de nuevo")?.setTitle("Error ubicación")
        errorLocation?.setPositiveButton( "Aceptar") { dialog, which ->
            dialog.dismiss()
        }
        val dialog: AlertDialog? = errorLocation?.create()
        dialog?.show()
    }

    override fun showLottie() {
        // The loading animation is shown or hidden through an action-1 message with true or false.
        // hideLottie sends the same action with false.
        BACUListenerActivity.executeAction(BACUComunicationModelActivity(action =  1, data = true))
    }

    override fun hideLottie() {
        BACUListenerActivity.executeAction(BACUComunicationModelActivity(action =  1, data = false))
    }
}
