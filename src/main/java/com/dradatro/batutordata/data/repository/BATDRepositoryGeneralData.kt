/*
 * Fetches the list of states. It builds a request from the channel id, a fixed country value and
 * the stored matricula and phone number, then posts it under BAZ0097 via callData. On success it
 * reads the "entidades" array from the returned text and converts each element into a
 * BATDStatesResponse.
 */
package com.dradatro.batutordata.data.repository

import app.config.AppConfig
import app.config.PrefKey
import app.util.AppHelpers
import com.dradatro.bacommonutils.apiservice.retrofit.BACApiRetrofitServiceHealth
import com.dradatro.bacommonutils.apiservice.retrofit.control.BACException
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.dradatro.batutordata.data.domain.BATDEnumServices
import com.dradatro.batutordata.data.domain.request.BATDStatesRequest
import com.dradatro.batutordata.data.domain.response.BATDStatesResponse
import com.dradatro.batutordata.presenter.contractor.ContractBATDGeneralData
import com.google.gson.Gson
import com.google.gson.JsonParser
import javax.inject.Inject
import retrofit2.Retrofit

class BATDRepositoryGeneralData @Inject constructor(
        private val retrofit: Retrofit,
        private val gson: Gson
    ): BATDRepository(retrofit, gson),
    ContractBATDGeneralData.Model {
    override fun getStates(cb: (List<BATDStatesResponse>?, BACException?) -> Unit) {
        // Matricula and phone number are read from BACUSecurity storage each time, so they must
        // have been saved before this call.
        val request = BATDStatesRequest(
            idCanal = AppConfig.channelId.toString(),
            idPais = 1.toString(),
            matricula = BACUAppInit.getBACUSecurity().getData(PrefKey.MATRICULA.name, BACUTypeObjectEncrypted.STRING_OBJECT).toString(),
            numeroTelefono = AppHelpers.getDataAsString(PrefKey.NUMERO_TELEFONO, BACUAppInit.getBACUSecurity(), BACUTypeObjectEncrypted.STRING_OBJECT)
        )
        callData(
            BACApiRetrofitServiceHealth.getPetitionLoginJson(
                BATDEnumServices.BAZ0097_GET_STATES.codeStr,
                request,
                gson
            )
        ) { dataString, e ->
            if (dataString == null)
                // A null data string covers errors, cancellation, and a code-1 reply without
                // datosSalida; in the last two cases e is also null.
                cb(null, e)
            else {
                // The data must be a JSON object with an "entidades" array:
                // {"entidades":[{…},{…}]} yields a list of two. A missing key or text that is not
                // an object throws inside the callback instead of reaching cb.
                val states = JsonParser()
                    .parse(dataString)
                    .asJsonObject.get("entidades")
                    .asJsonArray.map {
                        gson.fromJson(it, BATDStatesResponse::class.java)
                    }
                cb(states, null)
            }
        }
    }

}
