/*
 * Holds one connection's record for JSON, binding each property to its wire key with
 * SerializedName, so the wire keys nombre, ap_pat and telefono map to name, lastName and phone.
 * equals, hashCode and toString are written by hand over the same ten properties in the same
 * order, so all three must change together when a property is added. The mutable action and select
 * feed both equals and hashCode. Changing either while the object is held in a hash-based set, or
 * used as a map key, leaves it in the wrong bucket.
 */
package com.dradatro.basaair.basamodels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class BASAConnectionInfoModel(@Expose @SerializedName("id") private val connectionId: String,
                              @Expose @SerializedName("lat") val lat: Double,
                              @Expose @SerializedName("lon") val lon: Double,
                              @Expose @SerializedName("color") private val color: String,
                              @Expose @SerializedName("nombre") private val name: String,
                              @Expose @SerializedName("ap_pat") private val lastName: String,
                              @Expose @SerializedName("numero_cuenta") val numero_cuenta: String,
                              @Expose @SerializedName("telefono") private val phone: String,
                              @Expose @SerializedName("action") var action: String,
                              @Expose @SerializedName("select") var select: String? = null
)
{
    /**
     * Prints each property under its JSON key rather than its Kotlin name, and prints select as
     * null when it is unset.
     */
    override fun toString(): String = buildString {
        append("BASAConnectionInfoModel(")
        append("id=$connectionId, ")
        append("lat=$lat, ")
        append("lon=$lon, ")
        append("color=$color, ")
        append("nombre=$name, ")
        append("ap_pat=$lastName, ")
        append("numero_cuenta=$numero_cuenta, ")
        append("telefono=$phone, ")
        append("action=$action, ")
        append("select=$select")
        append(')')
    }

    override fun hashCode(): Int {
        // Folds each property in as 31 * result + hash, with Int overflow wrapping; if
        // connectionId hashes to 2 and lat to 3, the running value after lat is 31 * 2 + 3 = 65.
        var result = connectionId.hashCode()
        result = 31 * result + lat.hashCode()
        result = 31 * result + lon.hashCode()
        result = 31 * result + color.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + lastName.hashCode()
        result = 31 * result + numero_cuenta.hashCode()
        result = 31 * result + phone.hashCode()
        result = 31 * result + action.hashCode()
        result = 31 * result + (select?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BASAConnectionInfoModel) return false

        if (connectionId != other.connectionId) return false
        if (lat != other.lat) return false
        if (lon != other.lon) return false
        if (color != other.color) return false
        if (name != other.name) return false
        if (lastName != other.lastName) return false
        if (numero_cuenta != other.numero_cuenta) return false
        if (phone != other.phone) return false
        if (action != other.action) return false
        if (select != other.select) return false

        return true
    }
}
