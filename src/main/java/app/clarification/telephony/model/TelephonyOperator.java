/*
 * Immutable model of a phone operator as the remote service returns it. Gson fills the fields by
 * their Spanish JSON keys, and Parcelable lets instances travel in a Parcel. writeToParcel and
 * TelephonyOperatorCreator handle the five fields in the same order (commission, format, id,
 * amounts, operatorName), which is also the main constructor's parameter order. Equality and
 * hashing cover all five fields.
 */
package app.clarification.telephony.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

/**
 * Modelo de datos para operadores de teléfono
 */
public final class TelephonyOperator implements Parcelable {
    
    @SerializedName("comision")
    public final String commission;

    @SerializedName("id")
    public final String id;

    @SerializedName("montos")
    public final List<String> amounts;

    @SerializedName("formatoNumeroTelefono")
    public final String format;

    @SerializedName("nombreOperador")
    public final String operatorName;

    public static final Parcelable.Creator<TelephonyOperator> CREATOR = new TelephonyOperatorCreator();

    public TelephonyOperator(String commission, String format, String id, List<String> amounts, String operatorName) {
        Intrinsics.checkNotNullParameter(commission, "commission");
        Intrinsics.checkNotNullParameter(format, "format");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(amounts, "amounts");
        Intrinsics.checkNotNullParameter(operatorName, "telephony");
        this.commission = commission;
        this.format = format;
        this.id = id;
        this.amounts = amounts;
        this.operatorName = operatorName;
    }

    /**
     * Returns only the operator name, so anything that renders the object as text shows that name.
     */
    public String toString() {
        return this.operatorName;
    }

    // Valores por defecto según los bits de defaultsMask
    public TelephonyOperator(String commission, String format, String id, List amounts, String operatorName, int defaultsMask) {
        // Each set bit replaces one argument with its default: 1 commission, 2 format, 4 id, 8
        // amounts (empty list) and 16 operatorName, with an empty string for each string field.
        // For example, mask 5 (1 and 4) defaults commission and id and keeps the other three
        // arguments.
        this((defaultsMask & 1) != 0 ? "" : commission, (defaultsMask & 2) != 0 ? "" : format, (defaultsMask & 4) != 0 ? "" : id, (defaultsMask & 8) != 0 ? (List) EmptyList.INSTANCE : amounts, (defaultsMask & 16) != 0 ? "" : operatorName);
    }

    public TelephonyOperator() {
        // Mask 31 sets all five bits, so every string is empty, amounts is the empty list, and the
        // nulls passed in are never used.
        this(null, null, null, null, null, 31);
    }

    public static final class TelephonyOperatorCreator implements Parcelable.Creator<TelephonyOperator> {
        @Override
        public TelephonyOperator createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            // The reads must stay in writeToParcel's order, because each value is matched by
            // position only.
            return new TelephonyOperator(in.readString(), in.readString(), in.readString(), in.createStringArrayList(), in.readString());
        }

        @Override
        public TelephonyOperator[] newArray(int size) {
            return new TelephonyOperator[size];
        }
    }

    @Override
    public boolean equals(Object o) {
        // Identical references return true at once. Otherwise the other object must be a
        // TelephonyOperator whose five fields are all equal, compared null-safely.
        if (this != o) {
            if (o instanceof TelephonyOperator) {
                TelephonyOperator other = (TelephonyOperator) o;
                if (Intrinsics.areEqual(this.commission, other.commission) && Intrinsics.areEqual(this.format, other.format) && Intrinsics.areEqual(this.id, other.id) && Intrinsics.areEqual(this.amounts, other.amounts) && Intrinsics.areEqual(this.operatorName, other.operatorName)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the five field hashes in declaration order with multiplier 31, counting a null
        // field as 0, which keeps hashCode consistent with equals.
        int result = (this.commission != null ? this.commission.hashCode() : 0) * 31;
        result = (result + (this.format != null ? this.format.hashCode() : 0)) * 31;
        result = (result + (this.id != null ? this.id.hashCode() : 0)) * 31;
        result = (result + (this.amounts != null ? this.amounts.hashCode() : 0)) * 31;
        return result + (this.operatorName != null ? this.operatorName.hashCode() : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(this.commission);
        parcel.writeString(this.format);
        parcel.writeString(this.id);
        parcel.writeStringList(this.amounts);
        parcel.writeString(this.operatorName);
    }
}
