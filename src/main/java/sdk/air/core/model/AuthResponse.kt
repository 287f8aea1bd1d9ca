package sdk.air.core.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The radar server's answer to "token": the bearer token the other calls and the socket carry.
 */
data class AuthResponse(
    @Expose @SerializedName("token") val token: String?
)
