/*
 * Holds shared, process-wide state for a phone-number and operator flow in one singleton, plus
 * helpers that map operator codes, parse and format amounts, build initials, and show
 * confirmation, error, progress and push-notification UI. Screens write fields such as isShortcut,
 * noAccountFormatU or the lateinit data, and later helpers read them, so those writes must happen
 * first. The cancel and error dialogs share one stored dialog reference. sendPushNotification
 * fills the remote template from its arguments and the stored account value, then posts the
 * result.
 */
package com.dradatro.bamobileservicesmodule.util

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import protection.strings.StringDecoder
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.help.BACUCommunication
import com.dradatro.bacommonutils.help.BACUCommunicationModel
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bacommonutils.utils.erroridentification.BACUErrorIdentification
import com.dradatro.bacommonutils.utils.erroridentification.BACUGetNameVersionApp
import com.dradatro.bacommonutils.utils.notification.BACUNotification
import com.dradatro.bacommonutils.utils.v2.BACUDialogGeneric
import com.dradatro.bacommonutils.utils.v2.dialoggeneric.enums.BACUTypeDialogGeneric
import com.dradatro.bacommonutils.utils.v2.dialoggeneric.model.BACUCustomViewModel
import com.dradatro.bacommonutils.utils.v2.dialoggeneric.model.BACUGenericViewModel
import com.dradatro.bamobileservicesmodule.data.response.BAMConsultaOperadoresResponse
import com.dradatro.bamobileservicesmodule.data.response.BAMSGetFreqNumResponse
import java.text.NumberFormat
import java.util.Locale
import app.common.resources.R
import app.common.resources.databinding.ErrorDialogBinding

object BAMSUtils {

    var companyService: String = StringDecoder.decode("24798")

    /**
     * These three flags are independent vars; nothing in this object keeps only one of them true,
     * so callers must reset the others themselves.
     */
    var newNumber: Boolean = false
    var frequentNumber: Boolean = false
    var contactPhone: Boolean = false

    var phoneNumber: String = StringDecoder.decode("24798")

    /**
     * Read by cancelProcesDialog. When it is true, confirming first saves false under a decoded
     * key and opens the common communication route, and only then calls the callback.
     */
    var isShortcut: Boolean = false

    // TODO : FUNCION REFACT COMPANY
    fun refactCompany(company: String): String {
        // Two decoded codes map to display names, and any other value is returned unchanged.
        return when (company) {
            StringDecoder.decode("24831") -> "Movistar"
            StringDecoder.decode("24832") -> "AT&T"
            else -> company
        }
    }

    // TODO : BALANCE USER FORMATT
    fun moneyUser(): Double {
        return ((BACUAppInit.getBACUSecurity().properties.moneyUser)
            .replace(StringDecoder.decode("24824"), StringDecoder.decode("24825"))
            .replace(StringDecoder.decode("24826"), StringDecoder.decode("24827"))
            .replace(StringDecoder.decode("24828"), StringDecoder.decode("24829")).toDouble())
    }

    // TODO : GET INITIALS
    // The pattern is applied after each appended letter; stops once two characters remain.
    fun getInitials(vararg names: String): String {
        // The decoded seed is both the start value and the replacement for regex matches, so the
        // length check on the next pass sees the cleaned string. Empty names are skipped, and with
        // no names the seed itself is returned.
        val seed = StringDecoder.decode("24815")
        var result = seed
        for (name in names) {
            if (result.length >= 2) break
            if (name.isNotEmpty()) {
                result = (result + name.substring(0, 1).uppercase(Locale.getDefault()))
                    .replace(Regex(StringDecoder.decode("24820")), seed)
            }
        }
        return result
    }

    /**
     * cancelProcesDialog and messageError both overwrite this field. The cancel dialog's buttons
     * dismiss through it, so they act on whichever dialog was stored last.
     */
    private var simpleDialog: BACUDialogGeneric? = null

    fun cancelProcesDialog(
        act: Activity,
        fragmentManager: FragmentManager,
        message: String,
        action: (Boolean) -> Unit
    ) {

        var generatedMessage = message
        val typeDialog = BACUTypeDialogGeneric.SIMPLE_DIALOG
        // Two decoded sentinel messages are swapped for localized strings, and any other message
        // is shown as passed.
        when (message) {
            StringDecoder.decode("24805") -> generatedMessage =
                act.getString(R.ResString.back_message_out)
            StringDecoder.decode("24806") -> generatedMessage =
                act.getString(R.ResString.back_message_cancel_process)
        }

        // The confirm handler dismisses before calling action(true). In the shortcut case it also
        // saves false under a decoded key and navigates with communication model 1.
        val functionFirstButton = { dialog: Dialog ->
            if (isShortcut) {
                BACUAppInit.getBACUSecurity().saveData(StringDecoder.decode("24791"), false)
                simpleDialog?.dismiss()
                BACUCommunication.goToOpen(BACUCommunicationModel(1))
                action(true)
            } else {
                simpleDialog?.dismiss()
                action(true)
            }
        }

        // The second button only dismisses, and action is never called, so the caller gets no
        // callback when the user declines.
        val functionSecondButton = { dialog: Dialog ->
            simpleDialog?.dismiss()
        }
        val settingDialog = BACUGenericViewModel(
            title = StringDecoder.decode("24807"), description = generatedMessage,
            firstButton = StringDecoder.decode("24808"), typeFirstButton = StringDecoder.decode("24809"),
            actionFirstButton = functionFirstButton,
            actionSecondButton = functionSecondButton
        )

        simpleDialog = BACUDialogGeneric(
            typeDialog = typeDialog,
            settingDialog = settingDialog,
            isCancelable = false
        )
        // The field has just been given a new instance, so isAdded is false here and show runs
        // under a decoded tag.
        if (simpleDialog?.isAdded == false) {
            simpleDialog?.show(fragmentManager, StringDecoder.decode("24810"))
        }
    }

    //TODO : MONTO
    fun balanceFormatted(balance: String): String =
        NumberFormat.getNumberInstance(Locale.US).format(balance.toDouble())

    //TODO LOTTIE
    fun BACUBaseFragment.showLottieU(message: String?, show: Boolean, activity: FragmentActivity) {
        // FLAG_NOT_TOUCHABLE makes the window ignore all touches while the progress view is up. A
        // matching call with show = false must follow to clear it, or the screen stays
        // unresponsive.
        if (show) {
            showProgressBarCustom(message, false)
            activity.window?.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            )
        } else {
            hideProgressBarCustom()
            activity.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        }
    }

    fun messageError(
        message: String, activity: FragmentActivity, tag: String,
    ): BACUDialogGeneric? {
        // The variable is declared before it is assigned so that the continue-button listener can
        // capture and dismiss this exact dialog, independent of later changes to simpleDialog.
        var dialog: BACUDialogGeneric? = null
        dialog = BACUDialogGeneric(
            BACUTypeDialogGeneric.ERROR_DIALOG,
            customView = BACUCustomViewModel(
                R.Layout.fragment_ba_warning_dialog, {
                    // Binds the inflated layout and fills it with a decoded title, the caller's
                    // message, the app version and this module's error code.
                    val bindingErrorAlert: ErrorDialogBinding = ErrorDialogBinding.bind(it)
                    bindingErrorAlert.lblErrorTitle.text = StringDecoder.decode("24794")
                    bindingErrorAlert.tvErrorMessage.text = message
                    bindingErrorAlert.versionApp.text = BACUGetNameVersionApp.getNameVersionApp()
                    bindingErrorAlert.errorInformation.text =
                        BACUErrorIdentification.MOBILE_SERVICES.code
                    bindingErrorAlert.btnContinue.setOnClickListener {
                        dialog?.dismiss()
                    }
                }
            ),
            isCancelable = false
        )
        // Stored in the shared field and shown right away, with no isAdded check as in
        // cancelProcesDialog.
        simpleDialog = dialog
        simpleDialog?.show(activity.supportFragmentManager, tag)
        return simpleDialog
    }


    private var notification: BACUNotification? = null
    /**
     * Reading any of these lateinit fields before a caller assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dataContact: BAMSDataContact

    lateinit var datafreqNumber: MutableList<BAMSGetFreqNumResponse>

    lateinit var dataGetCompanyS: BAMConsultaOperadoresResponse

    var initials: String = StringDecoder.decode("24798")

    var positionCompany: Int = 0

    var deleteNumber: String = StringDecoder.decode("24798")

    var noAccountFormatU: String = StringDecoder.decode("24798")

    var rechargeAmount: String = StringDecoder.decode("24798")

    var companyView: String = StringDecoder.decode("24798")

    //TODO : NAME CONTACT
    var contactName: String = StringDecoder.decode("24798")

    //TODO : VALIDATION TOKEN
    var enableTokenMS: Boolean = true

    //TODO : REMOTA STRING PUSH
    var remoteDescription: String = StringDecoder.decode("24798")


    // TODO : PUSH NOTIFICATION
    fun sendPushNotification(
        activity: FragmentActivity,
        context: Context,
        fechaOperacion: String,
        monto: String,
        referencia: String
    ) {

        // Keeps the text before the first decoded separator. If the separator is absent, split
        // returns the whole string as element 0.
        val date = fechaOperacion.split(StringDecoder.decode("24838"))[0]
        // Only when the remote template contains the decoded marker are its four placeholders
        // replaced, case-sensitively, by date, monto, referencia and noAccountFormatU. Otherwise
        // the earlier remoteDescription stays in use.
        if (SingletonPush.instance.remoteString.contains(StringDecoder.decode("24839"))) {

            val needToChange = SingletonPush.instance.remoteString

            val remoteDescription = needToChange
                .replace(StringDecoder.decode("24840"), date, false)
                .replace(StringDecoder.decode("24841"), monto, false)
                .replace(StringDecoder.decode("24842"), referencia, false)
                .replace(StringDecoder.decode("24843"), noAccountFormatU, false)
            // The this qualifier targets the object property, because the local val of the same
            // name shadows it.
            this.remoteDescription = remoteDescription
        }

        // Each call creates a new notification helper and sends the object-level remoteDescription
        // as the body, with decoded channel and title values.
        notification = BACUNotification()
        notification?.notification(
            context,
            activity,
            StringDecoder.decode("24844"),
            StringDecoder.decode("24845"),
            StringDecoder.decode("24846"),
            StringDecoder.decode("24847"),
            remoteDescription,
            R.DrawableResources.logo_bienestar_verde
        )
    }

}
