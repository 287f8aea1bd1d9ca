/*
 * Declares the remote calls the login flow needs: hasToken and cancelToken take the same three
 * identifiers and report an Int through a lambda, while login sends a BALRequest and returns a
 * BALResponse through a BACUBaseCallback.
 */
package com.dradatro.baloginmodule.data.repository

import com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut.BACUBaseCallback
import com.dradatro.baloginmodule.data.domain.BALRequest
import com.dradatro.baloginmodule.data.domain.BALResponse

public interface BALServiceDataSource {

    fun hasToken(uniqueClient: String, phoneNumber: String, matricula: String, response: (Int) -> Unit)

    fun cancelToken(uniqueClient: String, phoneNumber: String, matricula: String, response: (Int) -> Unit)

    fun login(request: BALRequest, callBack: BACUBaseCallback<BALResponse>)

}
