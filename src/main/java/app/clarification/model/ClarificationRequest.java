package app.clarification.model;

import kotlin.jvm.internal.Intrinsics;

import app.util.AppHelpers;

import com.google.gson.annotations.SerializedName;

/**
 * JSON request body whose keys come from the SerializedName tags, so renaming a field keeps its
 * key while editing a tag changes the payload.
 */
public final class ClarificationRequest {
    /**
     * Declared apart from the other fields but set from the eighth constructor argument.
     */
    @SerializedName("numeroTelefono")
    public final String phone;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ClarificationRequest) {
                ClarificationRequest clarificationRequest = (ClarificationRequest) obj;
                // All 16 fields must match under null-safe equality.
                if (Intrinsics.areEqual((Object) this.type, (Object) clarificationRequest.type) && Intrinsics.areEqual((Object) this.observations, (Object) clarificationRequest.observations) && Intrinsics.areEqual((Object) this.concept, (Object) clarificationRequest.concept) && Intrinsics.areEqual((Object) this.channelId, (Object) clarificationRequest.channelId) && Intrinsics.areEqual((Object) this.description, (Object) clarificationRequest.description) && Intrinsics.areEqual((Object) this.movement, (Object) clarificationRequest.movement) && Intrinsics.areEqual((Object) this.time, (Object) clarificationRequest.time) && Intrinsics.areEqual((Object) this.phone, (Object) clarificationRequest.phone) && Intrinsics.areEqual((Object) this.country, (Object) clarificationRequest.country) && Intrinsics.areEqual((Object) this.clarificationTypeId, (Object) clarificationRequest.clarificationTypeId) && Intrinsics.areEqual((Object) this.cashierNumber, (Object) clarificationRequest.cashierNumber) && Intrinsics.areEqual((Object) this.authorizationNumber, (Object) clarificationRequest.authorizationNumber) && Intrinsics.areEqual((Object) this.sessionCode, (Object) clarificationRequest.sessionCode) && Intrinsics.areEqual((Object) this.amount, (Object) clarificationRequest.amount) && Intrinsics.areEqual((Object) this.email, (Object) clarificationRequest.email) && Intrinsics.areEqual((Object) this.date, (Object) clarificationRequest.date)) {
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
        int i = 0;
        // Fields are folded in the order type through date with multiplier 31, and a null field
        // counts as 0.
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
        // Labels from here on follow the constructor's check names, so chanelId, id, cashier, aut
        // and session differ from the field names.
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
        return AppHelpers.appendTwo(sb, this.date, ")");
    }

    /**
     * Arguments map by position: type, observations, concept, channel id, description, movement,
     * time, phone, country, clarification type id, cashier, authorization, session, amount, email,
     * date. Since all are strings, swapping two of them still compiles.
     */
    public ClarificationRequest(String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, String str10, String str11, String str12, String str13, String str14, String str15, String str16) {
        // Every argument is checked before any field is set, so a null throws before the object is
        // filled in.
        Intrinsics.checkNotNullParameter(str, "type");
        Intrinsics.checkNotNullParameter(str2, "observations");
        Intrinsics.checkNotNullParameter(str3, "concept");
        Intrinsics.checkNotNullParameter(str4, "chanelId");
        Intrinsics.checkNotNullParameter(str5, "description");
        Intrinsics.checkNotNullParameter(str6, "movement");
        Intrinsics.checkNotNullParameter(str7, "time");
        Intrinsics.checkNotNullParameter(str8, "phone");
        Intrinsics.checkNotNullParameter(str9, "country");
        Intrinsics.checkNotNullParameter(str10, "id");
        Intrinsics.checkNotNullParameter(str11, "cashier");
        Intrinsics.checkNotNullParameter(str12, "aut");
        Intrinsics.checkNotNullParameter(str13, "session");
        Intrinsics.checkNotNullParameter(str14, "amount");
        Intrinsics.checkNotNullParameter(str15, "email");
        Intrinsics.checkNotNullParameter(str16, "date");
        this.type = str;
        this.observations = str2;
        this.concept = str3;
        this.channelId = str4;
        this.description = str5;
        this.movement = str6;
        this.time = str7;
        this.phone = str8;
        this.country = str9;
        this.clarificationTypeId = str10;
        this.cashierNumber = str11;
        this.authorizationNumber = str12;
        this.sessionCode = str13;
        this.amount = str14;
        this.email = str15;
        this.date = str16;
    }

    @SerializedName("tipoMovimiento")
    public final String type;

    @SerializedName("observaciones")
    public final String observations;

    @SerializedName("concepto")
    public final String concept;

    @SerializedName("idCanal")
    public final String channelId;

    @SerializedName("descripcion")
    public final String description;

    /**
     * The movement field is sent under the operation-number key numeroOperacion.
     */
    @SerializedName("numeroOperacion")
    public final String movement;

    @SerializedName("hora")
    public final String time;

    @SerializedName("idPais")
    public final String country;

    /**
     * In the checks and in toString this value is labelled id.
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

    @SerializedName("fecha")
    public final String date;
}
