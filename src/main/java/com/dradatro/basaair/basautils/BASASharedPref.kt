/*
 * Stores the nearby permission, a dialog flag, a tracking-location flag and an access token with
 * its save time in one private SharedPreferences file. The preferences object is opened in the
 * object's init from the first recorded activity. When there is no such activity, getters return
 * their defaults and setters do nothing until setInitShared supplies a context. The token is read
 * back only within a fixed age window measured from the time setToken stored next to it.
 */
package com.dradatro.basaair.basautils

import android.content.Context
import android.content.SharedPreferences
import com.dradatro.basaair.basacommonsutils.BASAAirBazLifeCycleCallbacks
import java.util.Calendar

internal object BASASharedPref {
    private const val nameSharedPref = "SharedPrefAirBaz"
    private const val nearbyKey = "NearbyKey"
    private const val dialogKey = "DialogKey"
    private const val tokenKey = "TokenKet"
    private const val timeTokenKey = "TimeTokenKey"
    private const val trackingLocationKey = "TrackingLocationKey"

    var sharedPref: SharedPreferences? = null

    /**
     *
     * Recupera si se tiene el permiso de Nearby activo
     */
    internal fun getNearbyPermission(): Boolean = sharedPref?.getBoolean(
        nearbyKey, false
    )?: false

    /**
     *
     * Actualiza el valor de permiso de Nearby
     */
    internal fun setNearbyPermission(nearby: Boolean) {
        sharedPref?.let {
            val edit = it.edit()
            edit.putBoolean(nearbyKey, nearby)
            edit.apply()
        }
    }

    /**
     * Defaults to true, so the dialog counts as shown until setShowDialog(false) has been stored.
     */
    internal fun getShowDialog(): Boolean = sharedPref?.getBoolean(
        dialogKey, true
    )?: true

    internal fun setShowDialog(show: Boolean) {
        sharedPref?.let {
            val edit = it.edit()
            edit.putBoolean(dialogKey, show)
            edit.apply()
        }
    }

    /**
     * Worked example: a token is saved at 10:00 and compare is now minus 3 h 50 min. At 13:49
     * compare is 09:59, earlier than 10:00, so the token is returned; at 13:51 the result is null.
     * A token that is too old stays stored.
     */
    internal fun getToken(): String? {
        val time: Long? = getTimeToken()
        if (time == null) return null
        val compare = Calendar.getInstance()
        compare.add(Calendar.HOUR, -3)
        compare.add(Calendar.MINUTE, -50)
        if (compare.timeInMillis < time) {
            return sharedPref?.getString(tokenKey, null)
        }
        return null
    }

    private fun getTimeToken(): Long? {
        // A stored 0, or no preferences object, counts as no timestamp, so getToken returns null.
        val time = sharedPref?.getLong(timeTokenKey, 0)?: 0
        return time.takeIf { it != 0L }
    }

    private fun setTimeToken(time: Long?) {
        sharedPref?.let {
            val edit = it.edit()
            if (time != null) {
                edit.putLong(timeTokenKey, time)
            } else {
                edit.remove(timeTokenKey)
            }
            edit.apply()
        }
    }

    /**
     * Passing null to putString removes the key, and the timestamp is removed with it. A non-null
     * token is stamped with the current time so that getToken can age it.
     */
    internal fun setToken(token: String?) {
        sharedPref?.let {
            val edit = it.edit()
            edit.putString(tokenKey, token)
            if (token != null) {
                edit.putLong(timeTokenKey, Calendar.getInstance().timeInMillis)
            } else {
                edit.remove(timeTokenKey)
            }
            edit.apply()
        }
    }

    /**
     *
     * Actualiza el valor de permiso de TrackingLocation
     */
    fun setTrackingLocationEnabled(value: Boolean) {
        sharedPref?.let {
            val edit = it.edit()
            edit.putBoolean(trackingLocationKey, value)
            edit.apply()
        }
    }

    /**
     *
     * Recupera si se tiene el permiso de TrackingLocation
     */
    fun isTrackingLocationEnabled(): Boolean = sharedPref?.getBoolean(
        trackingLocationKey, false
    )?: false

    init {
        val activity = BASAAirBazLifeCycleCallbacks.firstActivity
        sharedPref = activity?.getSharedPreferences(nameSharedPref, Context.MODE_PRIVATE)
    }

    /**
     *
     * Inicializa el objeto para utilizar los shares
     * en el caso de que sea nulo el activity
     */
    fun setInitShared(context: Context) {
        // A preferences object that is already open is kept, so a later context does not replace
        // the one opened in init.
        if (sharedPref != null) return
        sharedPref = context.getSharedPreferences(nameSharedPref, Context.MODE_PRIVATE)
    }

}
