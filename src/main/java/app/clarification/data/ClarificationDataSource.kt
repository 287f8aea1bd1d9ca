/*
 * Turns a clarification voucher, the chosen typification and the user's disclaimer and email into
 * a request object, then sends it through ServiceConsume2 and returns the service's string result
 * as a Flow. Both methods read the stored phone number and session code from BACUAppInit's
 * security store at call time, so both values must already be saved before either method runs. The
 * plain path sends to "DEX0053" and the telephony path sends to "BAZV10109".
 */
package app.clarification.data

import app.clarification.model.ClarificationRequest
import app.clarification.model.ClarificationTelephonyRequest
import app.clarification.telephony.model.TelephonyOperator
import app.config.PrefKey
import app.config.Result2
import app.config.ServiceConsume2
import app.util.AppHelpers
import clarification.model.TypificationModel
import com.dradatro.baclarificationmodule.abstractclarification.BACLAbstractContract.BACLAbstractModel
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.dradatro.bacommonutils.model.BACUDoClarification
import kotlinx.coroutines.flow.Flow

internal class ClarificationDataSource : BACLAbstractModel {

    override suspend fun doClarification(
        typification: TypificationModel,
        voucherData: BACUDoClarification,
        disclaimer: String,
        email: String,
        type: String,
    ): Flow<Result2<String>> {
        // The arguments are positional, so their order must match the ClarificationRequest
        // constructor. numeroCajero falls back to an empty string when null. Both security-store
        // reads are cast to String, so a missing stored value throws here rather than producing a
        // request.
        val params = ClarificationRequest(
            type,
            disclaimer,
            voucherData.concepto,
            "2",
            voucherData.descripcion,
            voucherData.numeroOperacion,
            voucherData.horaEnvio,
            BACUAppInit.getBACUSecurity().getData(PrefKey.NUMERO_TELEFONO.name, BACUTypeObjectEncrypted.STRING_OBJECT) as String,
            "1",
            typification.idAclarationId,
            voucherData.numeroCajero ?: "",
            "",
            AppHelpers.getRequiredData(PrefKey.CODE_SESSION, BACUAppInit.getBACUSecurity(), BACUTypeObjectEncrypted.STRING_OBJECT, "null cannot be cast to non-null type kotlin.String") as String,
            voucherData.montoOperacion,
            email,
            voucherData.fechaOperacion
        )
        // A new ServiceConsume2 is created for each call and its Flow is returned without being
        // collected. ClarificationPresenter collects it and parses the success payload.
        return ServiceConsume2<String>().serviceStr("DEX0053", params)
    }

    /**
     * Uses the same mapping as doClarification, plus the operator name and recharge number. Here
     * concepto takes descripcion instead of concepto, and idCanal is "5" instead of "2".
     */
    override suspend fun doClarificationTelephony(
        typification: TypificationModel,
        voucherData: BACUDoClarification,
        disclaimer: String,
        email: String,
        type: String,
        telephonyOperator: TelephonyOperator,
        rechargeNumber: String,
    ): Flow<Result2<String>> {
        // Keeps the ClarificationRequest argument order and appends the operator name and recharge
        // number as the last two arguments.
        val params = ClarificationTelephonyRequest(
            type,
            disclaimer,
            voucherData.descripcion,
            "5",
            voucherData.descripcion,
            voucherData.numeroOperacion,
            voucherData.horaEnvio,
            BACUAppInit.getBACUSecurity().getData(PrefKey.NUMERO_TELEFONO.name, BACUTypeObjectEncrypted.STRING_OBJECT) as String,
            "1",
            typification.idAclarationId,
            voucherData.numeroCajero ?: "",
            "",
            AppHelpers.getRequiredData(PrefKey.CODE_SESSION, BACUAppInit.getBACUSecurity(), BACUTypeObjectEncrypted.STRING_OBJECT, "null cannot be cast to non-null type kotlin.String") as String,
            voucherData.montoOperacion,
            email,
            voucherData.fechaOperacion,
            telephonyOperator.operatorName,
            rechargeNumber
        )
        // Apart from the request type, only the service name differs from the call in
        // doClarification.
        return ServiceConsume2<String>().serviceStr("BAZV10109", params)
    }

}
