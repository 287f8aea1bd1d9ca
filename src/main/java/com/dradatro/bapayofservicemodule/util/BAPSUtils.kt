/*
 * Holds, as one process-wide object, the state that the payment screens share: the account label
 * and balance read from the BACUAppInit security properties, plus the chosen service, reference,
 * amounts and limits. convertInputToDecimals turns amount text into a BAPSAmountUtil with a whole
 * part, two-digit cents and a double. validateAmounts passes the service limits through that
 * conversion, then compares amountSelected with them and with selfBalance; getValidationErrorMsg
 * turns the resulting code into text. The remaining methods show an exit dialog, an error dialog
 * and a touch-blocking progress overlay. cleanUtils resets the whole flow and cleanDataUtils only
 * the per-payment inputs.
 */
package com.dradatro.bapayofservicemodule.util

import android.app.Activity
import android.util.Log
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import protection.strings.StringDecoder
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bacommonutils.utils.erroridentification.BACUErrorIdentification
import com.dradatro.bacommonutils.utils.erroridentification.BACUGetNameVersionApp
import com.dradatro.bacommonutils.utils.v2.BACUDialogGeneric
import com.dradatro.bacommonutils.utils.v2.dialoggeneric.enums.BACUTypeDialogGeneric
import com.dradatro.bacommonutils.utils.v2.dialoggeneric.model.BACUCustomViewModel
import com.dradatro.bacommonutils.utils.v2.dialoggeneric.model.BACUGenericViewModel
import com.dradatro.bapayofservicemodule.R
import com.dradatro.bapayofservicemodule.data.response.BAPSConsultaOpResponse
import com.dradatro.bapayofservicemodule.data.response.BAPSValidaRefResponse
import generated.modules.payofservice.databinding.BapsFragmentErrorBinding

object BAPSUtils {

    /**
     * Replaced on each exitDialog call. Its button lambdas read it when clicked, so they act on
     * whichever dialog is stored at that moment.
     */
    private var simpleDialog: BACUDialogGeneric? = null
    /**
     * Set by messageError to the latest error dialog. It is cleared when the activity that showed
     * it is destroyed, unless a later call has replaced it.
     */
    var dialogError: BACUDialogGeneric? = null

    /**
     * Read once, when the object is first used. Only cleanUtils reads moneyUser again, so
     * validateAmounts does not see a balance change made in between.
     */
    var selfBalance = convertInputToDecimals(BACUAppInit.getBACUSecurity().properties.moneyUser)

    lateinit var accountSelf: String
    lateinit var respuestaValida: BAPSValidaRefResponse
    lateinit var imageList: BAPSImageUtil
    lateinit var extractedConfigs: MutableList<BAPSConfigUtil>

    var respuestaOperadores = BAPSConsultaOpResponse()
    var selectedService = BAPSConsultaOpResponse.Emisores()
    var referencia = StringDecoder.decode("26760")
    var amountSelected = BAPSAmountUtil()
    var comision = BAPSAmountUtil()
    var montoTotal = BAPSAmountUtil()
    var maxLenghtRef = 0
    var minLengthRef = 0
    var selectedConfig = 0
    lateinit var montoMax: BAPSAmountUtil
    lateinit var montoMin: BAPSAmountUtil

    init {
        // Prefix followed by the last four characters of the account number
        accountSelf = StringDecoder.decode("26761") +
                BACUAppInit.getBACUSecurity().properties.noAccountFormat.let {
                    // Needs a noAccountFormat of at least four characters; a shorter value makes
                    // substring throw during initialization.
                    it.substring(it.length - 4, it.length)
                }
        respuestaValida = BAPSValidaRefResponse()
        imageList = BAPSImageUtil()
        extractedConfigs = ArrayList()
        montoMax = BAPSAmountUtil()
        montoMin = BAPSAmountUtil()
    }

    /**
     * Input without the separator is read as a whole number of cents, so "12345" gives 123.45.
     * Input with the separator is read as a decimal. Blank input, or input matching rejectPattern,
     * gives an empty BAPSAmountUtil.
     */
    fun convertInputToDecimals(input: String): BAPSAmountUtil {
        var importe = 0.0
        val centsPadding = StringDecoder.decode("26770")
        val rejectPattern = StringDecoder.decode("26771")
        var centavos = StringDecoder.decode("26772")
        val separator = StringDecoder.decode("26773")
        return if (input.isNotBlank() && !input.contains(separator) && !Regex(rejectPattern).containsMatchIn(input)) {
            try {
                // Non-numeric text or a value beyond Int range throws here and leaves importe at
                // 0.0, so the result is a zero amount rather than an error.
                importe = Integer.parseInt(input).toDouble() / 100
            } catch (e: Exception) {
                //no-op
            }
            val res = plainDecimal(importe).trim().split(separator)
            // A one-digit fraction, such as that of 1.0, is padded with centsPadding. A fraction
            // with more than two digits keeps the initial centavos value.
            when(res[1].length){
                1 -> centavos = res[1] + centsPadding
                2 -> centavos = res[1]
            }
            BAPSAmountUtil(res[0], centavos, importe)
        } else if (input.isNotBlank() && !Regex(rejectPattern).containsMatchIn(input)) {
            var importeDec = ""
            try {
                importeDec = plainDecimal(input.toDouble())
            } catch (e: Exception) {
                importeDec = StringDecoder.decode("26775")
            }
            val res = importeDec.split(separator)
            when(res[1].length){
                1 -> centavos = res[1] + centsPadding
                2 -> centavos = res[1]
            }
            BAPSAmountUtil(res[0], centavos, input.toDoubleOrNull() ?: 0.0)
        } else {
            BAPSAmountUtil()
        }
    }

    /**
     * BigDecimal.valueOf goes through Double.toString, which uses exponent form for large values.
     * For example, 1.0E10 has scale -9, so setScale(1) and toPlainString yield 10000000000.0
     * instead. Either way the result has a fractional part for callers to split off.
     */
    private fun plainDecimal(value: Double): String {
        val decimal = java.math.BigDecimal.valueOf(value)
        return (if (decimal.scale() < 1) decimal.setScale(1) else decimal).toPlainString()
    }

    /**
     * Must run after selectedService and amountSelected are set. It also overwrites montoMax and
     * montoMin, which getValidationErrorMsg reads.
     */
    fun validateAmounts(): Int {
        val separator = StringDecoder.decode("26800")
        val suffix = StringDecoder.decode("26801")
        // Without the separator, convertInputToDecimals would take the limit as a count of cents
        // and divide it by 100, so the suffix is added only in that case.
        var importeMax = if (selectedService.referenciaPago.importe.maximo.toString().contains(separator)) selectedService.referenciaPago.importe.maximo.toString() else selectedService.referenciaPago.importe.maximo.toString() + suffix
        var importeMin = if (selectedService.referenciaPago.importe.minimo.toString().contains(separator)) selectedService.referenciaPago.importe.minimo.toString() else selectedService.referenciaPago.importe.minimo.toString() + suffix
        montoMax = convertInputToDecimals(importeMax)
        montoMin = convertInputToDecimals(importeMin)
        val flagMaximoIgualAMinimo =  montoMax.montoDecimal == montoMin.montoDecimal
        // A maximum of 0.0 means no range is enforced. With maximum 0.0 and minimum 50.0, an
        // amount of 10.0 passes as long as the balance covers it.
        val flagMontoAbierto =  montoMax.montoDecimal == 0.0
        val flagMontoFijo =  flagMontoAbierto || flagMaximoIgualAMinimo
        // This is always the negation of flagMontoFijo, so exactly one set of checks below
        // applies.
        val flagMontoAbiertoJusto =  flagMontoAbierto.not() && flagMaximoIgualAMinimo.not()
        // Logs the minimum, maximum and selected amount at error level on every call.
        Log.e(StringDecoder.decode("26805"), StringDecoder.decode("26802") + montoMin.montoDecimal + StringDecoder.decode("26803") + montoMax.montoDecimal + StringDecoder.decode("26804") + amountSelected.montoDecimal)
        // Returns 0 for valid, 3 for insufficient balance, 1 for above the maximum, 2 for below
        // the minimum and 4 otherwise. The balance check comes before the range checks, so an
        // amount that is over both the maximum and the balance gets 3. Either amount may equal
        // the balance.
        return if (flagMontoFijo &&  amountSelected.montoDecimal <= selfBalance.montoDecimal) {
            0
        } else if (flagMontoAbiertoJusto && amountSelected.montoDecimal in montoMin.montoDecimal..montoMax.montoDecimal &&  amountSelected.montoDecimal <= selfBalance.montoDecimal){
            0
        } else if ((flagMontoFijo && amountSelected.montoDecimal > selfBalance.montoDecimal) || (flagMontoAbiertoJusto && amountSelected.montoDecimal > selfBalance.montoDecimal)) {
            3
        } else if (flagMontoAbiertoJusto && amountSelected.montoDecimal > montoMax.montoDecimal) {
            1
        } else if (flagMontoAbiertoJusto && amountSelected.montoDecimal < montoMin.montoDecimal) {
            2
        } else {
            4
        }
    }

    /**
     * Only codes 1 to 3 produce text; 0 and 4 give an empty string. Codes 1 and 2 append the limit
     * stored by the last validateAmounts call.
     */
    fun getValidationErrorMsg(value: Int): String {
        return when (value) {
            1 -> {
                StringDecoder.decode("26784") + montoMax.montoDecimal
            }
            2 -> {
                StringDecoder.decode("26783") + montoMin.montoDecimal
            }
            3 -> "No cuentas con saldo suficiente"
            else -> ""
        }
    }

    fun exitDialog(act: Activity, fragmentManager: FragmentManager) {
        // The first action dismisses the dialog and finishes act; the second only dismisses it.
        val viewmodelCall =
            BACUGenericViewModel(StringDecoder.decode("26778"), StringDecoder.decode("26779"), null, StringDecoder.decode("26780"), StringDecoder.decode("26781"), { simpleDialog?.dismiss(); act.finish() }, { simpleDialog?.dismiss() })
        simpleDialog = BACUDialogGeneric(
            BACUTypeDialogGeneric.SIMPLE_DIALOG,
            viewmodelCall, null, false
        )
        if (simpleDialog!!.isAdded.not()) simpleDialog!!.show(
            fragmentManager,
            StringDecoder.decode("26782")
        )
    }

    /**
     * Calls must come in pairs: flag true makes the whole window ignore touches until a call with
     * flag false clears FLAG_NOT_TOUCHABLE. With a null window, only the progress bar changes.
     */
    fun showLottieU(fragment: BACUBaseFragment, message: String?, flag: Boolean, activity: FragmentActivity){
        if (flag){
            fragment.showProgressBarCustom(message, false)
            activity.window?.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }else{
            fragment.hideProgressBarCustom()
            activity.window?.clearFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        }
    }

    // 1 = Cerrar Activity
    // 2 = Cerrar Dialog
    fun messageError(message: String, activity: FragmentActivity, action: Int = 2): BACUDialogGeneric? {
        // Declared before construction so the click listener can reach the dialog through this
        // captured variable once it has been assigned.
        var dialog: BACUDialogGeneric? = null
        dialog = BACUDialogGeneric(
            BACUTypeDialogGeneric.ERROR_DIALOG,
            customView = BACUCustomViewModel(
                R.layout.baps_fragment_error,
                { view ->
                    with(BapsFragmentErrorBinding.bind(view)) {
                        versionApp.text = BACUGetNameVersionApp.getNameVersionApp()
                        errorInformation.text = BACUErrorIdentification.PAY_SERVICE.code
                        tvErrorPagoServ.text = message
                        // The listener dismisses the dialog this call created.
                        btnContinuar.setOnClickListener {
                            // Any action other than 1 only dismisses the dialog, as the default 2
                            // does.
                            if (action == 1) {
                                dialog?.dismiss()
                                activity.finish()
                            } else {
                                dialog?.dismiss()
                            }
                        }
                    }
                }
            )
        )
        dialogError = dialog
        val shownDialog = dialogError
        // The identity check means that an activity destroyed after a newer error dialog was shown
        // leaves that newer dialog in dialogError.
        activity.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY && dialogError === shownDialog) {
                dialogError = null
            }
        })
        dialogError!!.show(activity.supportFragmentManager, "errorPSRV")
        return dialogError
    }

    /**
     * Resets the whole flow and rereads the balance and account label from the security
     * properties, as init does. respuestaOperadores is left as is.
     */
    fun cleanUtils() {
        selectedService = BAPSConsultaOpResponse.Emisores()
        referencia = StringDecoder.decode("26765")
        amountSelected = BAPSAmountUtil()
        comision = BAPSAmountUtil()
        montoTotal = BAPSAmountUtil()
        selfBalance = convertInputToDecimals(BACUAppInit.getBACUSecurity().properties.moneyUser)
        accountSelf = StringDecoder.decode("26766") +
                BACUAppInit.getBACUSecurity().properties.noAccountFormat.let {
                    it.substring(it.length - 4, it.length)
                }
        respuestaValida = BAPSValidaRefResponse()
        imageList = BAPSImageUtil()
        extractedConfigs = ArrayList()
        maxLenghtRef = 0
        minLengthRef = 0
        selectedConfig = 0
        montoMax = BAPSAmountUtil()
        montoMin = BAPSAmountUtil()
    }

    /**
     * Clears only the per-payment inputs and keeps the chosen service, its limits, configs and the
     * balance.
     */
    fun cleanDataUtils() {
        referencia = StringDecoder.decode("26764")
        amountSelected = BAPSAmountUtil()
        comision = BAPSAmountUtil()
        montoTotal = BAPSAmountUtil()
        selectedConfig = 0
    }
}
