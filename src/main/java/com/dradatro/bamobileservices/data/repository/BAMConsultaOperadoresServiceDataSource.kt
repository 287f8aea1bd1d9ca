/*
 * Declares the single asynchronous operation for sending a BAMSConsultaOperadoresRequest, with the
 * BAMConsultaOperadoresResponse or an error delivered to a BACUBaseCallback instead of a return
 * value.
 */
package com.dradatro.bamobileservices.data.repository

import com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut.BACUBaseCallback
import com.dradatro.bamobileservices.data.domain.request.BAMSConsultaOperadoresRequest
import com.dradatro.bamobileservices.data.domain.response.BAMConsultaOperadoresResponse

interface BAMConsultaOperadoresServiceDataSource {
    fun consultaOperadores(consultaOperadoresRequest: BAMSConsultaOperadoresRequest, callBack: BACUBaseCallback<BAMConsultaOperadoresResponse>)
}
