/*
 * Builds the rows of the clarification summary screen from a voucher given as JSON and sends the
 * user's clarification, publishing both through LiveData. buildView decodes the voucher with Gson,
 * walks the ClarificationType2 values in declaration order and posts the finished list to
 * itemsLiveData, so rows appear in enum order. doClarification decodes the same JSON, chooses the
 * telephony or plain request from the voucher's type, and collects the resulting Flow in
 * GlobalScope. makeDataState maps each emitted Result2<String> into a
 * Result2<ClarificationResponse> on stateLiveData.
 */
package app.clarification.presenter

import androidx.lifecycle.MutableLiveData
import app.clarification.data.ClarificationDataSource
import app.clarification.model.AbstractClarificationModel
import app.clarification.model.ClarificationResponse
import app.clarification.model.ClarificationType2
import app.clarification.telephony.model.TelephonyOperator
import app.config.Result2
import app.util.AppHelpers
import clarification.model.TypificationModel
import com.dradatro.baclarificationmodule.abstractclarification.BACLAbstractContract.BACLAbstractPresenter
import com.dradatro.bacommonutils.model.BACUDoClarification
import com.dradatro.bacommonutils.model.ClarificationType
import com.dradatro.bienestarazteca.R
import com.google.gson.Gson
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.json.JSONObject

internal class ClarificationPresenter : BACLAbstractPresenter {

    /**
     * Set once for each buildView call with the complete row list. postValue lets it be set from a
     * coroutine that is not on the main thread.
     */
    val itemsLiveData = MutableLiveData<List<AbstractClarificationModel>>()
    /**
     * Receives one value for each emission of the request Flow, mapped by makeDataState.
     */
    val stateLiveData = MutableLiveData<Result2<ClarificationResponse>>()

    private val dataSource = ClarificationDataSource()

    override suspend fun buildView(voucherData: String, typification: TypificationModel, email: String) {
        val voucher = Gson().fromJson(voucherData, BACUDoClarification::class.java)
        val models = ArrayList<AbstractClarificationModel>()
        val types = ClarificationType2.values()
        // Each case adds its rows at the position of its enum constant. A constant without a case
        // reaches else and adds nothing; BUTTONS_TELEPHONY appears only as the view type of the
        // BUTTON row.
        for (i in 0 until types.count()) {
            when(types[i]) {
                // Carries no text. The row is identified by the ordinal passed as the sixth
                // argument.
                ClarificationType2.NUMBER_CLARIFICATIONS -> models.add(AbstractClarificationModel("", "", "", "", 0, types[i].ordinal, true, 0))
                // The title is prefixed with "1. ", so a concepto of "Pago" shows as "1. Pago".
                // The date and time are joined with a single space.
                ClarificationType2.INFO_CLARIFICATION -> models.add(
                    AbstractClarificationModel(
                        AppHelpers.newBuilderWith("1. ").append(voucher.concepto).toString(),
                        voucher.descripcion,
                        "${voucher.fechaOperacion} ${voucher.horaEnvio}",
                        voucher.montoOperacion,
                        0,
                        types[i].ordinal,
                        true,
                        0
                    )
                )
                // Adds three rows that share the DATA_CLARIFICATION ordinal: reason, email and
                // amount. Each row takes a telephony-specific icon when the voucher type is
                // TELEPHONY.
                ClarificationType2.DATA_CLARIFICATION -> {
                    models.add(
                        AbstractClarificationModel(
                            "Motivo de aclaracion",
                            typification.description,
                            "",
                            "",
                            when(voucher.type){
                                ClarificationType.TELEPHONY -> R.drawable.bacl_clarification_reason_telephony
                                else -> R.drawable.bacl_clarification_reason
                            },
                            types[i].ordinal,
                            true,
                            0
                        )
                    )
                    models.add(
                        AbstractClarificationModel(
                            "Correo electrónico",
                            email,
                            "",
                            "",
                            when(voucher.type){
                                ClarificationType.TELEPHONY -> R.drawable.bacla_ic_mail_telephony
                                else -> R.drawable.bacl_ic_mail
                            },
                            types[i].ordinal,
                            true,
                            0
                        )
                    )
                    // The amount is prefixed with '$', so a montoOperacion of "150.00" becomes
                    // "$150.00". Its boolean flag is false only for telephony vouchers.
                    models.add(
                        AbstractClarificationModel(
                            "Monto de la aclaración",
                            AppHelpers.newBuilderWithChar('$').append(voucher.montoOperacion).toString(),
                            "",
                            "",
                            when(voucher.type){
                                ClarificationType.TELEPHONY -> R.drawable.bacl_ic_money_telephony
                                else -> R.drawable.bacl_ic_money
                            },
                            types[i].ordinal,
                            when(voucher.type){
                                ClarificationType.TELEPHONY -> false
                                else -> true
                            },
                            0
                        )
                    )
                }
                ClarificationType2.CARD_CANCEL -> {
                    // This row is added only when cardCancel is set on the typification, so the
                    // list length can differ by one between calls.
                    if (typification.cardCancel) {
                        models.add(AbstractClarificationModel("", "", "", "", 0, types[i].ordinal, true, 0))
                    }
                }
                // For telephony vouchers this slot emits the BUTTONS_TELEPHONY ordinal, so the
                // row's type differs from its enum slot.
                ClarificationType2.BUTTON -> {
                    models.add(
                        AbstractClarificationModel(
                            "",
                            "",
                            "",
                            "",
                            0,
                            when(voucher.type){
                                ClarificationType.TELEPHONY -> ClarificationType2.BUTTONS_TELEPHONY.ordinal
                                else -> ClarificationType2.BUTTON.ordinal
                            },
                            true,
                            0
                        )
                    )
                }
                else -> {}
            }
        }
        // Posted only after the loop finishes, so observers never see a partial list.
        itemsLiveData.postValue(models)
    }

    override suspend fun doClarification(
        typification: TypificationModel,
        voucherData: String,
        disclaimer: String,
        email: String,
        type: String,
        telephonyOperator: TelephonyOperator?,
        rechargeNumber: String
    ) {
        // The JSON must decode to a voucher whose type field decides the branch below.
        val voucher = Gson().fromJson(voucherData, BACUDoClarification::class.java)
        when {
            voucher.type == ClarificationType.TELEPHONY -> {
                // For TELEPHONY vouchers the caller must pass a telephonyOperator, or the !!
                // throws NullPointerException. The other branch ignores both telephonyOperator and
                // rechargeNumber.
                dataSource.doClarificationTelephony(typification, voucher, disclaimer, email, type, telephonyOperator!!, rechargeNumber)
                    .onEach { makeDataState(it) }
                    .launchIn(GlobalScope)
            }
            else -> {
                // Results reach stateLiveData asynchronously, so this method returns before any
                // response arrives.
                dataSource.doClarification(typification, voucher, disclaimer, email, type)
                    .onEach { makeDataState(it) }
                    .launchIn(GlobalScope)
            }
        }

    }

    private fun makeDataState(result: Result2<String>) {
        when (result) {
            is Result2.Success -> {
                // A success payload must be a JSON object holding the string fields
                // fechaVencimiento and folioAclaracion. Otherwise JSONObject or getString throws
                // JSONException, which is not caught here.
                val json = JSONObject(result.data)
                stateLiveData.postValue(
                    Result2.Success(
                        ClarificationResponse(
                            json.getString("fechaVencimiento"),
                            json.getString("folioAclaracion")
                        )
                    )
                )
            }

            is Result2.Error -> stateLiveData.postValue(Result2.Error(result.message))

            // Reposts the same IDLE instance. The cast only retypes it to match the generic
            // parameter of stateLiveData.
            Result2.Idle.IDLE -> stateLiveData.postValue(Result2.Idle.IDLE as Result2<ClarificationResponse>)
        }
    }
}
