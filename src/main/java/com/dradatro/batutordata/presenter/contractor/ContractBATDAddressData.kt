/*
 * Declares the address contract. The model reports a colony lookup with a BACException, while the
 * presenter reports the same lookup with a plain message string. View declares no members.
 */
package com.dradatro.batutordata.presenter.contractor

import com.dradatro.bacommonutils.apiservice.retrofit.control.BACException
import com.dradatro.batutordata.data.domain.response.BATDResponseDirectionCodePostal

interface ContractBATDAddressData {
    interface Model {
        fun getColonies(zipCode: String, cb: (BATDResponseDirectionCodePostal?, BACException?) -> Unit)
    }
    interface View
    interface Presenter {
        fun getColonies(zipCode: String, cb: (BATDResponseDirectionCodePostal?, String?) -> Unit)
    }
}
