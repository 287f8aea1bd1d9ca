/*
 * Bridges the change-device model to observers: each contract method asks CDModelImpl for a flow
 * of BACUDataState values, starts collecting it in GlobalScope and posts every emitted state to
 * its own MutableLiveData. Callers invoke a method, then read the outcome by observing the
 * matching LiveData field.
 */
package com.dradatro.bachangedevicemodule.presenter

import androidx.lifecycle.MutableLiveData
import com.dradatro.bachangedevicemodule.contract.ChangeDeviceContract
import com.dradatro.bachangedevicemodule.data.response.CDGenDoubleFactResponse
import com.dradatro.bachangedevicemodule.data.response.CDGenerateOTPResponse
import com.dradatro.bachangedevicemodule.data.response.CDValidateStatusResponse
import com.dradatro.bachangedevicemodule.model.CDModelImpl
import com.dradatro.bacommonutils.common.BACUDataState
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class CDPresenterImpl : ChangeDeviceContract.Presenter {

    private val model = CDModelImpl()

    /**
     * One LiveData per operation; a view observes the field for the method it called, and
     * assigning a new instance to a var field leaves observers on the old one without further
     * updates.
     */
    var generateOTP = MutableLiveData<BACUDataState<CDGenerateOTPResponse>>()
    var validateOTP = MutableLiveData<BACUDataState<Any?>>()
    var generateMail = MutableLiveData<BACUDataState<Any?>>()
    var validateStatus = MutableLiveData<BACUDataState<CDValidateStatusResponse>>()
    var genDobleFact = MutableLiveData<BACUDataState<CDGenDoubleFactResponse>>()
    val closeSessionData = MutableLiveData<BACUDataState<Any?>>()

    /**
     * The method returns as soon as collection is launched, so the caller does not wait for a
     * result; postValue lets emissions arrive from GlobalScope's background threads.
     */
    override suspend fun generateOTP() {
        model.generateOTP()
            .onEach { generateOTP.postValue(it) }
            .launchIn(GlobalScope)
    }

    override suspend fun validateOTP(code: String) {
        model.validateOTP(code)
            .onEach { validateOTP.postValue(it) }
            .launchIn(GlobalScope)
    }

    override suspend fun generaDobleFactor() {
        model.generaDobleFactor()
            .onEach { genDobleFact.postValue(it) }
            .launchIn(GlobalScope)
    }

    override suspend fun generateMail(tramaExito: String, tramaError: String) {
        model.generateMail(tramaExito,tramaError)
            .onEach { generateMail.postValue(it) }
            .launchIn(GlobalScope)
    }

    override suspend fun validateStatus(code:String) {
        model.validateStatus(code)
            .onEach { validateStatus.postValue(it) }
            .launchIn(GlobalScope)
    }

    override suspend fun closeSession() {
        model.closeSession()
            .onEach { this.closeSessionData.postValue(it) }
            .launchIn(GlobalScope)
    }

}
