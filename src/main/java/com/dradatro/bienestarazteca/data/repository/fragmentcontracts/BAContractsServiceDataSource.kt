/*
 * Declares how a contracts request is sent: the caller passes the request and gets the result
 * through a String-typed callback rather than a return value.
 */
package com.dradatro.bienestarazteca.data.repository.fragmentcontracts

import com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut.BACUBaseCallback
import com.dradatro.bienestarazteca.data.domain.request.fragmentcontracts.BAContractsRequest

interface BAContractsServiceDataSource {

    fun setContracts(request: BAContractsRequest, callBack: BACUBaseCallback<String>)
}
