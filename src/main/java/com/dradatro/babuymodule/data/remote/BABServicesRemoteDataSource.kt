/*
 * Sends buy-module operations (reference generation, QR data lookup, proofing consultation and
 * payment) through one Retrofit POST and turns the generic reply into typed results or errors.
 * Each public method wraps its request and a transaction id into a petition, posts it with a JSON
 * content-type header and enqueues the call asynchronously. The reply reaches an anonymous
 * BACUBaseCallback that passes cancellations and transport errors straight through, maps operation
 * codes 0 and 5 to a BACExeptionCode, and otherwise parses datosSalida with the injected Gson into
 * the method's response type. The injected Retrofit and Gson are the only state the methods share.
 */
package com.dradatro.babuymodule.data.remote

import com.dradatro.babuymodule.commons.BABConstants
import com.dradatro.babuymodule.data.domain.request.BABPayRequest
import com.dradatro.babuymodule.data.domain.request.BABRequestGenerateReference
import com.dradatro.babuymodule.data.domain.request.BABRequestGetDataQR
import com.dradatro.babuymodule.data.domain.request.BABRequestProfingConsulting
import com.dradatro.babuymodule.data.domain.response.BABPayResponse
import com.dradatro.babuymodule.data.domain.response.BABResponseGenerateReference
import com.dradatro.babuymodule.data.domain.response.BABResponseGetDataQR
import com.dradatro.babuymodule.data.domain.response.BABResponseProfingConsulting
import com.dradatro.babuymodule.data.repository.BABServiceDataSource
import com.dradatro.bacommonutils.apiservice.retrofit.BACApiRetrofitServiceHealth
import com.dradatro.bacommonutils.apiservice.retrofit.control.BACException
import com.dradatro.bacommonutils.apiservice.retrofit.control.BACExeptionCode
import com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut.BACUBaseCallback
import com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut.BACURetrofitCallback
import com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut.BACUServicesInterface
import com.dradatro.bacommonutils.config.encrypt.rsa.cifrados.BACUCipherRSA
import com.dradatro.bacommonutils.domain.response.BACUResponseGeneric
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import app.config.AppConfig
import javax.inject.Inject
import retrofit2.Retrofit

/**
 * Remote data source for the buy module. Every call posts to the same path, deciphered from
 * AppConfig.baseUrlOpc, and the transaction id passed to getPetitionLoginJson selects the
 * operation. Replies arrive as a BACUResponseGeneric envelope whose respuesta carries the outcome.
 */
class BABServicesRemoteDataSource @Inject constructor(val retrofit: Retrofit, val gson: Gson):BABServiceDataSource {


    private val DEX0049_PROOFING_CONSULTATION = "DEX0049"
    /**
     * Transaction id that profingConsulting passes to getPetitionLoginJson.
     */
    private val BAZV20131_PROOFING_CONSULTATION = "BAZV20131"
    /**
     * Transaction id that generateReference passes to getPetitionLoginJson.
     */
    private val BAZ0048_GENERATE_REFERENCE = "BAZ0048"
    /**
     * Transaction id that obtieneDatosQR passes to getPetitionLoginJson.
     */
    private val DEX0050_GET_DATA = "DEX0050"
    private val BAZ0051_PAY = "BAZ0051"
    /**
     * Transaction id that realizaPagos passes to getPetitionLoginJson.
     */
    private val BAZV30130_PAY = "BAZV30130"

    /**
     * Requests a reference under transaction BAZ0048 and reports through callback. It does not
     * return a value, and the result arrives later through one of the callback's three methods.
     * Among the four methods, only this one can report BABConstants.CD_ERROR_SESSION_INVALID.
     */
    override fun generateReference(
        request: BABRequestGenerateReference,
        callback: BACUBaseCallback<BABResponseGenerateReference>
    ) {
        // Retrofit.create builds a new proxy of BACUServicesInterface on every call, because
        // nothing here keeps it between calls.
        val serviceInterface =
            retrofit.create(BACUServicesInterface::class.java)

        // The transaction id goes in as the first argument, so changing this constant changes the
        // operation the server runs while the URL stays the same.
        val petition = BACApiRetrofitServiceHealth
            .getPetitionLoginJson(
                BAZ0048_GENERATE_REFERENCE,
                request,
                gson
            )
        val headers = hashMapOf("Content-Type" to "application/json")
        // The URL is deciphered again on each call rather than cached. The petition becomes the
        // request body and headers supplies its content type.
        val serviceCall = serviceInterface.post(
            BACUCipherRSA.decipherAlgorithmRSA(AppConfig.baseUrlOpc),
            petition,
            headers
        )
        // BACURetrofitCallback adapts the raw Retrofit reply to this BACUBaseCallback. The
        // anonymous object then converts the generic envelope into the typed result the caller
        // expects.
        serviceCall.enqueue(BACURetrofitCallback(object : BACUBaseCallback<BACUResponseGeneric> {
            override fun onCancel() {
                callback.onCancel()
            }

            override fun onError(exception: BACException) {
                callback.onError(exception)
            }

            override fun onSuccess(response: BACUResponseGeneric) {
                response.respuesta?.codigoOperacion.toString()
                response.respuesta?.mensaje
                response.respuesta?.tipoMensaje
                response.respuesta?.detalleMensaje
                response.respuesta?.datosSalida
                var string: String? = null
                // An envelope without respuesta has no operation code to judge, so it is reported
                // as a generic server error before any field is read.
                if (response?.respuesta == null) {
                    callback.onError(BACException(BACException.SERVER_ERROR))
                    return
                }
                // Operation codes 0 and 5 take the error path
                if (response?.respuesta?.codigoOperacion == 0 || response?.respuesta?.codigoOperacion == 5) {
                    // The server's mensaje is preferred. The fixed Spanish text is used only when
                    // mensaje is null.
                    val errorMessage: String
                    errorMessage =
                        if (response.respuesta?.mensaje != null) response.respuesta?.mensaje!! else "Por el momento no es posible realizar la operación, inténtelo más tarde."
                    // 204 is the default error code for an operation code of 0 with no special
                    // tipoMensaje.
                    var exceptionCode =
                        BACExeptionCode(
                            204,
                            errorMessage
                        )
                    // This check is case-sensitive because ignoreCase is false, so "err0002" does
                    // not match. Example: codigoOperacion 5 with tipoMensaje "ERR0001" gives code
                    // 5.
                    if (response?.respuesta?.codigoOperacion == 5 || response?.respuesta?.tipoMensaje.equals(
                            "ERR0002",
                            ignoreCase = false
                        )
                    ) {
                        exceptionCode = BACExeptionCode(
                            5,
                            errorMessage
                        )
                    }
                    // This check runs after the one above, so ERR0002 always wins. Example:
                    // codigoOperacion 0 with tipoMensaje "ERR0002" becomes 204, then 5, and ends
                    // as CD_ERROR_SESSION_INVALID.
                    if (response?.respuesta?.tipoMensaje == "ERR0002") {
                        exceptionCode =
                            BACExeptionCode(BABConstants.CD_ERROR_SESSION_INVALID, errorMessage)
                    }
                    // Only one onError reaches the caller in this branch, carrying the last
                    // exceptionCode that was assigned.
                    callback.onError(BACException.newInstance(exceptionCode))
                    response?.respuesta?.codigoOperacion.toString()
                    response?.respuesta?.mensaje
                    response?.respuesta?.tipoMensaje
                    response?.respuesta?.detalleMensaje
                    response?.respuesta?.datosSalida
                } else {
                    // Any operation code other than 0 or 5, including null, is treated as success,
                    // and datosSalida is expected to hold the JSON of the response type.
                    string = response.respuesta?.datosSalida
                    // Gson returns null for a null datosSalida. Malformed JSON throws a
                    // JsonSyntaxException, which is a JsonParseException, and the catch turns it
                    // into null as well.
                    var responseModel: BABResponseGenerateReference? = try {
                        gson.fromJson(
                            string,
                            object : TypeToken<BABResponseGenerateReference>() {}.getType()
                        )
                    } catch (e: JsonParseException) {
                        null
                    }
                    // A null model from either cause becomes SERVER_ERROR, so onSuccess never
                    // receives null.
                    if (responseModel == null) {
                        callback.onError(BACException(BACException.SERVER_ERROR))
                        return
                    }
                    responseModel.toString()
                    callback.onSuccess(responseModel)
                }
            }
        }))
    }

    /**
     * Looks up QR data under transaction DEX0050. Unlike the other methods, its error path ignores
     * the server's mensaje and always reports the fixed invalid-QR text.
     */
    override fun obtieneDatosQR(
        request: BABRequestGetDataQR,
        callback: BACUBaseCallback<BABResponseGetDataQR>
    ) {
        val serviceInterface =
            retrofit.create(BACUServicesInterface::class.java)

        val petition = BACApiRetrofitServiceHealth
            .getPetitionLoginJson(
                DEX0050_GET_DATA,
                request,
                gson
            )
        val headers = hashMapOf("Content-Type" to "application/json")
        val serviceCall = serviceInterface.post(
            BACUCipherRSA.decipherAlgorithmRSA(AppConfig.baseUrlOpc),
            petition,
            headers
        )
        serviceCall.enqueue(BACURetrofitCallback(object : BACUBaseCallback<BACUResponseGeneric> {
            override fun onCancel() {
                callback.onCancel()
            }

            override fun onError(exception: BACException) {
                callback.onError(exception)
            }

            override fun onSuccess(response: BACUResponseGeneric) {
                response.respuesta?.codigoOperacion.toString()
                response.respuesta?.mensaje
                response.respuesta?.tipoMensaje
                response.respuesta?.detalleMensaje
                response.respuesta?.datosSalida
                var string: String? = null
                if (response?.respuesta == null) {
                    callback.onError(BACException(BACException.SERVER_ERROR))
                    return
                }
                // Operation codes 0 and 5 take the error path
                if (response?.respuesta?.codigoOperacion == 0 || response?.respuesta?.codigoOperacion == 5) {
                    // Both operation codes 0 and 5 start from code 204. Unlike the other methods,
                    // a code of 5 alone is not enough to report 5 here.
                    var exceptionCode = BACExeptionCode(
                        204,
                        "El código QR es inválido."
                    )
                    // Code 5 is chosen only by tipoMensaje, matching either "ERROR-PWDD-OPE" or
                    // "ERR0002" exactly. Example: codigoOperacion 5 with tipoMensaje null stays
                    // 204. There is no session-invalid override in this method.
                    if (response?.respuesta?.tipoMensaje == "ERROR-PWDD-OPE" || response?.respuesta?.tipoMensaje.equals(
                            "ERR0002",
                            ignoreCase = false
                        )
                    ) {
                        exceptionCode = BACExeptionCode(
                            5,
                            "El código QR es inválido."
                        )
                    }
                    callback.onError(BACException.newInstance(exceptionCode))
                    response?.respuesta?.codigoOperacion.toString()
                    response?.respuesta?.mensaje
                    response?.respuesta?.tipoMensaje
                    response?.respuesta?.detalleMensaje
                    response?.respuesta?.datosSalida
                } else {
                    // The success path matches generateReference: datosSalida is parsed, and a
                    // null result or a parse failure becomes SERVER_ERROR.
                    string = response.respuesta?.datosSalida
                    var responseModel: BABResponseGetDataQR? = try {
                        gson.fromJson(
                            string,
                            object : TypeToken<BABResponseGetDataQR>() {}.getType()
                        )
                    } catch (e: JsonParseException) {
                        null
                    }
                    if (responseModel == null) {
                        callback.onError(BACException(BACException.SERVER_ERROR))
                        return
                    }
                    callback.onSuccess(responseModel)
                }
            }
        }))
    }

    /**
     * Runs the proofing consultation under BAZV20131, not the DEX0049 constant.
     */
    override fun profingConsulting(
        request: BABRequestProfingConsulting,
        callback: BACUBaseCallback<BABResponseProfingConsulting>
    ) {
        val serviceInterface =
            retrofit.create(BACUServicesInterface::class.java)

        val petition = BACApiRetrofitServiceHealth
            .getPetitionLoginJson(
                BAZV20131_PROOFING_CONSULTATION,
                request,
                gson
            )
        val headers = hashMapOf("Content-Type" to "application/json")
        val serviceCall = serviceInterface.post(
            BACUCipherRSA.decipherAlgorithmRSA(AppConfig.baseUrlOpc),
            petition,
            headers
        )
        serviceCall.enqueue(BACURetrofitCallback(object : BACUBaseCallback<BACUResponseGeneric> {
            override fun onCancel() {
                callback.onCancel()
            }

            override fun onError(exception: BACException) {
                callback.onError(exception)
            }

            override fun onSuccess(response: BACUResponseGeneric) {
                response.respuesta?.codigoOperacion.toString()
                response.respuesta?.mensaje
                response.respuesta?.tipoMensaje
                response.respuesta?.detalleMensaje
                response.respuesta?.datosSalida
                var string: String? = null
                if (response?.respuesta == null) {
                    callback.onError(BACException(BACException.SERVER_ERROR))
                    return
                }
                // Operation codes 0 and 5 take the error path
                if (response?.respuesta?.codigoOperacion == 0 || response?.respuesta?.codigoOperacion == 5) {
                    val errorMessage: String
                    // As in generateReference, the server's mensaje is used when present, with the
                    // same fixed fallback text.
                    errorMessage =
                        if (response.respuesta?.mensaje != null) response.respuesta?.mensaje!! else "Por el momento no es posible realizar la operación, inténtelo más tarde."
                    var exceptionCode =
                        BACExeptionCode(
                            204,
                            errorMessage
                        )
                    // Either codigoOperacion 5 or an exact "ERR0002" gives code 5. Unlike
                    // generateReference, ERR0002 is not raised to CD_ERROR_SESSION_INVALID here.
                    // Example: code 0 with "ERR0002" reports 5.
                    if (response?.respuesta?.codigoOperacion == 5 || response?.respuesta?.tipoMensaje.equals(
                            "ERR0002",
                            ignoreCase = false
                        )
                    ) {
                        exceptionCode = BACExeptionCode(
                            5,
                            errorMessage
                        )
                    }
                    // The caller receives only code 204 or code 5 from this branch.
                    callback.onError(BACException.newInstance(exceptionCode))
                    response?.respuesta?.codigoOperacion.toString()
                    response?.respuesta?.mensaje
                    response?.respuesta?.tipoMensaje
                    response?.respuesta?.detalleMensaje
                    response?.respuesta?.datosSalida
                } else {
                    // Any operation code other than 0 or 5 leads here. A missing or unparseable
                    // datosSalida becomes SERVER_ERROR rather than a null success.
                    string = response.respuesta?.datosSalida
                    var responseModel: BABResponseProfingConsulting? = try {
                        gson.fromJson(
                            string,
                            object : TypeToken<BABResponseProfingConsulting>() {}.getType()
                        )
                    } catch (e: JsonParseException) {
                        null
                    }
                    if (responseModel == null) {
                        callback.onError(BACException(BACException.SERVER_ERROR))
                        return
                    }
                    callback.onSuccess(responseModel)
                }
            }
        }))
    }

    /**
     * Sends a payment under BAZV30130, not the BAZ0051 constant. Its error mapping matches
     * profingConsulting.
     */
    override fun realizaPagos(
        request: BABPayRequest,
        callback: BACUBaseCallback<BABPayResponse>
    ) {
        val serviceInterface =
            retrofit.create(BACUServicesInterface::class.java)

        val petition = BACApiRetrofitServiceHealth
            .getPetitionLoginJson(
                BAZV30130_PAY,
                request,
                gson
            )
        val headers = hashMapOf("Content-Type" to "application/json")
        // Same endpoint and headers as the other operations; only the petition built above
        // differs.
        val serviceCall = serviceInterface.post(
            BACUCipherRSA.decipherAlgorithmRSA(AppConfig.baseUrlOpc),
            petition,
            headers
        )
        serviceCall.enqueue(BACURetrofitCallback(object : BACUBaseCallback<BACUResponseGeneric> {
            override fun onCancel() {
                callback.onCancel()
            }

            override fun onError(exception: BACException) {
                callback.onError(exception)
            }

            override fun onSuccess(response: BACUResponseGeneric) {
                response.respuesta?.codigoOperacion.toString()
                response.respuesta?.mensaje
                response.respuesta?.tipoMensaje
                response.respuesta?.detalleMensaje
                response.respuesta?.datosSalida
                var string: String? = null
                if (response?.respuesta == null) {
                    callback.onError(BACException(BACException.SERVER_ERROR))
                    return
                }
                // Operation codes 0 and 5 take the error path
                if (response?.respuesta?.codigoOperacion == 0 || response?.respuesta?.codigoOperacion == 5) {
                    val errorMessage: String
                    errorMessage =
                        if (response.respuesta?.mensaje != null) response.respuesta?.mensaje!! else "Por el momento no es posible realizar la operación, inténtelo más tarde."
                    var exceptionCode =
                        BACExeptionCode(
                            204,
                            errorMessage
                        )
                    // Code 5 applies when codigoOperacion is 5 or tipoMensaje is exactly
                    // "ERR0002"; every other failure stays 204. No session-invalid code is
                    // produced for payments.
                    if (response?.respuesta?.codigoOperacion == 5 || response?.respuesta?.tipoMensaje.equals(
                            "ERR0002",
                            ignoreCase = false
                        )
                    ) {
                        exceptionCode = BACExeptionCode(
                            5,
                            errorMessage
                        )
                    }
                    callback.onError(BACException.newInstance(exceptionCode))
                    response?.respuesta?.codigoOperacion.toString()
                    response?.respuesta?.mensaje
                    response?.respuesta?.tipoMensaje
                    response?.respuesta?.detalleMensaje
                    response?.respuesta?.datosSalida
                } else {
                    // On success, datosSalida must parse as a BABPayResponse.
                    string = response.respuesta?.datosSalida
                    var responseModel: BABPayResponse? = try {
                        gson.fromJson(
                            string,
                            object : TypeToken<BABPayResponse>() {}.getType()
                        )
                    } catch (e: JsonParseException) {
                        null
                    }
                    // A null datosSalida or malformed JSON leaves the model null. It is then
                    // reported as SERVER_ERROR, so a payment with an unreadable result never
                    // reaches onSuccess.
                    if (responseModel == null) {
                        callback.onError(BACException(BACException.SERVER_ERROR))
                        return
                    }
                    callback.onSuccess(responseModel)
                }
            }
        }))
    }

}
