/*
 * Immutable request body for filing a clarification, made of sixteen strings whose SerializedName
 * keys set the JSON names Gson reads and writes. The constructor rejects a null in any argument
 * before assigning, equals and hashCode cover all sixteen fields in one fixed order, and toString
 * lists them in that order.
 */
package app.clarification.model;

import kotlin.jvm.internal.Intrinsics;

import app.util.AppHelpers;

import com.google.gson.annotations.SerializedName;

public final class ClarificationRequest {
    /**
     * Declared apart from the other fields but serialized under its own key like them; its place
     * in equals, hashCode and toString is eighth, after time.
     */
    @SerializedName("numeroTelefono")
    public final String phone;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ClarificationRequest) {
                ClarificationRequest clarificationRequest = (ClarificationRequest) obj;
                // Fields are compared in the order type, observations, concept, channelId,
                // description, movement, time, phone, country, clarificationTypeId, cashierNumber,
                // authorizationNumber, sessionCode, amount, email, date; && stops at the first
                // difference, and areEqual treats two nulls as equal.
                if (Intrinsics.areEqual(this.type, clarificationRequest.type) && Intrinsics.areEqual(this.observations, clarificationRequest.observations) && Intrinsics.areEqual(this.concept, clarificationRequest.concept) && Intrinsics.areEqual(this.channelId, clarificationRequest.channelId) && Intrinsics.areEqual(this.description, clarificationRequest.description) && Intrinsics.areEqual(this.movement, clarificationRequest.movement) && Intrinsics.areEqual(this.time, clarificationRequest.time) && Intrinsics.areEqual(this.phone, clarificationRequest.phone) && Intrinsics.areEqual(this.country, clarificationRequest.country) && Intrinsics.areEqual(this.clarificationTypeId, clarificationRequest.clarificationTypeId) && Intrinsics.areEqual(this.cashierNumber, clarificationRequest.cashierNumber) && Intrinsics.areEqual(this.authorizationNumber, clarificationRequest.authorizationNumber) && Intrinsics.areEqual(this.sessionCode, clarificationRequest.sessionCode) && Intrinsics.areEqual(this.amount, clarificationRequest.amount) && Intrinsics.areEqual(this.email, clarificationRequest.email) && Intrinsics.areEqual(this.date, clarificationRequest.date)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.type;
        // Holds the date hash, left 0 when date is null.
        int i = 0;
        // Each step is total times 31 plus the next hash. Example with type "a" (hash 97) and
        // observations "b" (98): 97*31 = 3007, plus 98 gives 3105, which is multiplied by 31 again
        // before concept is added.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.observations;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.concept;
        int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.channelId;
        int hashCode4 = (hashCode3 + (str4 != null ? str4.hashCode() : 0)) * 31;
        String str5 = this.description;
        int hashCode5 = (hashCode4 + (str5 != null ? str5.hashCode() : 0)) * 31;
        String str6 = this.movement;
        int hashCode6 = (hashCode5 + (str6 != null ? str6.hashCode() : 0)) * 31;
        String str7 = this.time;
        int hashCode7 = (hashCode6 + (str7 != null ? str7.hashCode() : 0)) * 31;
        String str8 = this.phone;
        int hashCode8 = (hashCode7 + (str8 != null ? str8.hashCode() : 0)) * 31;
        String str9 = this.country;
        int hashCode9 = (hashCode8 + (str9 != null ? str9.hashCode() : 0)) * 31;
        String str10 = this.clarificationTypeId;
        int hashCode10 = (hashCode9 + (str10 != null ? str10.hashCode() : 0)) * 31;
        String str11 = this.cashierNumber;
        int hashCode11 = (hashCode10 + (str11 != null ? str11.hashCode() : 0)) * 31;
        String str12 = this.authorizationNumber;
        int hashCode12 = (hashCode11 + (str12 != null ? str12.hashCode() : 0)) * 31;
        String str13 = this.sessionCode;
        int hashCode13 = (hashCode12 + (str13 != null ? str13.hashCode() : 0)) * 31;
        String str14 = this.amount;
        int hashCode14 = (hashCode13 + (str14 != null ? str14.hashCode() : 0)) * 31;
        String str15 = this.email;
        int hashCode15 = (hashCode14 + (str15 != null ? str15.hashCode() : 0)) * 31;
        String str16 = this.date;
        if (str16 != null) {
            i = str16.hashCode();
        }
        // date is added last without a further multiply, so it only shifts the result by its own
        // hash.
        return hashCode15 + i;
    }

    @Override
    public String toString() {
        StringBuilder sb = AppHelpers.newBuilderWith("BACLClarificationRequest(type=");
        sb.append(this.type);
        sb.append(", observations=");
        sb.append(this.observations);
        sb.append(", concept=");
        sb.append(this.concept);
        // The labels use the constructor's parameter names, so chanelId, id, cashier, aut and
        // session stand for channelId, clarificationTypeId, cashierNumber, authorizationNumber and
        // sessionCode.
        sb.append(", chanelId=");
        sb.append(this.channelId);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", movement=");
        sb.append(this.movement);
        sb.append(", time=");
        sb.append(this.time);
        sb.append(", phone=");
        sb.append(this.phone);
        sb.append(", country=");
        sb.append(this.country);
        sb.append(", id=");
        sb.append(this.clarificationTypeId);
        sb.append(", cashier=");
        sb.append(this.cashierNumber);
        sb.append(", aut=");
        sb.append(this.authorizationNumber);
        sb.append(", session=");
        sb.append(this.sessionCode);
        sb.append(", amount=");
        sb.append(this.amount);
        sb.append(", email=");
        sb.append(this.email);
        sb.append(", date=");
        // The date, the closing parenthesis and the final string conversion go through
        // AppHelpers.appendTwo.
        return AppHelpers.appendTwo(sb, this.date, ")");
    }

    /**
     * Arguments are positional in the same order equals uses; phone is the eighth and date the
     * last, and all sixteen must be non-null.
     */
    public ClarificationRequest(String type, String observations, String concept, String chanelId, String description, String movement, String time, String phone, String country, String id, String cashier, String aut, String session, String amount, String email, String date) {
        // Each check throws an exception naming the parameter, so the first null argument stops
        // construction before any field is set.
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(observations, "observations");
        Intrinsics.checkNotNullParameter(concept, "concept");
        Intrinsics.checkNotNullParameter(chanelId, "chanelId");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(movement, "movement");
        Intrinsics.checkNotNullParameter(time, "time");
        Intrinsics.checkNotNullParameter(phone, "phone");
        Intrinsics.checkNotNullParameter(country, "country");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(cashier, "cashier");
        Intrinsics.checkNotNullParameter(aut, "aut");
        Intrinsics.checkNotNullParameter(session, "session");
        Intrinsics.checkNotNullParameter(amount, "amount");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(date, "date");
        // Every value is stored as given; no trimming or format check happens here, so empty
        // strings pass.
        this.type = type;
        this.observations = observations;
        this.concept = concept;
        this.channelId = chanelId;
        this.description = description;
        this.movement = movement;
        this.time = time;
        this.phone = phone;
        this.country = country;
        this.clarificationTypeId = id;
        this.cashierNumber = cashier;
        this.authorizationNumber = aut;
        this.sessionCode = session;
        this.amount = amount;
        this.email = email;
        this.date = date;
    }

    /**
     * Serialized under tipoMovimiento, while the movement field below uses numeroOperacion; Java
     * names and JSON keys differ, so renaming a field keeps the wire format.
     */
    @SerializedName("tipoMovimiento")
    public final String type;

    @SerializedName("observaciones")
    public final String observations;

    @SerializedName("concepto")
    public final String concept;

    /**
     * The constructor fills this from its chanelId argument.
     */
    @SerializedName("idCanal")
    public final String channelId;

    @SerializedName("descripcion")
    public final String description;

    @SerializedName("numeroOperacion")
    public final String movement;

    @SerializedName("hora")
    public final String time;

    @SerializedName("idPais")
    public final String country;

    /**
     * Filled from the constructor's id argument and printed as id by toString.
     */
    @SerializedName("idTipoAclaracion")
    public final String clarificationTypeId;

    @SerializedName("numeroCajero")
    public final String cashierNumber;

    @SerializedName("numeroAutorizacion")
    public final String authorizationNumber;

    @SerializedName("codigoSesion")
    public final String sessionCode;

    @SerializedName("importe")
    public final String amount;

    @SerializedName("email")
    public final String email;

    /**
     * Kept as a string like time and amount, so any date format the caller passes goes out
     * unchanged.
     */
    @SerializedName("fecha")
    public final String date;
}
