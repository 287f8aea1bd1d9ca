/*
 * Declares tutor saving for model and presenter with one signature: a success flag plus an
 * optional message.
 */
package com.dradatro.batutordata.presenter.contractor

import com.dradatro.batutordata.data.model.BATDTutorData

interface ContractRegisterTutor {
    interface Model {
        fun saveData(data: BATDTutorData, cb: (Boolean, String?) -> Unit)
    }
    interface Presenter {
        fun saveData(data: BATDTutorData, cb: (Boolean, String?) -> Unit)
    }
}
