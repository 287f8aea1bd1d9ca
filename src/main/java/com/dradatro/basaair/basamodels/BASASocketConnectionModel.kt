/*
 * Wraps a BASAConnectionInfoModel under the message key together with an action string. The nested
 * object's part of equals, hashCode and toString is handed to that model's own field-by-field
 * versions.
 */
package com.dradatro.basaair.basamodels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class BASASocketConnectionModel(@Expose @SerializedName("action") private val action: String,
                                @Expose @SerializedName("message") private val message: BASAConnectionInfoModel)
{
    override fun toString(): String = buildString {
        append("BASASocketConnectionModel(")
        append("action=$action, ")
        append("message=$message")
        append(')')
    }

    override fun hashCode(): Int {
        var result = action.hashCode()
        // For example, an action hashing to 2 and a message hashing to 5 give 31 * 2 + 5 = 67.
        result = 31 * result + message.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BASASocketConnectionModel) return false

        if (action != other.action) return false
        if (message != other.message) return false

        return true
    }
}
