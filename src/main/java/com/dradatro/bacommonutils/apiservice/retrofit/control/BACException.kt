/*
 * Turns failed HTTP calls into BACException values that carry a BACExeptionCode with a status and
 * a user-facing message. managerRetrofitError is the entry point: it reads the error body into a
 * BACResponseError, then either pairs it with one of the fixed codes or builds a new code from a
 * "message" field in the JSON body. The constants in the companion are shared, fixed codes.
 * Several of them reuse status 500 with different texts, so they cannot be told apart by code
 * alone.
 */
package com.dradatro.bacommonutils.apiservice.retrofit.control

import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject

class BACException : Exception{
     lateinit var code : BACExeptionCode
     /**
      * Only the two-argument constructor sets this; reading it on an instance made with one
      * argument throws UninitializedPropertyAccessException.
      */
     lateinit var objectAny: Any

    constructor(code: BACExeptionCode) : super(code.message) {
        this.code = code
    }

    /**
     * Calls super() with no message, so Exception.message is null and the text lives only in
     * code.message.
     */
    constructor(code: BACExeptionCode, objectAny: Any) : super(){
        this.code = code
        this.objectAny = objectAny
    }

    companion object {
        val UNAUTHORIZED = BACExeptionCode(401,"Por el momento no se pudo completar tu solicitud, intente más tarde por favor. ")
        val NOT_FOUND = BACExeptionCode(404,"Not Found ")
        val TIME_OUT = BACExeptionCode(408,"Request Time Out ")
        val SERVER_ERROR = BACExeptionCode(500,"Por el momento no se pudo completar tu solicitud, intente más tarde por favor.")
        val NO_NET_RESPONSE = BACExeptionCode(105,"No Network Response")
        val NOT_DEFINED = BACExeptionCode(102,"Error not defined")
        val NO_DATA = BACExeptionCode(204,"Sin resultados") // No content
        val NO_URL = BACExeptionCode(0,"Empty url")
        val ERROR_ACCESS_NETWORK = BACExeptionCode(500,"Tu conexión a la red ha fallado, por favor intenta nuevamente.")
        val ERROR_ACCESS_SERVICES = BACExeptionCode(500,"La conexión al servidor no se pudo completar, por favor intenta nuevamente.")
        val ERROR_NOT_AUTORIZED = BACExeptionCode(403,"Por el momento no se pudo completar tu solicitud, intente más tarde por favor.")

        /**
         * Statuses 401, 404, 408 and 500 map to their constants, with the raw error attached as
         * objectAny. Any other status gets a new code with no objectAny: for example, 422 with
         * body {"message":"Bad"} gives BACExeptionCode(422, "Bad").
         */
        fun managerRetrofitError(code:Int, response: ResponseBody?): BACException {
            return when (code) {
                UNAUTHORIZED.code -> {
                    newInstance(UNAUTHORIZED,getBACResponseError(code, response))
                }
                NOT_FOUND.code -> {
                    newInstance(NOT_FOUND,getBACResponseError(code, response))
                }
                TIME_OUT.code -> {
                    newInstance(TIME_OUT,getBACResponseError(code, response))
                }
                SERVER_ERROR.code -> {
                    newInstance(SERVER_ERROR,getBACResponseError(code, response))
                }
                else -> {
                    newInstance(getBACExeptionCodeByJObject(getBACResponseError(code, response)))
                }
            }
        }

        private fun getBACResponseError(code: Int, response: ResponseBody?): BACResponseError {
            return try {
                if (response == null) {
                    BACResponseError(
                        SERVER_ERROR.code,
                        SERVER_ERROR.message
                    )
                } else {
                    // string() reads the body to its end, so it can be read only once; a failed
                    // read falls to the catch and yields SERVER_ERROR.
                    val errorBody: String = response.string()
                    BACResponseError(
                        code,
                        errorBody
                    )
                }
            }catch (e: Exception){
                BACResponseError(
                    SERVER_ERROR.code,
                    SERVER_ERROR.message
                )
            }
        }

        private fun getBACExeptionCodeByJObject(errorBody: BACResponseError): BACExeptionCode {
            return try {
                val jObjError: JSONObject = JSONObject(errorBody.body)
                BACExeptionCode(
                    errorBody.status,
                    jObjError.getString("message")
                )
            } catch (e: JSONException) {
                e.printStackTrace()
                // Bodies that are not JSON, or JSON without a "message" field, land here, so the
                // caller gets the shared 500 code instead of the real status.
                SERVER_ERROR
            }
        }

        fun newInstance(code: BACExeptionCode): BACException {
            return BACException(code)
        }

        fun newInstance(code: BACExeptionCode, objectAny: Any): BACException {
            return BACException(code, objectAny)
        }
    }
}
