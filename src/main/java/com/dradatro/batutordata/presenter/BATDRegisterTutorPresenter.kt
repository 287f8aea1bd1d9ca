/*
 * Passes tutor data straight to the injected repository and forwards the caller's callback
 * unchanged, so the flag and the message come from the repository. Calling saveData before
 * injection throws.
 */
package com.dradatro.batutordata.presenter

import com.dradatro.batutordata.data.model.BATDTutorData
import com.dradatro.batutordata.data.repository.BATDRepositoryRegisterTutor
import com.dradatro.batutordata.presenter.contractor.ContractRegisterTutor
import javax.inject.Inject

class BATDRegisterTutorPresenter : ContractRegisterTutor.Presenter {
    @Inject
    lateinit var repository : BATDRepositoryRegisterTutor
    override fun saveData(data: BATDTutorData, cb: (Boolean, String?) -> Unit) {
        repository.saveData(data, cb)
    }
}
