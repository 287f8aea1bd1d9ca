/*
 * Provides shared helpers: random sample names, last names and hex colors, a distance between two
 * locations, the color for a nearby device, and a log entry point whose body is empty.
 */
package com.dradatro.basaair.basautils

import android.location.Location
import basa.nearby.core.model.NearbyState
import com.dradatro.basaair.basamodels.BASANearbyDevice
import com.dradatro.basaair.BuildConfig

internal object BASATools {
    fun randomName(): String{
        val words = listOf("Juan", "Mario", "Carlos", "Vianey", "Lubin", "Pedro", "Miguel", "Jorge", "Maria")
        // Draws from 0 to 13 against nine names; every draw of 9 or more maps to index 1, so
        // "Mario" comes back for 6 of the 14 possible draws.
        val randomInteger = (0 until 14).random()
        return words[if (randomInteger >= words.size) 1 else randomInteger]
    }

    fun randomLastName(): String{
        val words = listOf("Perez", "Escobar", "Martinez", "Lopez", "Garcia", "Aldama", "Cyrus", "Rocket", "Montez" )
        val randomInteger = (0 until 14).random()
        return words[if (randomInteger>= words.size) 1 else randomInteger]
    }

    fun randomHexColor(): String {
        val words = listOf("#D027A3","#74ABFE", "#69E6E8", "#EFAE0C", "#0E1439", "#EAAEE5",
            "#9322E4","#F359BE","#5F7367","#92811C",
            "#463DFD", "#CFD757","#154F80","#D81F5E", "#FCB38D")
        val randomInteger = (0 until 14).random()
        return words[if (randomInteger >= words.size) 1 else randomInteger]
    }

    /**
     * Location.distanceTo gives meters; a negative result is made positive, and any other result
     * is returned as is.
     */
    fun calculateDistanceBetweenPoints( locationA: Location, locationB: Location): Float {
        val distance =  locationA.distanceTo(locationB)
        return locationA.distanceTo(locationB).takeIf {
            distance < 0
        }?.times(-1) ?: distance
    }

    /**
     * Commerce devices use their own color or the fixed orange. Other devices pick at random from
     * NearbyState.colors, or get a generated color when that list is null or empty.
     */
    fun getRandomColor(device: BASANearbyDevice): String {
        return if (device.isCommerce) device.color ?: "#FF7300"
        else{
            if (NearbyState.colors.isNullOrEmpty()) randomHexColor()
            else  {
                // Worked example: with three colors an index from 0 to 2 is drawn. With exactly
                // one color, takeIf yields null and the elvis returns that single entry.
                NearbyState.colors?.takeIf {
                    it.size != 1
                }?.get((0..(NearbyState.colors?.size!!-1)).random()) ?: NearbyState.colors!![0]
            }
        }
    }

    fun log(origen: String, param: String, data: String) {
        // Logging is disabled; only the build type is checked
        if(BuildConfig.BUILD_TYPE == "debug") {
        }
    }
}
