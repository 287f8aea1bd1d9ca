/*
 * Holds one clarification type that Gson fills from the JSON keys in the annotations, plus a local
 * isSelected flag, and lets it pass between Android components as a Parcel. The secondary
 * constructor must read fields in exactly the order writeToParcel writes them. Booleans travel as
 * 1 or 0 ints, and the operation list travels as a string list.
 */
package app.cancellation.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TypificationModel (
    @SerializedName("cancelaTarjeta") private val cardCancel:Boolean,
    @SerializedName("corresponsal") private val correspondent:Boolean,
    @SerializedName("descripcion") val descripcion :String,
    @SerializedName("idTipoAclaracion") private val idAclarationId:String,
    @SerializedName("servicio") private val service:String,
    @SerializedName("tipoOperaciones") private val tipoOperaciones:MutableList<String>,
    var isSelected : Boolean
):Parcelable{

    /**
     * Reads in the same order writeToParcel writes, and any nonzero int reads back as true. The
     * non-null assertions throw if a string or the list comes back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.createStringArrayList()!!,
        parcel.readInt() != 0,
    )


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt (if (cardCancel) 1 else 0)
        parcel.writeInt (if (correspondent) 1 else 0)
        parcel.writeString(descripcion)
        parcel.writeString(idAclarationId)
        parcel.writeString(service)
        parcel.writeStringList(tipoOperaciones)
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this object through the CREATOR name to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<TypificationModel> {
        override fun createFromParcel(parcel: Parcel): TypificationModel {
            return TypificationModel(parcel)
        }

        override fun newArray(size: Int): Array<TypificationModel?> {
            return arrayOfNulls(size)
        }
    }

}
