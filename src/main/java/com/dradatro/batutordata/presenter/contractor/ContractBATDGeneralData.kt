/*
 * Declares the states contract. The model fails with a BACException, the presenter with a message
 * string, and View is empty.
 */
package com.dradatro.batutordata.presenter.contractor

import com.dradatro.bacommonutils.apiservice.retrofit.control.BACException
import com.dradatro.batutordata.data.domain.response.BATDStatesResponse

interface ContractBATDGeneralData {
    interface Model {
        fun getStates(cb: (List<BATDStatesResponse>?, BACException?) -> Unit)
    }
    interface View
    interface Presenter {
        fun getStates(cb: (List<BATDStatesResponse>?, String?) -> Unit)
    }
}
