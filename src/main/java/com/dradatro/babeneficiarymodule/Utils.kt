/*
 * Keeps shared beneficiary state and UI helpers for the module in one singleton. The response is
 * stored in beneficiaries, and userProcessiing turns it into Beneficiary objects in
 * beneficiariesList. Callers must set beneficiaries before calling userProcessiing, because each
 * of its three slots is dereferenced with !!. changedCharAccent rewrites accented characters using
 * the EnumCharacters table. cancelProcesDialog shows a non-cancelable confirmation dialog and
 * keeps it in simpleDialog, so the button listeners can dismiss that same instance.
 */
package com.dradatro.babeneficiarymodule

import android.app.Activity
import android.util.Log

import androidx.fragment.app.FragmentManager

import protection.strings.StringDecoder

import com.dradatro.babeneficiarymodule.domain.response.BeneficiaryResponse
import com.dradatro.babeneficiarymodule.data.commons.EnumCharacters
import com.dradatro.babeneficiarymodule.data.model.Address
import com.dradatro.babeneficiarymodule.data.model.Beneficiary
import com.dradatro.babeneficiarymodule.data.model.PersonalData
import com.dradatro.bacommonutils.utils.v2.BACUDialogGeneric
import com.dradatro.bacommonutils.utils.v2.dialoggeneric.enums.BACUTypeDialogGeneric
import com.dradatro.bacommonutils.utils.v2.dialoggeneric.model.BACUGenericViewModel

/**
 * Being an object, its fields are process-wide and shared by every caller, so a later write
 * replaces what earlier callers stored.
 */
object Utils {

    /**
     * Holds the most recently shown confirmation dialog; each cancelProcesDialog call overwrites
     * it, and both button listeners dismiss whatever it references at click time.
     */
    private var simpleDialog : BACUDialogGeneric? = null

    /**
     * Output of userProcessiing, rebuilt from scratch on every call and holding at most three
     * entries.
     */
    var beneficiariesList = arrayListOf<Beneficiary>()

    /**
     * Input for userProcessiing; it must be non-null and all three beneficiario slots must be
     * non-null, or the !! checks throw NullPointerException.
     */
    var beneficiaries : BeneficiaryResponse? =null


    /**
     * Clears the list, then appends one Beneficiary per slot whose exists() is true, in slot order
     * 1, 2, 3. For example, if only slots 1 and 3 exist, the list holds two entries with slot 3's
     * data at index 1. Every field passes through toString(), so a null field becomes the text
     * "null" rather than failing.
     */
    fun userProcessiing(){
        // Logs the list as it was before clearing, at error level, under a decoded tag.
        Log.e(StringDecoder.decode("12622"), beneficiariesList.toString())
        // Clearing stops a repeated call from appending a second copy of the previous result.
        if (beneficiariesList.isNotEmpty()) {
            beneficiariesList.clear()
        }
        Log.e(StringDecoder.decode("12623"), beneficiariesList.toString())

        // Throws if beneficiaries or its first slot is null; porcentaje is also forced with !!
        // before toInt().
        if (beneficiaries?.beneficiario1!!.exists()) {

            beneficiariesList.add(
                Beneficiary(
                    PersonalData(
                        beneficiaries?.beneficiario1?.nombre.toString(),
                        beneficiaries?.beneficiario1?.apellidoPaterno.toString(),
                        beneficiaries?.beneficiario1?.apellidoMaterno.toString(),
                        beneficiaries?.beneficiario1?.fechaNacimiento.toString(),
                        beneficiaries?.beneficiario1?.relacion.toString(),
                        beneficiaries?.beneficiario1?.email.toString(),
                        beneficiaries?.beneficiario1?.numeroTelefono.toString(),
                        beneficiaries?.beneficiario1?.lada.toString(),
                        beneficiaries?.beneficiario1?.extension.toString()
                    ),
                    Address(
                        beneficiaries?.beneficiario1?.calle.toString(),
                        beneficiaries?.beneficiario1?.numExt.toString(),
                        beneficiaries?.beneficiario1?.numInt.toString(),
                        beneficiaries?.beneficiario1?.codigoPostal.toString(),
                        beneficiaries?.beneficiario1?.distrito.toString(),
                        beneficiaries?.beneficiario1?.estado.toString(),
                        beneficiaries?.beneficiario1?.ciudad.toString()
                    ),
                    beneficiaries?.beneficiario1?.porcentaje!!.toInt()
                )
            )
        }
        // Same mapping as slot 1; a missing slot 2 object throws here even if slot 1 was added.
        if (beneficiaries?.beneficiario2!!.exists()) {
            beneficiariesList.add(
                Beneficiary(
                    PersonalData(
                        beneficiaries?.beneficiario2?.nombre.toString(),
                        beneficiaries?.beneficiario2?.apellidoPaterno.toString(),
                        beneficiaries?.beneficiario2?.apellidoMaterno.toString(),
                        beneficiaries?.beneficiario2?.fechaNacimiento.toString(),
                        beneficiaries?.beneficiario2?.relacion.toString(),
                        beneficiaries?.beneficiario2?.email.toString(),
                        beneficiaries?.beneficiario2?.numeroTelefono.toString(),
                        beneficiaries?.beneficiario2?.lada.toString(),
                        beneficiaries?.beneficiario2?.extension.toString()
                    ),
                    Address(
                        beneficiaries?.beneficiario2?.calle.toString(),
                        beneficiaries?.beneficiario2?.numExt.toString(),
                        beneficiaries?.beneficiario2?.numInt.toString(),
                        beneficiaries?.beneficiario2?.codigoPostal.toString(),
                        beneficiaries?.beneficiario2?.distrito.toString(),
                        beneficiaries?.beneficiario2?.estado.toString(),
                        beneficiaries?.beneficiario2?.ciudad.toString()
                    ),

                    beneficiaries?.beneficiario2?.porcentaje!!.toInt()
                )
            )
        }

        // Third and last slot; the result never holds more than three beneficiaries.
        if (beneficiaries?.beneficiario3!!.exists()) {

            beneficiariesList.add(
                Beneficiary(
                    PersonalData(
                        beneficiaries?.beneficiario3?.nombre.toString(),
                        beneficiaries?.beneficiario3?.apellidoPaterno.toString(),
                        beneficiaries?.beneficiario3?.apellidoMaterno.toString(),
                        beneficiaries?.beneficiario3?.fechaNacimiento.toString(),
                        beneficiaries?.beneficiario3?.relacion.toString(),
                        beneficiaries?.beneficiario3?.email.toString(),
                        beneficiaries?.beneficiario3?.numeroTelefono.toString(),
                        beneficiaries?.beneficiario3?.lada.toString(),
                        beneficiaries?.beneficiario3?.extension.toString()
                    ),
                    Address(
                        beneficiaries?.beneficiario3?.calle.toString(),
                        beneficiaries?.beneficiario3?.numExt.toString(),
                        beneficiaries?.beneficiario3?.numInt.toString(),
                        beneficiaries?.beneficiario3?.codigoPostal.toString(),
                        beneficiaries?.beneficiario3?.distrito.toString(),
                        beneficiaries?.beneficiario3?.estado.toString(),
                        beneficiaries?.beneficiario3?.ciudad.toString()
                    ),
                    beneficiaries?.beneficiario3?.porcentaje!!.toInt()
                )
            )

        }


        // Logs the rebuilt list so it can be compared with the earlier log.
        Log.e(StringDecoder.decode("12624"), beneficiariesList.toString())



    }

    /**
     * Loops over the characters of the original input, because the for loop reads str once even
     * though info is later reassigned. Each character is compared, as a one-character string, with
     * every entry's accent and accentPoinit. On a match, all occurrences in info are replaced with
     * outAccent, so a repeated accented letter is fully replaced on its first hit and later hits
     * do nothing. Mapping values longer than one character can never match.
     */
    fun changedCharAccent(str : String) : String{
        var info = str
        for (accent in info){
            for (mapping in EnumCharacters.values()){
                if (accent.toString() == mapping.accent || accent.toString() == mapping.accentPoinit){
                    info = info.replace(accent.toString(), mapping.outAccent)
                }

            }
        }
        return info
    }


    /**
     * Shows a two-button confirmation; only the top button calls action(true), while the bottom
     * button just dismisses and never calls action.
     */
    fun cancelProcesDialog(
        act: Activity,
        fragmentManager: FragmentManager,
        message: String,
        action: (Boolean) -> Unit
    ) {
        var purpose = BACUTypeDialogGeneric.SIMPLE_DIALOG
        var msj = message

        // Two decoded keys select a localized resource message; any other message is shown as
        // passed in.
        when (message) {
            StringDecoder.decode("12614") -> {
                msj = act.getString(R.string.back_message_out)
            }
            StringDecoder.decode("12615") -> {
                msj = act.getString(R.string.back_message_cancel_process)
            }
        }

        // The third model argument keeps its default value
        val alertPurpose = BACUGenericViewModel(
            StringDecoder.decode("12616"),
            msj,
            buttonAceptTopTitle = StringDecoder.decode("12617"),
            buttonCancelBottomTitle = StringDecoder.decode("12618"),
            onClickTopAceptListener = {
                simpleDialog?.dismiss()
                action.invoke(true)
            },
            onClickBottomCancelListener = {
                simpleDialog?.dismiss()
            }
        )
        // The dialog is stored in simpleDialog before show(), so the listeners built above can
        // dismiss it. A freshly built instance is not yet added, so the isAdded check lets it
        // show.
        BACUDialogGeneric(purpose, alertPurpose, isCancelable = false).also { simpleDialog = it }
            .also { if (!it.isAdded) it.show(fragmentManager, StringDecoder.decode("12619")) }

    }

}
