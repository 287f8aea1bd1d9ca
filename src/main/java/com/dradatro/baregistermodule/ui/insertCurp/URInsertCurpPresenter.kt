/*
 * Checks a CURP in two stages. validateCurpEntry checks each edit locally (empty, exactly 18
 * characters matching the format regex, or any other length) and toggles the continue button and
 * field error. validateCurpEnrollment sends the CURP to the remote validation service. On success
 * it sets the returned user data's privacy notice and terms flags, serializes the data with Gson
 * and hands the JSON to the view. Every callback hides the loader before anything else. The
 * Retrofit client is built once per presenter, while each enrollment call wraps it in a new data
 * source.
 */
package com.dradatro.baregistermodule.ui.insertCurp

import android.content.Context
import android.os.Bundle
import android.util.Log
import app.config.AppConfig
import app.config.flow.AnalyticsParam
import app.config.flow.FlowModule
import com.dradatro.bacommonutils.apiservice.retrofit.control.BACException
import com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut.BACUAuthClientRetrofit
import com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut.BACUBaseCallback
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.config.encrypt.rsa.cifrados.BACUCipherRSA
import com.dradatro.bacommonutils.utils.device.BACUDataDeviceManager
import com.dradatro.baregistermodule.application.commons.BARConstants
import com.dradatro.baregistermodule.data.model.curp.BARDataUserCurp
import com.dradatro.baregistermodule.data.remote.BARServicesRemoteDataSource
import com.dradatro.baregistermodule.domain.request.BARRequestDataValid
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson

class URInsertCurpPresenter(
    private val insertCurpView: URInsertCurpContract.View,
    val context: Context) :
    URInsertCurpContract.Presenter {

    companion object{
        val TAG: String = URInsertCurpPresenter::class.java.simpleName
    }

    /**
     * Built when the presenter is constructed. The configured base URL goes through the RSA
     * decipher call before the client is created.
     */
    private val retrofit = BACUAuthClientRetrofit.getRetrofit(context,BACUCipherRSA.decipherAlgorithmRSA(AppConfig.baseUrl))

    override fun validateCurpEnrollment(curp: String) {
        val apiServices = BARServicesRemoteDataSource(retrofit,Gson(),context)
        insertCurpView.showLottieLoad("Cargando...", true)
        val hashMap: HashMap<String, String> = HashMap()
        hashMap["Content-Type"] = "application/json"
        // The request carries the channel and country ids as strings, the device IP and the CURP
        // as valor.
        apiServices.validDataCurp(BARRequestDataValid("", idCanal = AppConfig.channelId.toString(),
            idPais = BARConstants.CODE_COUNTRY_MEXICO.toString(), idValor = "2",
            ip = BACUDataDeviceManager.getIpDevice(),
            valor = curp)
            , object : BACUBaseCallback<BARDataUserCurp> {
                override fun onSuccess(t: BARDataUserCurp) {
                    insertCurpView.showLottieLoad("", false)
                    // Both flags are forced to "1" before serialization, so the next screen
                    // receives them already set.
                    t.noticePrivate = "1"
                    t.termAndCondition = "1"
                    insertCurpView.nextStepRegisterDataUser(Gson().toJson(t))
                }
                // Only hides the loader and logs. The input and the continue button stay as they
                // were, so the user can tap again.
                override fun onCancel() {
                    insertCurpView.showLottieLoad("", false)
                    Log.wtf(TAG, " onCancel ")
                }

                override fun onError(e: BACException) {
                    e.toString()
                    insertCurpView.showLottieLoad("", false)
                    // Shows the service's message. The fragment then clears the input, which runs
                    // entry validation on an empty string.
                    insertCurpView.showDialogError("", e.code.message)
                    e.stackTrace
                    // Code 301 additionally logs a SELECT_POPUP analytics event for step 1 of the
                    // register flow. Every other code only shows the dialog and logs.
                    if(e.code.code == 301) {
                        Log.wtf(TAG, " error: code ${e.code.code} message ${e.code.message }" + " se procede a TAGEAR")

                        FirebaseAnalytics.getInstance(BACUAppInit.getAppContext())
                            .logEvent(AnalyticsParam.SELECT_POPUP.lower,
                                Bundle().apply {
                                    putString(AnalyticsParam.POPUP_NAME.lower, "Si tu CURP sigue siendo incorrecta, acude con el responsable de becas")
                                    putString(AnalyticsParam.PREVIOUS_SCREEN.lower, "login".toLowerCase())
                                    putString(AnalyticsParam.FLOW.lower, FlowModule.REGISTER_MODULE.flowName.toLowerCase())
                                    putInt(AnalyticsParam.STEP.lower, 1)
                                    putString(AnalyticsParam.LABEL.lower, "aceptar".toLowerCase())
                                }
                            )
                    }

                    Log.wtf(TAG, " error: code ${e.code.code} message ${e.code.message }")
                }
            })
    }

    override fun validateCurpEntry(idView : Int, input: String) {
        when{
            // The empty input case disables continue and asks for the CURP.
            input.isEmpty() -> {
                insertCurpView.enableContinue(false)
                insertCurpView.showEditTextError(idView, "Ingresar CURP")
            }
            // Only exactly 18 characters get a format check. The old error is cleared first, so a
            // valid value ends with no error shown.
            input.length == 18 -> {
                insertCurpView.clearEditTextError(idView)
                // Four letters (the second a vowel or X), a YYMMDD date with month 01–12 and day
                // 01–31, H or M, a two-letter state code, three consonants, a letter or digit,
                // then a digit. "AEBC990131HDFBCD05" matches; month 13 or lowercase letters fail.
                val exRegularCurp = "^([A-Z][AEIOUX][A-Z]{2}\\d{2}(?:0[1-9]|1[0-2])(?:0[1-9]|[12]\\d|3[01])[HM](?:AS|B[CS]|C[CLMSH]|D[FG]|G[TR]|HG|JC|M[CNS]|N[ETL]|OC|PL|Q[TR]|S[PLR]|T[CSL]|VZ|YN|ZS)[B-DF-HJ-NP-TV-Z]{3}[A-Z\\d])(\\d)$";
                if(Regex(exRegularCurp).matches(input))
                    insertCurpView.enableContinue(true)
                else{
                    insertCurpView.enableContinue(false)
                    insertCurpView.showEditTextError(idView, "Ingrese una curp valida")

                }
            }
            else -> {
                // Lengths 1–17 and over 18 disable continue but show no error, so typing a partial
                // CURP does not flag the field.
                insertCurpView.enableContinue(false)
            }
        }
    }
}
