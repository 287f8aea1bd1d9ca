package app.basa.devices

import app.nearby.model.NearbyResponse
import basa.nearby.core.model.NearbyState
import com.dradatro.basaair.basamodels.BASAConnectionInfoModel
import com.dradatro.basaair.basamodels.Environment
import com.dradatro.basaair.basautils.BASASharedPref
import com.dradatro.basaair.basautils.BASATools
import retrofit2.Callback
import sdk.air.core.model.AuthResponse

/**
 * The radar server's REST side, at [environment]'s apiUrl:
 * "token" hands out the bearer token (kept by BASASharedPref while it lasts), "devices/v3" registers
 * this device with its connection data and position and answers with the users near it.
 */
class DevicesInteractor(private val environment: Environment) {

    init {
        if (ApiClient.baseUrl != environment.apiUrl) {
            ApiClient.baseUrl = environment.apiUrl
            ApiClient.service = null
        }
    }

    private fun service() = ApiClient.service ?: run {
        ApiClient.createService()
        ApiClient.service!!
    }

    /**
     * Sends [connectionInfo] (its action ADD registers or moves the device, DELETE takes it off) and
     * hands [cb] the answer, or null and the failure's message.
     */
    fun getCountUsers(connectionInfo: BASAConnectionInfoModel, cb: (NearbyResponse?, String) -> Unit) {
        getToken { token ->
            if (token == null) {
                cb(null, "Invalid Token")
            } else {
                val call = service().getDevices("Bearer $token", connectionInfo)
                @Suppress("UNCHECKED_CAST")
                call?.enqueue(ResponseCallback(DeviceConfigCallback(cb, this)) as Callback<NearbyResponse>)
                call?.let { ApiClient.activeCalls.add(it) }
                BASATools.log("getDevices", "request", connectionInfo.toString())
            }
        }
    }

    /**
     * Hands [cb] the stored token while it lasts, else asks the server for one in the name of the
     * signed-in user's encrypted account; null when none is given.
     */
    fun getToken(cb: (String?) -> Any?) {
        BASASharedPref.getToken()?.let { cb(it); return }
        val call = service().getToken(NearbyState.account.orEmpty())
        @Suppress("UNCHECKED_CAST")
        call.enqueue(ResponseCallback { _: Any?, body: Any?, _: Any? ->
            val token = (body as AuthResponse?)?.token
            BASASharedPref.setToken(token)
            cb(token)
        } as Callback<AuthResponse>)
        ApiClient.activeCalls.add(call)
    }
}
