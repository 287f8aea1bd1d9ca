/*
 * Holds one movement as nullable strings, a nullable integer operation number and an entry type,
 * and makes it Parcelable. writeToParcel writes the ten value fields in declaration order, and the
 * Parcel constructor reads them back in exactly that order, so adding, removing or reordering a
 * field means changing both together. The type is neither written nor read, so every object
 * rebuilt from a parcel comes back as DATA.
 */
package com.dradatro.bamovementsmodule.models.data

import android.os.Parcel
import android.os.Parcelable

data class BAMMovimiento (

    var conceptoOperacion   : String?                = "",
    var divisaOriginal      : String?                = "",
    var fechaOperacion      : String?                = "",
    var fechaValidacion     : String?                = "",
    var folioRastreo        : String?                = "",
    var montoOperacion      : String?                = "",
    var montoOriginal       : String?                = "",
    var numeroOperacion     : String?                = "",
    var numeroOperacionInt  : Int?                   = 0,
    var saldoCuenta         : String?                = "",

    var type                : BAMDataMovementType?   = BAMDataMovementType.DATA

) : Parcelable {

    /**
     * readValue pairs with writeValue so that a null numeroOperacionInt comes back as null; the
     * safe cast also yields null for anything that is not an Int.
     */
    constructor(parcel       : Parcel)              : this(
        parcel.readString(   ),
        parcel.readString(   ),
        parcel.readString(   ),
        parcel.readString(   ),
        parcel.readString(   ),
        parcel.readString(   ),
        parcel.readString(   ),
        parcel.readString(   ),
        parcel.readValue (Int::class.java.classLoader) as? Int,
        parcel.readString(   ),
        BAMDataMovementType.DATA
    )

    // The type is not part of the text representation
    override fun toString()                        : String {

        // With all defaults the text starts "BAMMovimiento(conceptoOperacion=, divisaOriginal=,
        // …", and a null field is appended as the word null.
        return StringBuilder("BAMMovimiento(conceptoOperacion=").append(conceptoOperacion).append(',')
        .append(" divisaOriginal="   ).append(divisaOriginal   ).append(", fechaOperacion="     ).append(fechaOperacion     ).append(',')
        .append(" fechaValidacion="  ).append(fechaValidacion  ).append(", folioRastreo="       ).append(folioRastreo       ).append(", " )
        .append("montoOperacion="    ).append(montoOperacion   ).append(", montoOriginal="      ).append(montoOriginal      ).append(", " )
        .append("numeroOperacion="   ).append(numeroOperacion  ).append(", numeroOperacionInt=" ).append(numeroOperacionInt ).append(',')
        .append(" saldoCuenta="      ).append(saldoCuenta).append(')').toString()

    }

    override fun writeToParcel(parcel        : Parcel, flags: Int)         {

        parcel.writeString(conceptoOperacion   )
        parcel.writeString(divisaOriginal      )
        parcel.writeString(fechaOperacion      )
        parcel.writeString(fechaValidacion     )
        parcel.writeString(folioRastreo        )
        parcel.writeString(montoOperacion      )
        parcel.writeString(montoOriginal       )
        parcel.writeString(numeroOperacion     )
        // writeValue is used instead of writeInt so that a null number can be written; this must
        // stay matched with the readValue call in the Parcel constructor.
        parcel.writeValue (numeroOperacionInt  )
        parcel.writeString(saldoCuenta         )

    }

    override fun describeContents()                : Int { return 0 }

    /**
     * Android finds the static CREATOR field to rebuild instances, so this companion must keep
     * that name.
     */
    companion object CREATOR                       : Parcelable.Creator<BAMMovimiento> {

        override fun createFromParcel(parcel       : Parcel)              : BAMMovimiento {

            return BAMMovimiento(parcel)

        }
        override fun newArray(size: Int)           : Array<BAMMovimiento?> {

            // Every slot starts null, which matches the nullable element type.
            return arrayOfNulls(   size)

        }

    }

}
