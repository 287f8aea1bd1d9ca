/*
 * Fetches nearby branches, shops, or both for a map location from a remote service and hands the
 * result to a listener. Each of the three public methods builds a BAFERequest from the cached
 * session code, the channel id, a BAFEType store id and the coordinates. It then launches on the
 * shared scope's background dispatcher to create the service, wrap the request under operation
 * code DEX0057 and enqueue a POST. In every callback, codigoOperacion 1 with a non-empty
 * datosSalida is parsed into BAFEResponseOut, turned into a ResponseFinal list and passed to a set
 * method on the listener, while server and transport failures go to dataListener.onError. The
 * session code, Retrofit client and Gson are lazy and shared by all calls on one instance.
 */
package com.dradatro.findestablishmentsmodule.nuevo.io.repository

import android.content.Context
import app.config.AppConfig
import app.config.PrefKey
import com.dradatro.bacommonutils.BACUSecurity
import com.dradatro.bacommonutils.apiservice.retrofit.BACApiRetrofitServiceHealth
import com.dradatro.bacommonutils.apiservice.retrofit.control.BACException
import com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut.BACUAuthClientRetrofit
import com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut.BACUBaseCallback
import com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut.BACURetrofitCallback
import com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut.BACUServicesInterface
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.dradatro.bacommonutils.config.encrypt.rsa.cifrados.BACUCipherRSA
import com.dradatro.bacommonutils.domain.response.BACUResponseGeneric
import com.dradatro.findestablishmentsmodule.nuevo.io.enums.BAFEType
import com.dradatro.findestablishmentsmodule.nuevo.io.model.request.BAFERequest
import com.dradatro.findestablishmentsmodule.nuevo.io.model.response.BAFEResponseOut
import com.dradatro.findestablishmentsmodule.nuevo.io.model.response.ResponseFinal
import com.dradatro.findestablishmentsmodule.nuevo.ui.presenter.BAFEMapsViewContract
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.google.gson.JsonParser
import app.coroutines.CoroutineDispatchers
import app.coroutines.CoroutineScopes
import kotlinx.coroutines.launch
import retrofit2.Retrofit

/**
 * Implements the model side of BAFEMapsViewContract: no method returns data, and results and
 * errors reach the caller only through dataListener. The caller supplies dataListener together
 * with the Context used for the encrypted preferences and the HTTP client.
 */
class BAFEMapsVewModel(
    private val dataListener: BAFEMapsViewContract.Model.DataListener, private val context: Context
) : BAFEMapsViewContract.Model {

    /**
     * Read once, on first access, from the encrypted store under the PrefKey.CODE_SESSION name as
     * a string object, then converted with toString. The value is kept for the life of this
     * instance, so a session code stored later is not seen by it.
     */
    private val codeSession: String by lazy {
        BACUSecurity(
            context
        ).getData(
            PrefKey.CODE_SESSION.name,
            BACUTypeObjectEncrypted.STRING_OBJECT
        ).toString()
    }

    /**
     * Built on first use, which happens inside the background coroutine of the first request. The
     * base URL kept in AppConfig is passed through decipherAlgorithmRSA before the client is
     * created, and this one client then serves every later call on this instance.
     */
    private val retrofit: Retrofit by lazy {
        BACUAuthClientRetrofit.getRetrofit(
            context,
            BACUCipherRSA.decipherAlgorithmRSA(AppConfig.baseUrl)
        )
    }


    /**
     * Shared parser used only to bind datosSalida to BAFEResponseOut; the request wrapping in each
     * method is given its own new Gson instead.
     */
    private val gson: Gson by lazy { Gson() }

    /**
     * Requests branches only, selected by BAFEType.SUCURSALES, and delivers them through
     * setBranches. The method returns at once, and the result arrives later through the callback.
     */
    override fun getBranches(location: LatLng) {
        codeSession
        "${AppConfig.channelId}"
        "${BAFEType.SUCURSALES.idTiendaRequest}"
        "${location.latitude}"
        "${location.longitude}"
        // The session code is read here on the caller's thread, so the first call also runs the
        // encrypted preference lookup on that thread. The last argument is the fixed value 4 in
        // all three methods.
        val request = BAFERequest(
            codeSession,
            AppConfig.channelId,
            BAFEType.SUCURSALES.idTiendaRequest,
            location.latitude,
            location.longitude,
            4
        )
        // Service creation, request wrapping and enqueue run on the background dispatcher of
        // CoroutineScopes.shared rather than on the caller's thread.
        CoroutineScopes.shared.launch(CoroutineDispatchers.background) {

            // A new service proxy is created from the lazily built client for each request.
            val service =
                retrofit.create(BACUServicesInterface::class.java)
            // The operation code DEX0057 is the same in all three methods, so within this class
            // the three queries differ in the request only by the BAFEType store id.
            val requestMessage = BACApiRetrofitServiceHealth.getPetitionLoginJson(
                "DEX0057", request, Gson()
            )
            val headers: HashMap<String, String> = hashMapOf(
                "Content-Type" to
                "application/json"
            )

            // The POST goes to the deciphered AppConfig.baseUrlOpc, passed on each call, while the
            // Retrofit client itself was built from the separate baseUrl. The header declares the
            // body as JSON.
            val call = service.post(
                BACUCipherRSA.decipherAlgorithmRSA(AppConfig.baseUrlOpc),
                requestMessage,
                headers
            )
            // enqueue does not block the coroutine; the outcome reaches the anonymous
            // BACUBaseCallback below through the BACURetrofitCallback wrapper.
            call.enqueue(
                BACURetrofitCallback(
                    object : BACUBaseCallback<BACUResponseGeneric> {
                        override fun onSuccess(response: BACUResponseGeneric) {
                            "${response.respuesta?.codigoOperacion}"
                            "${response.respuesta?.mensaje}"
                            "${response.respuesta?.tipoMensaje}"
                            "${response.respuesta?.detalleMensaje}"
                            "${response.respuesta?.datosSalida}"
                            when {
                                // Only codigoOperacion 1 counts as success. When respuesta is
                                // null, the safe call yields null, which is not 1, so the else
                                // branch reports the generic server error text. Example:
                                // codigoOperacion 0 with mensaje "Sin datos" sends "Sin datos" to
                                // onError.
                                response.respuesta?.codigoOperacion == 1 -> {
                                    // A success code alone is not enough: a datosSalida that is
                                    // null or an empty string also ends in onError, using mensaje
                                    // or, if that is null, the SERVER_ERROR message.
                                    if (response.respuesta?.datosSalida.isNullOrEmpty()) {
                                        dataListener.onError(
                                            response.respuesta?.mensaje
                                                ?: BACException.SERVER_ERROR.message
                                        )
                                        // Returning here leaves onSuccess, so the parse below
                                        // never sees a missing payload. The listener then gets
                                        // onError only, never both onError and a list.
                                        return
                                    }
                                    val parser = JsonParser()
                                    // datosSalida arrives as JSON text inside the generic
                                    // response, so it is parsed into a tree and taken as an object
                                    // before binding.
                                    val dataSalidaObject =
                                        parser.parse(response.respuesta?.datosSalida).asJsonObject
                                    val out = gson.fromJson(
                                        dataSalidaObject,
                                        BAFEResponseOut::class.java
                                    )

                                    val branches = arrayListOf<ResponseFinal>()
                                    // Each entry of sucursales is copied into a ResponseFinal in
                                    // list order, and latitud is passed through as it stands. An
                                    // empty sucursales produces an empty list that is still
                                    // delivered to the listener.
                                    out.sucursales.forEach {
                                        val branch = ResponseFinal(
                                            it.idTienda!!,
                                            it.idSucursal!!,
                                            it.tienda!!,
                                            it.latitud,
                                            it.longitud!!,
                                            it.direccion!!
                                        )
                                        branches.add(branch)
                                    }
                                    // The listener receives the whole list in one call; nothing
                                    // here filters, sorts or removes duplicates.
                                    dataListener.setBranches(branches)
                                }
                                else -> {
                                    // Known error codes get no special handling; every failure reports the message
                                    when (response.respuesta?.tipoMensaje) {
                                        "ERR0000", "ERR0001", "ERR0008", "ERR1001", "ERR1002" -> {

                                        }
                                    }
                                    // A null mensaje is reported as the generic server error
                                    // text.
                                    dataListener.onError(
                                        response.respuesta?.mensaje
                                            ?: BACException.SERVER_ERROR.message
                                    )
                                }
                            }
                        }

                        // Transport failures carry a BACException, and only its code message is
                        // passed on, through the same onError used for failures the server
                        // reports.
                        override fun onError(exception: BACException) {
                            exception.code.message
                            dataListener.onError(exception.code.message)
                        }

                        override fun onCancel() {

                        }
                    })
            )
        }
    }

    /**
     * Same flow as getBranches, except that the request uses BAFEType.COMERCIOS_AND_SUCURSALES and
     * the list goes to setBranchesNShops.
     */
    override fun getBranchesNShops(location: LatLng) {
        val request = BAFERequest(
            codeSession,
            AppConfig.channelId,
            BAFEType.COMERCIOS_AND_SUCURSALES.idTiendaRequest,
            location.latitude,
            location.longitude,
            4
        )
        CoroutineScopes.shared.launch(CoroutineDispatchers.background) {

            val service =
                retrofit.create(BACUServicesInterface::class.java)
            val requestMessage = BACApiRetrofitServiceHealth.getPetitionLoginJson(
                "DEX0057", request, Gson()
            )
            val headers: HashMap<String, String> = hashMapOf(
                "Content-Type" to
                "application/json"
            )

            val call = service.post(
                BACUCipherRSA.decipherAlgorithmRSA(AppConfig.baseUrlOpc),
                requestMessage,
                headers
            )
            call.enqueue(
                BACURetrofitCallback(
                    object : BACUBaseCallback<BACUResponseGeneric> {
                        override fun onSuccess(response: BACUResponseGeneric) {
                            "${response.respuesta?.codigoOperacion}"
                            "${response.respuesta?.mensaje}"
                            "${response.respuesta?.tipoMensaje}"
                            "${response.respuesta?.detalleMensaje}"
                            "${response.respuesta?.datosSalida}"
                            when {
                                // Same success test as in getBranches: any other code, including a
                                // null respuesta, falls to the else branch.
                                response.respuesta?.codigoOperacion == 1 -> {
                                    if (response.respuesta?.datosSalida.isNullOrEmpty()) {
                                        dataListener.onError(
                                            response.respuesta?.mensaje
                                                ?: BACException.SERVER_ERROR.message
                                        )
                                        return
                                    }
                                    val parser = JsonParser()
                                    val dataSalidaObject =
                                        parser.parse(response.respuesta?.datosSalida).asJsonObject
                                    val out = gson.fromJson(
                                        dataSalidaObject,
                                        BAFEResponseOut::class.java
                                    )
                                    val branches = arrayListOf<ResponseFinal>()
                                    // The combined result is read from out.sucursales, the same
                                    // field used for branches only.
                                    out.sucursales.forEach {
                                        val branch = ResponseFinal(
                                            it.idTienda!!,
                                            it.idSucursal!!,
                                            it.tienda!!,
                                            it.latitud,
                                            it.longitud!!,
                                            it.direccion!!
                                        )
                                        branches.add(branch)
                                    }
                                    // Delivering through setBranchesNShops instead of setBranches
                                    // is, together with the request type, the only difference from
                                    // getBranches.
                                    dataListener.setBranchesNShops(branches)
                                }
                                else -> {
                                    // Known error codes get no special handling; every failure reports the message
                                    when (response.respuesta?.tipoMensaje) {
                                        "ERR0000", "ERR0001", "ERR0008", "ERR1001", "ERR1002" -> {

                                        }
                                    }
                                    // A null mensaje is reported as the generic server error
                                    // text.
                                    dataListener.onError(
                                        response.respuesta?.mensaje
                                            ?: BACException.SERVER_ERROR.message
                                    )
                                }
                            }
                        }

                        override fun onError(exception: BACException) {
                            exception.code.message
                            dataListener.onError(exception.code.message)
                        }

                        override fun onCancel() {

                        }
                    })
            )
        }
    }

    /**
     * Requests shops only with BAFEType.COMERCIOS and reports through setShops. Like the other two
     * methods, it starts the request and returns without waiting.
     */
    override fun getShops(location: LatLng) {
        val request = BAFERequest(
            codeSession,
            AppConfig.channelId,
            BAFEType.COMERCIOS.idTiendaRequest,
            location.latitude,
            location.longitude,
            4
        )
        CoroutineScopes.shared.launch(CoroutineDispatchers.background) {

            val service =
                retrofit.create(BACUServicesInterface::class.java)
            val requestMessage = BACApiRetrofitServiceHealth.getPetitionLoginJson(
                "DEX0057", request, Gson()
            )
            val headers: HashMap<String, String> = hashMapOf(
                "Content-Type" to
                "application/json"
            )

            val call = service.post(
                BACUCipherRSA.decipherAlgorithmRSA(AppConfig.baseUrlOpc),
                requestMessage,
                headers
            )
            call.enqueue(
                BACURetrofitCallback(
                    object : BACUBaseCallback<BACUResponseGeneric> {
                        override fun onSuccess(response: BACUResponseGeneric) {
                            "${response.respuesta?.codigoOperacion}"
                            "${response.respuesta?.mensaje}"
                            "${response.respuesta?.tipoMensaje}"
                            "${response.respuesta?.detalleMensaje}"
                            "${response.respuesta?.datosSalida}"
                            when {
                                response.respuesta?.codigoOperacion == 1 -> {
                                    if (response.respuesta?.datosSalida.isNullOrEmpty()) {
                                        dataListener.onError(
                                            response.respuesta?.mensaje
                                                ?: BACException.SERVER_ERROR.message
                                        )
                                        return
                                    }
                                    val parser = JsonParser()
                                    val dataSalidaObject =
                                        parser.parse(response.respuesta?.datosSalida).asJsonObject
                                    val out = gson.fromJson(
                                        dataSalidaObject,
                                        BAFEResponseOut::class.java
                                    )
                                    val shops = arrayListOf<ResponseFinal>()
                                    // Shops are read from the same sucursales field that the other
                                    // two methods use, and each one becomes a ResponseFinal
                                    // exactly as a branch does.
                                    out.sucursales.forEach {
                                        val branch = ResponseFinal(
                                            it.idTienda!!,
                                            it.idSucursal!!,
                                            it.tienda!!,
                                            it.latitud,
                                            it.longitud!!,
                                            it.direccion!!
                                        )
                                        shops.add(branch)
                                    }
                                    // setShops is the third of the three DataListener data methods
                                    // this class calls, one per public method.
                                    dataListener.setShops(shops)
                                }
                                else -> {
                                    // Known error codes get no special handling; every failure reports the message
                                    when (response.respuesta?.tipoMensaje) {
                                        "ERR0000", "ERR0001", "ERR0008", "ERR1001", "ERR1002" -> {

                                        }
                                    }
                                    // A null mensaje is reported as the generic server error
                                    // text.
                                    dataListener.onError(
                                        response.respuesta?.mensaje
                                            ?: BACException.SERVER_ERROR.message
                                    )
                                }
                            }
                        }

                        // As in the other two methods, the exception's code message is forwarded
                        // unchanged to dataListener.onError.
                        override fun onError(exception: BACException) {
                            exception.code.message
                            dataListener.onError(exception.code.message)
                        }

                        override fun onCancel() {

                        }
                    })
            )
        }
    }
}
