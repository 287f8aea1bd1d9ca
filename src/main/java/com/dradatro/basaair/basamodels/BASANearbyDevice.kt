/*
 * Describes a nearby device as a JSON object, binding each property to its wire key with
 * SerializedName, so the commerce key maps to isCommerce. Most properties have defaults, so a
 * caller must pass only connectionId, userId, name, color and phone; of these, connectionId and
 * phone are the only non-null strings. equals, hashCode and toString each walk all twelve
 * properties by hand. The mutable color and action feed both equality and hashing.
 */
package com.dradatro.basaair.basamodels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class BASANearbyDevice(@Expose @SerializedName("connectionId") private val connectionId: String,
                       @Expose @SerializedName("userId") private val userId: String?,
                       @Expose @SerializedName("lat") private val latitude: String? = null,
                       @Expose @SerializedName("lng") private val longitude: String? = null,
                       @Expose @SerializedName("name") val name: String?,
                       @Expose @SerializedName("lastName") val lastName: String? = null,
                       @Expose @SerializedName("color") var color: String?,
                       @Expose @SerializedName("account") val account: String? = null,
                       @Expose @SerializedName("isOffline") val isOffline: Boolean = false,
                       @Expose @SerializedName("phone") private val phone: String,
                       @Expose @SerializedName("action") var action: String? = null,
                       @Expose @SerializedName("commerce") val isCommerce: Boolean = false)
{
    override fun toString(): String = buildString {
        append("BASANearbyDevice(")
        append("connectionId=$connectionId, ")
        append("userId=$userId, ")
        append("lat=$latitude, ")
        append("lng=$longitude, ")
        append("name=$name, ")
        append("lastName=$lastName, ")
        append("color=$color, ")
        append("account=$account, ")
        append("isOffline=$isOffline, ")
        append("phone=$phone, ")
        append("action=$action, ")
        append("isCommerce=$isCommerce")
        append(')')
    }

    override fun hashCode(): Int {
        // Nullable properties add 0 when null, and each step multiplies by 31 with Int overflow
        // wrapping. connectionId and phone are hashed directly because they cannot be null.
        var result = connectionId.hashCode()
        result = 31 * result + (userId?.hashCode() ?: 0)
        result = 31 * result + (latitude?.hashCode() ?: 0)
        result = 31 * result + (longitude?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (lastName?.hashCode() ?: 0)
        result = 31 * result + (color?.hashCode() ?: 0)
        result = 31 * result + (account?.hashCode() ?: 0)
        // Booleans contribute 1 or 0
        result = 31 * result + (if (isOffline) 1 else 0)
        result = 31 * result + phone.hashCode()
        result = 31 * result + (action?.hashCode() ?: 0)
        result = 31 * result + (if (isCommerce) 1 else 0)
        return result
    }

    /**
     * Two devices are equal only when all twelve properties match, so the same connectionId with a
     * different color or action counts as a different device.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BASANearbyDevice) return false

        if (connectionId != other.connectionId) return false
        if (userId != other.userId) return false
        if (latitude != other.latitude) return false
        if (longitude != other.longitude) return false
        if (name != other.name) return false
        if (lastName != other.lastName) return false
        if (color != other.color) return false
        if (account != other.account) return false
        if (isOffline != other.isOffline) return false
        if (phone != other.phone) return false
        if (action != other.action) return false
        if (isCommerce != other.isCommerce) return false

        return true
    }
}
