/*
 * Turns the repository's list of states into a callback that carries either the list or an error
 * message, never both.
 */
package com.dradatro.batutordata.presenter

import com.dradatro.batutordata.data.domain.response.BATDStatesResponse
import com.dradatro.batutordata.data.repository.BATDRepositoryGeneralData
import com.dradatro.batutordata.presenter.contractor.ContractBATDGeneralData
import javax.inject.Inject

class BATDGeneralDataPresenter : ContractBATDGeneralData.Presenter {
    @Inject
    lateinit var repository: BATDRepositoryGeneralData

    override fun getStates(cb: (List<BATDStatesResponse>?, String?) -> Unit) {
        repository.getStates { data, error ->
            if (data == null) {
                // A null list sends the exception's message, or a generic fallback when that is
                // missing. The success call is then skipped.
                return@getStates cb(null, error?.message ?: "Ocurrio un error")
            }
            cb(data, null)
        }
    }
}
