/*
 * Turns each registration step into a call on a ModelRegister and relays the returned Flow of
 * BACUDataState values into one MutableLiveData per step. The steps are a CURP check, a geofence
 * check, a registration intent, a postal-code colony lookup, sending and checking a confirmation
 * code, a password check, saving the user, and saving or deleting a photo. Each presenter method
 * starts collecting in GlobalScope and returns at once. Callers therefore observe the matching
 * field for results instead of awaiting the call.
 */
package com.dradatro.baregistermodule.presenter

import androidx.lifecycle.MutableLiveData
import com.dradatro.bacommonutils.common.BACUDataState
import com.dradatro.baregistermodule.data.ModelRegister
import com.dradatro.baregistermodule.data.model.curp.BARDataUserCurp
import com.dradatro.baregistermodule.data.request.BACUGeoCercaResponse
import com.dradatro.baregistermodule.data.response.BARResponseDirectionCodePostal
import com.dradatro.baregistermodule.data.response.BARResponseRegistro
import com.dradatro.baregistermodule.data.response.BARResponseValidCurp
import com.dradatro.baregistermodule.data.response.ValidaPasswordDatosSalidaResponse
import com.dradatro.baregistermodule.presenter.contract.ContractRegister
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class PresenterRegister : ContractRegister.PresenterRegister {

    /**
     * Each presenter builds its own model instance, so no model state is shared between
     * presenters.
     */
    private val model = ModelRegister()
    /**
     * Observers subscribe to these fields, which are fed through postValue, so a burst of states
     * posted before the main thread runs delivers only the last one.
     */
    var validateCURP = MutableLiveData<BACUDataState<BARResponseValidCurp?>>()
    var validateGeoCercaRegister = MutableLiveData<BACUDataState<BACUGeoCercaResponse?>>()
    var registerIntent = MutableLiveData<BACUDataState<Any?>>()
    var getColonies = MutableLiveData<BACUDataState<BARResponseDirectionCodePostal?>>()
    var sendCode = MutableLiveData<BACUDataState<Any?>>()
    var validateCodeConfirm = MutableLiveData<BACUDataState<Any?>>()
    var validatePass = MutableLiveData<BACUDataState<ValidaPasswordDatosSalidaResponse?>>()
    var saveUserRegister = MutableLiveData<BACUDataState<BARResponseRegistro?>>()
    var savePhotoRegister = MutableLiveData<BACUDataState<Any?>>()
    var  deletePhotoRegister = MutableLiveData<BACUDataState<Any?>>()

    override suspend fun validateDateCURP(curp: String) {
        // launchIn returns a Job that is dropped here, so the presenter cannot cancel this
        // collection, which keeps running after the suspend call returns until the flow completes.
        model.validateDataCURP(curp).onEach{
            validateCURP.postValue(it)
        }.launchIn(GlobalScope)
    }

    override suspend fun validateGeoCercaRegister() {
        model.geoCercaRegister().onEach{
            validateGeoCercaRegister.postValue(it)
        }.launchIn(GlobalScope)
    }

    override suspend fun registerIntent(serverUserData: BARDataUserCurp) {
        model.registerIntent(serverUserData).onEach{
            registerIntent.postValue(it)
        }.launchIn(GlobalScope)
    }

    override suspend fun getColonies(codePostal: String) {
        model.getColonies(codePostal).onEach{
            getColonies.postValue(it)
        }.launchIn(GlobalScope)
    }

    override suspend fun sendCodeConfirm() {
        // Results for this step land in sendCode rather than a field named after the method.
        model.sendCodeConform().onEach{
            sendCode.postValue(it)
        }.launchIn(GlobalScope)
    }

    override suspend fun validateCodeConfirm(code: String) {
        model.validateCodeConfirm(code).onEach{
            validateCodeConfirm.postValue(it)
        }.launchIn(GlobalScope)
    }

    override suspend fun validPassword(psswd: String) {
        model.validPassword(psswd).onEach{
            validatePass.postValue(it)
        }.launchIn(GlobalScope)
    }

    /**
     * The coordinates and ip go to the model as given, with no check on the list's size here.
     */
    override suspend fun userRegistration(coordinates: List<Double>, ip: String) {
        model.userRegistration(coordinates, ip).onEach{
            saveUserRegister.postValue(it)
        }.launchIn(GlobalScope)
    }

    override suspend fun savePhotoRegistration() {
        model.savePhotoUserregistration().onEach{
            savePhotoRegister.postValue(it)
        }.launchIn(GlobalScope)
    }

    override suspend fun deletePhotoRegister() {
        model.deletePhotoRegister().onEach{
            // Here the name refers to the LiveData property, not the method of the same name,
            // because it is used without call parentheses.
            deletePhotoRegister.postValue(it)
        }.launchIn(GlobalScope)
    }

}
