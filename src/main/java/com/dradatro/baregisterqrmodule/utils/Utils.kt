/*
 * Holds shared, mutable state for the QR registration flow, plus helpers used across its screens.
 * The profile fields start from a decoded default value, and getDataFromShared later overwrites
 * them from secure storage. getInitials reads the info response, so info must be set before it is
 * called. messageError builds a non-cancelable error dialog and keeps it in dialogError.
 * showLottieU ties a progress overlay to window touch blocking, and uFirst and textAllFirstCaps
 * format names. All of this state lives in a singleton object, so each value stays in place for
 * the whole process until it is overwritten.
 */
package com.dradatro.baregisterqrmodule.utils

import android.view.WindowManager

import androidx.fragment.app.FragmentActivity

import protection.strings.StringDecoder

import com.dradatro.bacommonutils.application.BACUAppInit
import app.config.PrefKey as BACUKeysSecurity
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bacommonutils.utils.erroridentification.BACUErrorIdentification
import com.dradatro.bacommonutils.utils.erroridentification.BACUGetNameVersionApp
import com.dradatro.bacommonutils.utils.v2.BACUDialogGeneric
import com.dradatro.bacommonutils.utils.v2.dialoggeneric.enums.BACUTypeDialogGeneric
import com.dradatro.bacommonutils.utils.v2.dialoggeneric.model.BACUCustomViewModel
import com.dradatro.baregisterqrmodule.R
import com.dradatro.baregisterqrmodule.data.response.RegisQRObtenInfoResponse
import com.dradatro.baregisterqrmodule.data.response.RegisQvalidRegisClientv4Response

import java.util.Locale

import qrregister.module.ui.databinding.FragmentQrRegisErrorBinding

object Utils {

    var info: RegisQRObtenInfoResponse? = null
    var infoSuccess : RegisQvalidRegisClientv4Response? = null
    var codGobUtils : String? = null
    var dialogError: BACUDialogGeneric? = null
    var otpVerify : Boolean = false
    var password : String? = null
    var cipheredPassword :String? = null

    /**
     * Decoded once and used as the starting value of every FromShared field below, so those fields
     * hold this value until getDataFromShared runs.
     */
    var codSMS :String? = StringDecoder.decode("30729")
    //Datos previos a regis QR
    var phoneFromShared :String = codSMS.toString()
    var nombreFromShared :String = codSMS.toString()
    var segundoNombFromShared :String = codSMS.toString()
    var apellidoPatFromShared :String = codSMS.toString()
    var apellidoMatFromShared :String = codSMS.toString()
    var correoFromShared :String = codSMS.toString()
    var matriculaFromShared :String = codSMS.toString()
    var codigoSesionFromShared :String = codSMS.toString()

    /**
     * A verificar of 4 makes the button also finish the host activity. Any other value, including
     * the default 1, only dismisses the dialog.
     */
    fun messageError(message :String, activity: FragmentActivity, verificar: Int = 1) : BACUDialogGeneric? {
        var dialog: BACUDialogGeneric? = null
        // dialog is declared before this assignment so the button callback can refer to it. The
        // callback runs only after the view is inflated, and by then dialog is already set.
        dialog =  BACUDialogGeneric(
            BACUTypeDialogGeneric.ERROR_DIALOG,
            customView = BACUCustomViewModel(R.layout.fragment_qr_regis_error, bacuCustomViewCallback =  { view ->
                val dialogBinding = FragmentQrRegisErrorBinding.bind(view)
                dialogBinding.versionApp.text = BACUGetNameVersionApp.getNameVersionApp()
                dialogBinding.errorInformation.text = BACUErrorIdentification.REG_QR.code
                dialogBinding.tvErrorQrRegis.text = message
                dialogBinding.btnContinuar.setOnClickListener {
                    // Dismissing before finish closes the dialog first and then ends the activity
                    // that owns its fragment manager.
                    if (verificar == 4) {
                        dialog?.dismiss()
                        activity.finish()
                    } else {
                        dialog?.dismiss()
                    }

                }
            }),
            isCancelable = false
        )
        // Kept in the object field as the latest dialog; its button dismisses this same dialog.
        dialogError = dialog
        dialogError!!.show(activity.supportFragmentManager, "errorRegQrScan")
        return dialogError
    }

    /**
     * A true bool shows the progress overlay and sets FLAG_NOT_TOUCHABLE on the window, and a
     * false one reverses both steps. Calls must come in pairs, or the window keeps ignoring
     * touches.
     */
    fun showLottieU(fragment: BACUBaseFragment, message: String?, bool: Boolean, activity: FragmentActivity){
        if(bool){
            fragment.showProgressBarCustom(message, false)
            activity.window?.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        }else{
            fragment.hideProgressBarCustom()
            activity.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        }
    }

    /**
     * Each field is read by its key name as a string object and stored through toString(). Calling
     * this replaces the decoded defaults with the values saved on the device.
     */
    fun getDataFromShared() {
        phoneFromShared = BACUAppInit.getBACUSecurity().getData(BACUKeysSecurity.NUMERO_TELEFONO.name, BACUTypeObjectEncrypted.STRING_OBJECT).toString()
        nombreFromShared = BACUAppInit.getBACUSecurity().getData(BACUKeysSecurity.FIRST_NAME_USER.name, BACUTypeObjectEncrypted.STRING_OBJECT).toString()
        segundoNombFromShared = BACUAppInit.getBACUSecurity().getData(BACUKeysSecurity.SECOND_NAME_USER.name, BACUTypeObjectEncrypted.STRING_OBJECT).toString()
        apellidoPatFromShared = BACUAppInit.getBACUSecurity().getData(BACUKeysSecurity.AP_PATERNO_USER.name, BACUTypeObjectEncrypted.STRING_OBJECT).toString()
        apellidoMatFromShared = BACUAppInit.getBACUSecurity().getData(BACUKeysSecurity.AP_MATERNO_USER.name, BACUTypeObjectEncrypted.STRING_OBJECT).toString()
        correoFromShared = BACUAppInit.getBACUSecurity().getData(BACUKeysSecurity.EMAIL_USER.name, BACUTypeObjectEncrypted.STRING_OBJECT).toString()
        matriculaFromShared = BACUAppInit.getBACUSecurity().getData(BACUKeysSecurity.MATRICULA.name, BACUTypeObjectEncrypted.STRING_OBJECT).toString()
        codigoSesionFromShared = BACUAppInit.getBACUSecurity().getData(BACUKeysSecurity.CODE_SESSION.name, BACUTypeObjectEncrypted.STRING_OBJECT).toString()

    }

    /**
     * The text is lowercased, then only its first character is uppercased. For example, "mARIA"
     * becomes "maria" and then "Maria". A null or empty input returns "".
     */
    fun uFirst(text: String?): String {
        return text?.lowercase(Locale.getDefault())?.run {
                    if (isEmpty()) ""
                    else this.substring(0,1).uppercase(Locale.getDefault()) + this.substring(1)
            } ?: ""
    }

    /**
     * The !! operators require info, datosPersonales and all three name fields to be non-null, or
     * this throws a NullPointerException. Each part is trimmed before its first letter is taken.
     */
    fun getInitials() : String{
        val names = info?.datosPersonales?.nombre!!.trim()
        val secondNames = info?.datosPersonales?.segundoNombre!!.trim()
        val paterno = info?.datosPersonales?.apPaterno!!.trim()

        var iniciales = StringDecoder.decode("30734")
        if (names.isNotEmpty()) iniciales += names.substring(0,1).uppercase(Locale.getDefault())
        if (secondNames.isNotEmpty() ) iniciales += secondNames.substring(0,1).uppercase(Locale.getDefault())
        // The paternal initial is added only when the built string, counting the decoded starting
        // value, is shorter than two characters. With "Ana" and "Luisa" present, the "Diaz"
        // initial is skipped once the two name initials bring the length to two or more.
        if (iniciales.length< 2 && paterno.isNotEmpty() ) iniciales += paterno.substring(0,1).uppercase(Locale.getDefault())

        return iniciales
    }

    /**
     * The text is split on single spaces, each piece goes through uFirst, and each result is
     * followed by a space. For example, "juan PEREZ" appends "Juan Perez " to the decoded start
     * value, and doubled spaces produce empty pieces. Null or blank text leaves only the start
     * value.
     */
    fun textAllFirstCaps(text: String?): String {
        var cadenaFinal = StringDecoder.decode("30747")
        text.takeIf { !it.isNullOrBlank() }?.apply {
            split(" ").forEach {
                cadenaFinal += "${uFirst(it)} "
            }
        }
        return cadenaFinal
    }
}
