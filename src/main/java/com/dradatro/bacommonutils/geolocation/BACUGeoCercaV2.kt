/*
 * Wraps Android's Geocoder in a singleton that turns coordinates into an address, a locality or a
 * postal code, and turns a place name into coordinates. Each result goes into a public field.
 * Callers read that field after its signal turns true: isFinishedAddress for the address, or the
 * keyCp or keyCoords entry that hasFinishedAll reposts. getLocality has no signal and sets
 * resultLocality before it returns.
 */
package com.dradatro.bacommonutils.geolocation

import android.location.Geocoder
import android.util.Log
import androidx.lifecycle.MutableLiveData
import protection.strings.StringDecoder
import com.dradatro.bacommonutils.application.BACUAppInit
import java.util.Locale

object BACUGeoCercaV2 {
    val keyCp = StringDecoder.decode("19685")
    val  keyCoords = StringDecoder.decode("19686")
    /**
     * The address, coordinate and postal code lookups share this Geocoder. It is built on first
     * access to the object, so the app context must exist by then.
     */
    private val geocoder = Geocoder(BACUAppInit.getAppContext(), Locale.ROOT)
    private var hasColonia = true  //default
    private var searchQuery = StringDecoder.decode("19687")
    var coordResult = listOf<Double>()
    var cp = StringDecoder.decode("19687")
    private val addressFinished = MutableLiveData<Boolean>(false)
    val isFinishedAddress: MutableLiveData<Boolean>
        get() = addressFinished
    var address = StringDecoder.decode("19687")
    var resultLocality = StringDecoder.decode("19687")
    var mapResult = mutableMapOf(StringDecoder.decode("19688") to false, StringDecoder.decode("19689") to false)
    /**
     * Every post passes this same map instance, so observers read its current flags, not a
     * snapshot.
     */
    var hasFinishedAll = MutableLiveData(mapResult)


    /**
     * Resets address and posts false before the blocking lookup, then posts true after a result,
     * an empty result or an exception. With no result, address keeps the reset value.
     */
    fun getAddressWLatLng(lat: Double, lng: Double) {
        address = StringDecoder.decode("19690")
        addressFinished.postValue(false)
        try {
            val result = geocoder.getFromLocation(lat, lng, 1)
            if (!result.isNullOrEmpty()) {
                val addressIndex = result[0]
                val calle = addressIndex.getAddressLine(0)
                val codePostal = addressIndex.postalCode
                val mun = addressIndex.locality
                val estado = addressIndex.adminArea
                // Example: a null street line, postal code 72000, locality Puebla and state Puebla
                // give "72000, Puebla, Puebla"; a null part prints as null.
                address =
                    if (calle.isNullOrEmpty()) "$codePostal, $mun, $estado"
                    else "$calle, $codePostal, $mun, $estado"
                address = address.replace( StringDecoder.decode("19692"),  StringDecoder.decode("19693"))
            }
            addressFinished.postValue(true)
        } catch (e: Exception) {
            Log.e("ERROR_GET_ADDR", e.message.toString())
            addressFinished.postValue(true)
        }
    }

    /**
     * keyCoords goes false first and true on every path. coordResult ends as [latitude, longitude]
     * of the first match, or empty when nothing matched or the lookup threw.
     */
    fun getCalculatedCoords(colonia: String, municipio: String, estado: String, codigoPos: String) {
        mapResult.set(keyCoords, false)
        hasFinishedAll.postValue(mapResult)
        hasColonia = colonia.isNotEmpty()
        val separator = StringDecoder.decode("19698")
        // An empty colonia drops the first segment, so the query starts with the postal code.
        searchQuery =
            if (hasColonia) "$colonia$separator$codigoPos$separator$municipio"
            else "$codigoPos$separator$municipio"
        try {
            val result = geocoder.getFromLocationName(searchQuery, 1)
            if (!result.isNullOrEmpty()) {
                coordResult = listOf(result[0].latitude, result[0].longitude)
                mapResult.set(keyCoords, true)
                hasFinishedAll.postValue(mapResult)
            } else {
                coordResult = listOf()
                mapResult.set(keyCoords, true)
                hasFinishedAll.postValue(mapResult)
            }
        } catch (e: Exception) {
            Log.e("ERROR_GET_CORRD", e.message.toString())
            coordResult = listOf()
            mapResult.set(keyCoords, true)
            hasFinishedAll.postValue(mapResult)
        }
    }


    /**
     * Uses its own Geocoder in the device locale. A null or empty result throws at index 0, and
     * the catch sets México.
     */
    fun getLocality(latitud: Double, longitud: Double) {
        val context = BACUAppInit.getAppContext()  // Obtén el contexto de la aplicación
        val geocoder = Geocoder(context, Locale.getDefault())
        resultLocality = ""
        try {
            val addresses = geocoder.getFromLocation(
                latitud,
                longitud,
                1
            )
            val municipality = addresses[0].locality
            val state = addresses[0].adminArea


            // Example: Puebla and Puebla give Puebla. Otherwise the parts that exist are joined,
            // and when both are missing the result is México.
            resultLocality = when {
                municipality == state -> municipality
                !municipality.isNullOrEmpty() && !state.isNullOrEmpty() -> "$municipality, $state"
                municipality.isNullOrEmpty() && !state.isNullOrEmpty() -> "$state"
                !municipality.isNullOrEmpty() && state.isNullOrEmpty() -> "$municipality"
                else -> "México"
            }

        } catch (e: Exception) {
            resultLocality = "México"
        }
    }

    fun getPostalCodeWLatLng(lat: Double, lng: Double) {
        // keyCp turns true when the lookup ends, whether or not a postal code was found.
        mapResult.set(keyCp, false)
        hasFinishedAll.postValue(mapResult)
        // cp is replaced only by a non-blank postal code, so a miss or a failure keeps this reset
        // value.
        cp = StringDecoder.decode("19699")
        try {
            val result = geocoder.getFromLocation(lat, lng, 1)
            if (!result.isNullOrEmpty()) {
                val addressIndex = result[0]
                val codePostal =  addressIndex.postalCode ?: StringDecoder.decode("19699")
                if (codePostal.isNotBlank()) {
                    cp = codePostal
                }
            }
            mapResult.set(keyCp, true)
            hasFinishedAll.postValue(mapResult)
        } catch (e: Exception) {
            Log.e("ERROR_GET_CP", e.message.toString())
            mapResult.set(keyCp, true)
            hasFinishedAll.postValue(mapResult)
        }
    }
}
