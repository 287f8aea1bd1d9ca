/*
 * Turns a voucher response into display rows, sets the rules for offering a clarification, and
 * starts the clarification path for a movement. requestVoucher collects the model's flow and posts
 * each Result2 into data. buildListOfData checks preference switches and the operation text, then
 * walks VoucherField in declaration order and publishes VoucherData rows through dataView.
 * goToClarification shows a chain of two dialogs for "tiempo aire" concepts. For any other concept
 * it opens a clarification request through BACUCommunication. The dialogs cast context to
 * Activity, so only an Activity context supports that path.
 */
package com.dradatro.bamovementsmodule.presenters

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import com.dradatro.bacommonutils.common.Singleton
import app.config.PrefKey
import app.config.Result2
import app.voucher.VoucherData
import app.voucher.VoucherField
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.dradatro.bacommonutils.help.BACUCommunication
import com.dradatro.bacommonutils.help.BACUCommunicationModel
import com.dradatro.bacommonutils.model.BACUDoClarification
import com.dradatro.bacommonutils.model.ClarificationType
import com.dradatro.bamovementsmodule.models.BAMModelVoucher
import com.dradatro.bamovementsmodule.models.data.BAMMovimiento
import com.dradatro.bamovementsmodule.models.data.BAMResponseVoucher
import com.dradatro.bamovementsmodule.presenters.contracts.BAMContract
import com.dradatro.bienestarazteca.R
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class BAMVoucherPresenter(val context: Context) : BAMContract.VoucherPresenter {

    private val model = BAMModelVoucher()
    /**
     * It receives every Result2 the voucher flow emits. postValue is used because emissions arrive
     * on a coroutine outside the main thread.
     */
    val data = MutableLiveData<Result2<BAMResponseVoucher>>()
    /**
     * Each call to buildListOfData replaces the whole list. Assigning value directly requires the
     * main thread.
     */
    val dataView = MutableLiveData<ArrayList<VoucherData>>()

    private fun showDialogAclarationTelephony(folio: String) {
        // The cast throws ClassCastException when the presenter was built with a context that is
        // not an Activity.
        val baseAct = context as Activity
        val builder = AlertDialog.Builder(context)
        val inflater = baseAct.layoutInflater
        val dialogView =
            inflater.inflate(R.layout.dialog_aclaration_phone_alert, null)
        builder.setView(dialogView)
        // Accepting the first alert opens the second dialog, which carries the folio.
        builder.setPositiveButton("Aceptar") { _, _ ->
            builder.setCancelable(true)
            showSecondAlert(folio)
        }
        builder.setNegativeButton("", null)
        // The dialog is not cancelable, so the user closes it through its buttons.
        builder.setCancelable(false)
        builder.show()
    }

    private fun showSecondAlert(folio: String) {
        val baseAct = context as Activity
        val builder = AlertDialog.Builder(context)
        val inflater = baseAct.layoutInflater
        val dialogView =
            inflater.inflate(R.layout.dialog_aclaration_phone, null)
        builder.setView(dialogView)
        builder.setPositiveButton("Aceptar") { _, _ ->
            builder.setCancelable(true)
        }

        builder.setNegativeButton("", null)
        builder.setCancelable(false)
        // The second dialog's layout must contain a TextView with id link, or findViewById returns
        // null and setting text fails.
        val link = dialogView.findViewById<TextView>(R.id.link)
        link.text = folio

        builder.show()
    }

    /**
     * Decides whether the CLARIFY row may appear, reads the account number, then emits one row per
     * applicable VoucherField into dataView.
     */
    fun buildListOfData(voucher: BAMResponseVoucher, operation: String) {
        val keys = VoucherField.values()

        // When prefs is null or the key is missing, each switch defaults to true.
        var canRequest =
            Singleton.instance.prefs?.getBoolean("ENABLE_ATM_CLARIFICATION_", true) ?: true

        var canMobileServices =
            Singleton.instance.prefs?.getBoolean("ENABLE_MOBILE_SERVICES_CLARIFICATION_", true)
                ?: true

        var canRequestShop =
            Singleton.instance.prefs?.getBoolean("ENABLE_BUY_CLARIFICATION_", true) ?: true

        var canRequestTransfer = Singleton.instance.prefs?.getBoolean(
            "ENABLE_TRAZ_CLARIFICATION_", true
        ) ?: true

        // The value is true when the operation contains "Retiro", "Pago", "Compra" or "COMPTD",
        // ignoring case, and false otherwise.
        val canRequestByType = if (operation.contains(
                "Retiro",
                true
            ) || operation.contains("Pago", true) ||
            operation.contains("Compra", true) ||
            operation.contains("COMPTD", true)
        ) true else {
            operation.contains("ENVIO PROX", true)
            false
        }

        // Each flag keeps its preference only when the operation matches its keyword,
        // otherwise it takes the value of the previous flag in the chain
        if (!operation.contains("aire", true)) canMobileServices = canRequestByType
        if (!operation.contains("TRAS", true)) canRequestTransfer = canMobileServices
        if (!operation.contains("ATM", true)) canRequest = canRequestTransfer
        // For "Retiro ATM": canRequestByType is true, mobile is true and transfer is true. Because
        // "ATM" matches, canRequest keeps its preference, and because "Pago" is absent,
        // canRequestShop takes that ATM preference.
        if (!operation.contains("Pago", true)) canRequestShop = canRequest
        // "Tarjeta" in the operation forces the clarification on, whatever the chain produced.
        if (operation.contains("Tarjeta", true)) canRequestShop = true

        // If the stored value is null, toString yields the text "null".
        val userID =
            BACUAppInit.getBACUSecurity().getData(
                PrefKey.ACCOUNT_USER.name,
                BACUTypeObjectEncrypted.STRING_OBJECT
            ).toString()

        val dataList = ArrayList<VoucherData>()
        // Rows follow VoucherField declaration order. TO and PRODUCT are skipped when their value
        // is empty, and unlisted fields add nothing.
        for (i in keys.indices) {
            when (keys[i]) {
                VoucherField.WITH -> {
                    // Only the last four characters of userID are shown, so "1234567890" appears
                    // as the bank name plus "**** **** **7890". A userID shorter than four
                    // characters makes substring throw StringIndexOutOfBoundsException.
                    dataList.add(
                        VoucherData(
                            context.getString(R.string.with_txt),
                            "${context.getString(com.dradatro.babiometricauth.R.string.banco_azteca)} **** **** **${userID
                                .substring((userID.length - 4), userID.length)}",
                            0,
                            4
                        )
                    )
                }
                VoucherField.TO -> {
                    if (voucher.nombreProducto.isNotEmpty()) {
                        dataList.add(
                            VoucherData(
                                context.getString(R.string.to_txt),
                                voucher.nombreProducto,
                                0,
                                4
                            )
                        )
                    }
                }
                VoucherField.PRODUCT -> {
                    if (voucher.codigoProducto.isNotEmpty()) {
                        dataList.add(
                            VoucherData(
                                context.getString(R.string.product_code),
                                voucher.codigoProducto,
                                0,
                                4
                            )
                        )
                    }
                }
                VoucherField.CAJERO -> {
                    // With no cashier number, "tiempo aire" concepts show the description and
                    // other concepts show the concept. With a cashier number the value becomes,
                    // for example, "Retiro No.42".
                    if (voucher.cajero.isNullOrEmpty()) {
                        if (voucher.conceptoPago.contains("tiempo aire", true)) {
                            dataList.add(
                                VoucherData(
                                    context.getString(R.string.operation_type),
                                    voucher.descripcion,
                                    0,
                                    4
                                )
                            )
                        } else {
                            dataList.add(
                                VoucherData(
                                    context.getString(R.string.operation_type),
                                    voucher.conceptoPago,
                                    0,
                                    4
                                )
                            )
                        }
                    } else {
                        dataList.add(
                            VoucherData(
                                context.getString(R.string.operation_type),
                                "${voucher.conceptoPago} No.${voucher.cajero}",
                                0,
                                4
                            )
                        )
                    }
                }
                VoucherField.KEY -> {
                    dataList.add(
                        VoucherData(
                            context.getString(R.string.tracking_key),
                            voucher.numeroOpeMov,
                            0,
                            4
                        )
                    )
                }
                VoucherField.HOUR -> {
                    dataList.add(
                        VoucherData(
                            context.getString(R.string.time),
                            voucher.horaEnvio,
                            0,
                            4
                        )
                    )
                }
                VoucherField.FOLIO -> {
                    dataList.add(
                        VoucherData(
                            context.getString(R.string.bam_detail_folio),
                            voucher.folioRastreo,
                            0,
                            4
                        )
                    )
                }
                // The ALERT and CLARIFY rows carry no label or value: they set only the type, 1 and 2,
                // where text rows keep type 0.
                VoucherField.ALERT -> {
                    dataList.add(
                        VoucherData(
                            null,
                            null,
                            1,
                            3
                        )
                    )
                }
                VoucherField.CLARIFY -> {
                    // canRequestShop is the final result of the flag chain above, so it alone
                    // decides whether the clarification row appears.
                    if (canRequestShop) {
                        dataList.add(
                            VoucherData(
                                null,
                                null,
                                2,
                                3
                            )
                        )
                    }
                }
                else -> {
                }
            }
        }

        // The value is assigned once, after the loop, so observers receive the complete list in a
        // single update.
        dataView.value = dataList
    }

    override fun goToClarification(voucher: BAMResponseVoucher) {
        // "Tiempo aire" concepts only show the folio dialogs and open no clarification request.
        if (voucher.conceptoPago.contains("tiempo aire", true)) {
            showDialogAclarationTelephony(voucher.folioRastreo)
        } else {
            val typeClarification =
                if (voucher.descripcion.contains("Retiro")) ClarificationType.CASH_ATM
                else ClarificationType.CASH_ATM

            // The clarification screen is opened with code 16 and a BACUDoClarification that
            // copies the voucher's concept, description, date, time, amount, operation number and
            // cashier.
            BACUCommunication.goToOpen(
                BACUCommunicationModel(
                    16,
                    BACUDoClarification(
                        concepto = voucher.conceptoPago,
                        descripcion = voucher.descripcion,
                        fechaOperacion = voucher.fechaOperacion,
                        horaEnvio = voucher.horaEnvio,
                        montoOperacion = voucher.montoOperacion,
                        numeroOperacion = voucher.numeroOpeMov,
                        numeroCajero = voucher.cajero,
                        type = typeClarification
                    )
                )
            )

        }
    }

    /**
     * The function returns as soon as collection starts in GlobalScope, outside the caller's
     * scope, and results reach observers only through data. Each call starts one more collection.
     */
    override suspend fun requestVoucher(movement: BAMMovimiento) {
        // The anonymous TypeToken subclass keeps the full type at runtime so Gson can deserialize
        // it.
        val typeToken = object : TypeToken<BAMResponseVoucher>() {}.type
        model.getVoucher(movement, typeToken)
            .onEach { data.postValue(it) }
            .launchIn(GlobalScope)
    }

}
