/*
 * Carries the origin account's number, names, phone and coordinates as a JSON object keyed by
 * SerializedName, and every property is nullable. An extra no-argument constructor builds an
 * instance whose fields are all null. equals, hashCode and toString cover all six properties in
 * the same order and treat null as an ordinary value.
 */
package com.dradatro.basaair.basamodels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class BASAOwnerDevice(
    @Expose @SerializedName("accountNumberOrigin") private val accountNumberOrigin: String?,
    @Expose @SerializedName("accountNameOrigin") private val accountNameOrigin: String?,
    @Expose @SerializedName("accountLastNameOrigin") private val accountLastNameOrigin: String?,
    @Expose @SerializedName("phoneOrigin") private val phoneOrigin: String?,
    @Expose @SerializedName("latitudeOrigin") private val latitudeOrigin: Double?,
    @Expose @SerializedName("longitudeOrigin") private val longitudeOrigin: Double?
)
{
    /**
     * With every field null, any two such instances are equal and print each value as null. They
     * also hash to 0, since each step is 31 * 0 + 0.
     */
    constructor() : this(null, null, null, null, null, null)

    override fun toString(): String = buildString {
        append("BASAOwnerDevice(")
        append("accountNumberOrigin=$accountNumberOrigin, ")
        append("accountNameOrigin=$accountNameOrigin, ")
        append("accountLastNameOrigin=$accountLastNameOrigin, ")
        append("phoneOrigin=$phoneOrigin, ")
        append("latitudeOrigin=$latitudeOrigin, ")
        append("longitudeOrigin=$longitudeOrigin")
        append(')')
    }

    override fun hashCode(): Int {
        var result = accountNumberOrigin?.hashCode() ?: 0
        result = 31 * result + (accountNameOrigin?.hashCode() ?: 0)
        result = 31 * result + (accountLastNameOrigin?.hashCode() ?: 0)
        result = 31 * result + (phoneOrigin?.hashCode() ?: 0)
        // Latitude and longitude hash as boxed Double values, and a null coordinate adds 0, as a
        // null string does.
        result = 31 * result + (latitudeOrigin?.hashCode() ?: 0)
        result = 31 * result + (longitudeOrigin?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BASAOwnerDevice) return false

        if (accountNumberOrigin != other.accountNumberOrigin) return false
        if (accountNameOrigin != other.accountNameOrigin) return false
        if (accountLastNameOrigin != other.accountLastNameOrigin) return false
        if (phoneOrigin != other.phoneOrigin) return false
        if (latitudeOrigin != other.latitudeOrigin) return false
        if (longitudeOrigin != other.longitudeOrigin) return false

        return true
    }
}
