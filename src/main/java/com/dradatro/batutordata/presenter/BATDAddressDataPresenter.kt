/*
 * Wraps the repository's colony lookup for a postal code and hands the caller either the response
 * or a readable message, never both. The repository field must be injected before getColonies
 * runs.
 */
package com.dradatro.batutordata.presenter

import com.dradatro.batutordata.data.domain.response.BATDResponseDirectionCodePostal
import com.dradatro.batutordata.data.repository.BATDRepositoryAddressData
import com.dradatro.batutordata.presenter.contractor.ContractBATDAddressData
import javax.inject.Inject

class BATDAddressDataPresenter : ContractBATDAddressData.Presenter {
    @Inject
    lateinit var repository: BATDRepositoryAddressData

    override fun getColonies(
        zipCode: String,
        cb: (BATDResponseDirectionCodePostal?, String?) -> Unit
    ) {
        repository.getColonies(zipCode) { data, error ->
            if (data == null) {
                // When data is null, the message comes from the exception, or a fixed fallback
                // text if the exception or its message is null. The labeled return skips the
                // success call below.
                return@getColonies cb(null, error?.message ?: "Ocurrrio un error intentalo nuevamente")
            }
            cb(data, null)
        }
    }
}
