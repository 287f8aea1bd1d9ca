/*
 * Exposes model results as observable LiveData: each method collects a flow of BACUDataState
 * values from ModelBeneficiary in GlobalScope and posts every emission to its matching field.
 * Callers observe those fields instead of getting return values, since the suspend methods return
 * once collection is launched.
 */
package com.dradatro.babeneficiarymodule.presenter

import androidx.lifecycle.MutableLiveData
import com.dradatro.babeneficiarymodule.domain.response.BeneficiaryResponse
import com.dradatro.babeneficiarymodule.model.ModelBeneficiary
import com.dradatro.babeneficiarymodule.model.data.model.Beneficiary
import com.dradatro.babeneficiarymodule.model.response.ResponseDirectionCodePostal
import com.dradatro.babeneficiarymodule.presenter.contract.ContractBeneficiary
import com.dradatro.bacommonutils.common.BACUDataState
import java.util.ArrayList
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class PresenterBeneficiary : ContractBeneficiary.PresenterBeneficiary {

    private val model = ModelBeneficiary()
    /**
     * postValue hands each state to the main thread; if several arrive before it runs, observers
     * see only the last.
     */
    var getBeneficiary: MutableLiveData<BACUDataState<BeneficiaryResponse>> = MutableLiveData()
    var sendConfirmation: MutableLiveData<BACUDataState<Any>> = MutableLiveData()
    var getColonies: MutableLiveData<BACUDataState<ResponseDirectionCodePostal>> = MutableLiveData()
    var saveBeneficiary: MutableLiveData<BACUDataState<Any>> = MutableLiveData()

    override suspend fun sendConfirmation() {
        // Every call starts a separate collector, so repeated calls post interleaved states into
        // the same field.
        this.model.sendConfirmation().onEach {
            this@PresenterBeneficiary.sendConfirmation.postValue(it)
        }.launchIn(GlobalScope)
    }

    override suspend fun getBeneficiaries() {
        this.model.getBeneficiary().onEach {
            this@PresenterBeneficiary.getBeneficiary.postValue(it)
        }.launchIn(GlobalScope)
    }

    override suspend fun getForCodePostal(cp: String) {
        this.model.getColonies(cp).onEach {
            this@PresenterBeneficiary.getColonies.postValue(it)
        }.launchIn(GlobalScope)
    }

    override suspend fun saveBeneficiary(
        beneficiaryList: ArrayList<Beneficiary>,
        confirmationCode: String
    ) {
        // Both arguments pass straight to the model; outcomes appear only through saveBeneficiary.
        this.model.saveBeneficiaryList(beneficiaryList, confirmationCode).onEach {
            this@PresenterBeneficiary.saveBeneficiary.postValue(it)
        }.launchIn(GlobalScope)
    }
}
