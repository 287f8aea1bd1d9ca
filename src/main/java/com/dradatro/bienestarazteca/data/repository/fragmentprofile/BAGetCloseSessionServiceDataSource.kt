/*
 * Declares a close-session request whose result comes back through a String-typed callback. Its
 * parameter is named callback, not callBack as in the other data sources.
 */
package com.dradatro.bienestarazteca.data.repository.fragmentprofile

import com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut.BACUBaseCallback
import com.dradatro.bienestarazteca.data.domain.request.fragmentprofile.BAGetCloseSessionRequest

interface BAGetCloseSessionServiceDataSource {

    fun getCloseSession(request: BAGetCloseSessionRequest, callback: BACUBaseCallback<String>)
}
