/*
 * Declares the one data-source operation for looking up colonies by postal code. Implementers
 * deliver the result or an error through the given callback instead of returning it.
 */
package com.dradatro.babeneficiarymodule.repository

import com.dradatro.babeneficiarymodule.domain.request.RequestCdPostal
import com.dradatro.babeneficiarymodule.domain.response.ResponseDirectionCodePostal
import com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut.BACUBaseCallback

interface ServiceDataSource {
    fun getColonies(request : RequestCdPostal, callBack: BACUBaseCallback<ResponseDirectionCodePostal>)
}
