/*
 * Forwards each call to a RegisterQRModelImpl method that returns a flow, collects that flow in
 * GlobalScope and posts every emitted BACUDataState into the LiveData field kept for that call.
 * Observers get results only from those fields, because each suspend method returns as soon as
 * collection is launched, not when data arrives. The model instance is the only state the calls
 * share, and no call order is enforced here.
 */
package com.dradatro.baregisterqrmodule.data

import androidx.lifecycle.MutableLiveData
import com.dradatro.bacommonutils.common.BACUDataState
import com.dradatro.baregisterqrmodule.data.response.RegisQRObtenInfoResponse
import com.dradatro.baregisterqrmodule.data.response.RegisQRgeneraSMSResponse
import com.dradatro.baregisterqrmodule.data.response.RegisQcipherPdwResponse
import com.dradatro.baregisterqrmodule.data.response.RegisQrSecretQuestResponse
import com.dradatro.baregisterqrmodule.data.response.RegisQvalidOtpGobResponse
import com.dradatro.baregisterqrmodule.data.response.RegisQvalidRegisClientv4Response
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class RegisterQRPresenterImpl : RegisterQRContract.Presenter {

    /**
     * Created once per presenter, so every request goes through the same model instance.
     */
    private val model = RegisterQRModelImpl()
    /**
     * Each LiveData below receives the states of exactly one method; responseSMS and
     * getSecQuestValidation carry Any? payloads, so observers must cast the data or ignore it.
     */
    val getInfoQr = MutableLiveData<BACUDataState<RegisQRObtenInfoResponse>>()
    val getInfoSMS = MutableLiveData<BACUDataState<RegisQRgeneraSMSResponse>>()
    val responseSMS = MutableLiveData<BACUDataState<Any?>>()
    val getInfoOtpGob = MutableLiveData<BACUDataState<RegisQvalidOtpGobResponse>>()
    val getInfoRegistraCv4 = MutableLiveData<BACUDataState<RegisQvalidRegisClientv4Response>>()
    val getcipherpdw = MutableLiveData<BACUDataState<RegisQcipherPdwResponse>>()
    val getInfoSecQuest = MutableLiveData<BACUDataState<List<RegisQrSecretQuestResponse.SecurityQuestions>>>()
    val getSecQuestValidation = MutableLiveData<BACUDataState<Any?>>()

    override suspend fun getInformation(qrMagic: String) {
        // launchIn starts collection and returns at once; calling this twice runs two collections
        // that both post into getInfoQr, in whatever order they emit.
        model.getInformation(qrMagic)
            .onEach {
                // postValue hands the value to the main thread, so it works from a background
                // collector; if several states arrive before the main thread runs, observers see
                // only the latest.
                getInfoQr.postValue(it)
            }
            .launchIn(GlobalScope)
    }

    override suspend fun generateSMS(typeConsumo: String, mode: Int) {
        model.generateSMS(typeConsumo, mode)
            .onEach {
                getInfoSMS.postValue(it)
            }
            .launchIn(GlobalScope)
    }

    override suspend fun getSecurityQuestions() {
        model.getSecurityQuestions()
            .onEach {
                getInfoSecQuest.postValue(it)
            }
            .launchIn(GlobalScope)
    }

    override suspend fun validateSecurityQuestions(respuesta1: String, respuesta2: String, idPregunta1: String, idPregunta2: String) {
        model.validateSecurityQuestions(respuesta1, respuesta2, idPregunta1, idPregunta2)
            .onEach {
                getSecQuestValidation.postValue(it)
            }
            .launchIn(GlobalScope)
    }

    override suspend fun validateSMS(codeSMSin: String, mode: Int) {
        // The result of validating the code lands in responseSMS, not in getInfoSMS.
        model.validateSMS(codeSMSin, mode)
            .onEach {
                responseSMS.postValue(it)
            }
            .launchIn(GlobalScope)
    }

    override suspend fun consultOtpGob() {
        model.consultOtpGob()
            .onEach {
                getInfoOtpGob.postValue(it)
            }
            .launchIn(GlobalScope)
    }

    override suspend fun registraClientev4() {
        model.registraClientev4()
            .onEach {
                getInfoRegistraCv4.postValue(it)
            }
            .launchIn(GlobalScope)
    }

    override suspend fun cipherPassword() {
        // Like the other calls without arguments, this passes nothing to the model; its result
        // arrives in getcipherpdw.
        model.cipherPassword()
            .onEach {
                getcipherpdw.postValue(it)
            }
            .launchIn(GlobalScope)
    }
}
