/*
 * Declares the beneficiary screen's presenter and model contracts. Presenter calls are suspend
 * functions that return nothing. Each matching model call returns a Flow of BACUDataState instead,
 * so the presenter has to collect those flows and pass results on by some path other than a return
 * value.
 */
package com.dradatro.babeneficiarymodule.presenter.contract

import com.dradatro.babeneficiarymodule.domain.response.BeneficiaryResponse
import com.dradatro.babeneficiarymodule.model.data.model.Beneficiary
import com.dradatro.babeneficiarymodule.model.response.ResponseDirectionCodePostal
import com.dradatro.bacommonutils.common.BACUDataState
import kotlinx.coroutines.flow.Flow

interface ContractBeneficiary {

    interface PresenterBeneficiary{
        suspend fun getBeneficiaries()
        suspend fun getForCodePostal(cp: String)
        suspend fun saveBeneficiary(beneficiaryList: ArrayList<Beneficiary>, confirmationCode: String)
        suspend fun sendConfirmation()
    }

    interface ModelBeneficiary{
        suspend fun getBeneficiary(): Flow<BACUDataState<BeneficiaryResponse>>
        suspend fun getColonies(cp: String): Flow<BACUDataState<ResponseDirectionCodePostal>>
        /**
         * Both this flow and the confirmation flow carry Any, so callers can rely only on the
         * BACUDataState wrapper and not on a typed body.
         */
        suspend fun saveBeneficiaryList(beneficiaryList: ArrayList<Beneficiary>, confirmationCode: String) : Flow<BACUDataState<Any>>
        suspend fun sendConfirmation() : Flow<BACUDataState<Any>>
    }

}
