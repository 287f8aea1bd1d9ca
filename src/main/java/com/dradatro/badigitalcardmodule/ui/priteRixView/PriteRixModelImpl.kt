/*
 * Implements the Model by sending each call as one request through a new ServiceConsume2 instance,
 * tagged with a fixed code string. The data and CVV calls pass a TypeToken so the response is
 * parsed into a concrete class. The turn-off and turn-on calls omit it and get Result2<Any>. Each
 * method returns the Flow from service unchanged.
 */
package com.dradatro.badigitalcardmodule.ui.priteRixView

import com.dradatro.badigitalcardmodule.ui.priteRixView.data.request.BADCTurnOnPriteRixRequest
import com.dradatro.badigitalcardmodule.ui.priteRixView.data.request.CardCvvRequest
import com.dradatro.badigitalcardmodule.ui.priteRixView.data.request.PriteRixRequest
import com.dradatro.badigitalcardmodule.ui.priteRixView.data.request.TurnOffPriteRixRequest
import com.dradatro.badigitalcardmodule.ui.priteRixView.data.response.CardCvvResponse
import com.dradatro.badigitalcardmodule.ui.priteRixView.data.response.PriteRixResponse

import com.google.gson.reflect.TypeToken

import kotlinx.coroutines.flow.Flow

import app.config.Result2
import app.config.ServiceConsume2

class PriteRixModelImpl  : PriteRixContract.Model {
    override suspend fun genPriteRixData(): Flow<Result2<PriteRixResponse>> {

        // PriteRixRequest is built with no arguments, so this call sends no input from the caller.
        val request = PriteRixRequest()
        // A TypeToken keeps the generic type at runtime so Gson can deserialize into
        // PriteRixResponse despite type erasure.
        val typeToken = object : TypeToken<PriteRixResponse>() {}.type

      return  ServiceConsume2<PriteRixResponse>().service("BAZV10121", request, typeToken)
    }

    override suspend fun genPriteRixCvv(cardNumber: String) :  Flow<Result2<CardCvvResponse>> {

        val request = CardCvvRequest(
         cardNumber =   cardNumber
        )

        val typeToken = object : TypeToken<CardCvvResponse>() {}.type

      return  ServiceConsume2<CardCvvResponse>().service("BAZV10123", request, typeToken)
    }


    override suspend fun TurnOffDC(tarjeta : String, location: List<Double>) : Flow<Result2<Any>> {

      // location needs at least two elements, or indexing throws IndexOutOfBoundsException. Each
      // Double becomes text via toString: 19.4326 gives "19.4326", while magnitudes under 0.001
      // use exponent form, such as "1.0E-4".
      return  ( ServiceConsume2<Any>().service("BAZV10125", TurnOffPriteRixRequest(latitud = location[0].toString(), longitud =location[1].toString(), tarjeta = tarjeta)))

    }

     override  suspend fun turnOnDC(tarjeta: String, location: List<Double>): Flow<Result2<Any>> {

        // Sends the same latitude, longitude and card fields as TurnOffDC, only with a different
        // request class and code.
        return ServiceConsume2<Any>().service("BAZV10126",  BADCTurnOnPriteRixRequest(
            latitud = location[0].toString(),
            longitud =location[1].toString(),
            tarjeta = tarjeta))

    }

}
