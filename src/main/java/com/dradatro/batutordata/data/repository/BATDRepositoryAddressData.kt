/*
 * Looks up address data for a zip code. It sends a DEX0025 request through the inherited callData
 * and decodes the returned data string into a BATDResponseDirectionCodePostal with Gson.
 * Exceptions are passed on unchanged.
 */
package com.dradatro.batutordata.data.repository

import com.dradatro.bacommonutils.apiservice.retrofit.BACApiRetrofitServiceHealth
import com.dradatro.bacommonutils.apiservice.retrofit.control.BACException
import com.dradatro.batutordata.data.domain.BATDEnumServices
import com.dradatro.batutordata.data.domain.request.BATDRequestCdPostal
import com.dradatro.batutordata.data.domain.response.BATDResponseDirectionCodePostal
import com.dradatro.batutordata.presenter.contractor.ContractBATDAddressData
import com.google.gson.Gson
import javax.inject.Inject
import retrofit2.Retrofit

class BATDRepositoryAddressData @Inject constructor(
        retrofit: Retrofit,
        private val gson: Gson
    ) : BATDRepository(retrofit, gson), ContractBATDAddressData.Model {

    override fun getColonies(
        zipCode: String,
        cb: (BATDResponseDirectionCodePostal?, BACException?) -> Unit
    ) {
        // The second request field is always the fixed string "1".
        val postal = BATDRequestCdPostal(zipCode, 1.toString())
        callData(
            BACApiRetrofitServiceHealth.getPetitionLoginJson(
                BATDEnumServices.DEX0025_CODE_POSTAL.codeStr,
                postal,
                gson
            ),
            callBack = { dataString, e ->
                if (e != null) {
                    // Any exception from callData is handed to the caller with no response object.
                    cb(null, e)
                } else {
                    // Gson returns null for a null string, so a cancelled call, where both values
                    // are null, reaches the caller as null and null.
                    cb(
                        gson.fromJson(
                            dataString,
                            BATDResponseDirectionCodePostal::class.java
                        ), null
                    )
                }
            }
        )
    }
}
