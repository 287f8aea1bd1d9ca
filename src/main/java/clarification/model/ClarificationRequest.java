/*
 * Holds the seven text fields of a clarification request and, through the SerializedName keys,
 * gives them their Spanish JSON names when Gson writes the object as a request body. Instances are
 * immutable. Equality, hashing and the text form cover every field, so two requests with the same
 * values are interchangeable.
 */
package clarification.model;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class ClarificationRequest {
    /**
     * Only the key string reaches the JSON, so a Java field can be renamed without changing the
     * body.
     */
    @SerializedName("idPais")
    public final String countryId;
    @SerializedName("descripcion")
    public final String description;
    @SerializedName("concepto")
    public final String concept;
    @SerializedName("numeroCajero")
    public final String cashier;
    @SerializedName("codigoSesion")
    public final String sessionCode;
    @SerializedName("idCanal")
    public final String chanelId;
    @SerializedName("numeroTelefono")
    public final String phoneNumber;

    /**
     * Every argument must be non-null, so callers map optional values first; for example, a
     * missing cashier becomes an empty string before this constructor is called.
     */
    public ClarificationRequest(String countryId, String description, String concept, String cashier, String sessionCode, String chanelId, String phoneNumber) {
        Intrinsics.checkNotNullParameter(countryId, "countryId");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(concept, "concept");
        Intrinsics.checkNotNullParameter(cashier, "cashier");
        Intrinsics.checkNotNullParameter(sessionCode, "sessionCode");
        Intrinsics.checkNotNullParameter(chanelId, "chanelId");
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");

        this.countryId = countryId;
        this.description = description;
        this.concept = concept;
        this.cashier = cashier;
        this.sessionCode = sessionCode;
        this.chanelId = chanelId;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ClarificationRequest) {
                ClarificationRequest request = (ClarificationRequest) other;
                // Intrinsics.areEqual treats two nulls as equal and never calls equals on null, so
                // the comparison can't throw.
                if (Intrinsics.areEqual(this.countryId, request.countryId) && Intrinsics.areEqual(this.description, request.description) && Intrinsics.areEqual(this.concept, request.concept) && Intrinsics.areEqual(this.cashier, request.cashier) && Intrinsics.areEqual(this.sessionCode, request.sessionCode) && Intrinsics.areEqual(this.chanelId, request.chanelId) && Intrinsics.areEqual(this.phoneNumber, request.phoneNumber)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Each step adds the next field's hash and then multiplies by 31. The result is h1*31^6 +
        // h2*31^5 + ... + h7 in wrapping int arithmetic, with null fields counting as 0, so equal
        // requests always hash alike.
        int result = (this.countryId != null ? this.countryId.hashCode() : 0) * 31;
        result = (result + (this.description != null ? this.description.hashCode() : 0)) * 31;
        result = (result + (this.concept != null ? this.concept.hashCode() : 0)) * 31;
        result = (result + (this.cashier != null ? this.cashier.hashCode() : 0)) * 31;
        result = (result + (this.sessionCode != null ? this.sessionCode.hashCode() : 0)) * 31;
        result = (result + (this.chanelId != null ? this.chanelId.hashCode() : 0)) * 31;
        return result + (this.phoneNumber != null ? this.phoneNumber.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The label printed is BACLEvvoRixRequest, not this class name, so search logs
        // for that text.
        return "BACLEvvoRixRequest(countryId=" + this.countryId + ", description=" + this.description + ", concept=" + this.concept + ", cashier=" + this.cashier + ", sessionCode=" + this.sessionCode + ", chanelId=" + this.chanelId + ", phoneNumber=" + this.phoneNumber + ")";
    }
}
