/*
 * Carries the eighteen string values of one clarification request, with Gson mapping each field to
 * the JSON key in its annotation. The constructor takes all values by position, rejects any null
 * and stores each in its field. Value-based equals, hashCode and toString follow, so two requests
 * holding the same strings compare and hash alike. Nothing is computed or checked beyond the null
 * checks, so formats such as date, time or amount are whatever the caller passes.
 */
package app.clarification.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class ClarificationTelephonyRequest {

   /**
    * Field names differ from the JSON keys, and Gson reads and writes the SerializedName value.
    * Renaming a field therefore leaves the wire format unchanged, while editing the annotation
    * changes it.
    */
   @SerializedName("tipoMovimiento") public final String type;

   @SerializedName("observaciones") public final String observations;

   @SerializedName("concepto") public final String concept;

   @SerializedName("idCanal") public final String channelId;

   @SerializedName("descripcion") public final String description;

   @SerializedName("numeroOperacion") public final String operationNumber;

   @SerializedName("hora") public final String time;

   @SerializedName("numeroTelefono") public final String phone;

   @SerializedName("idPais") public final String country;

   @SerializedName("idTipoAclaracion") public final String clarificationTypeId;

   @SerializedName("numeroCajero") public final String cashierNumber;

   @SerializedName("numeroAutorizacion") public final String authorizationNumber;

   @SerializedName("codigoSesion") public final String sessionCode;

   @SerializedName("importe") public final String amount;

   @SerializedName("email") public final String email;

   @SerializedName("fecha") public final String date;

   @SerializedName("companiaTelefonica") public final String telephoneCompany;

   @SerializedName("numeroRecarga") public final String rechargeNumber;

   /**
    * Arguments are matched only by position and every one is a String, so swapping two of them
    * still compiles. Several parameter names differ from the fields they fill: movement goes to
    * operationNumber, id to clarificationTypeId, aut to authorizationNumber, telephony to
    * telephoneCompany and phoneToClarification to rechargeNumber.
    */
   public ClarificationTelephonyRequest(String type, String observations,
       String concept, String chanelId, String description,
       String movement, String time, String phone,
       String country, String id, String cashier,
       String aut, String session, String amount,
       String email, String date, String telephony,
       String phoneToClarification) {
      // Each check throws if its argument is null, and all of them run before any field is
      // assigned, so a constructed instance never starts with a null field. An empty string
      // passes.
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
      Intrinsics.checkNotNullParameter(telephony, "telephony");
      Intrinsics.checkNotNullParameter(phoneToClarification, "phoneToClarification");
      this.type = type;
      this.observations = observations;
      this.concept = concept;
      this.channelId = chanelId;
      this.description = description;
      this.operationNumber = movement;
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
      this.telephoneCompany = telephony;
      this.rechargeNumber = phoneToClarification;
   }

   @Override
   public boolean equals(Object o) {
      // The instanceof test also rejects null, and because the class is final no subclass can
      // reach the cast below, so every cast in the return is valid.
      if (!(o instanceof ClarificationTelephonyRequest)) {
         return false;
      }

      // Identity short-circuits first. Otherwise all eighteen fields must match through
      // Intrinsics.areEqual, which treats two nulls as equal and otherwise uses String.equals, so
      // the comparison is case-sensitive.
      return (this
          == o) || (Intrinsics.areEqual(this.type,
          ((ClarificationTelephonyRequest) o).type) && Intrinsics.areEqual(this.observations,
          ((ClarificationTelephonyRequest) o).observations) && Intrinsics.areEqual(
          this.concept, ((ClarificationTelephonyRequest) o).concept) && Intrinsics.areEqual(
          this.channelId, ((ClarificationTelephonyRequest) o).channelId) && Intrinsics.areEqual(
          this.description, ((ClarificationTelephonyRequest) o).description) && Intrinsics.areEqual(
          this.operationNumber, ((ClarificationTelephonyRequest) o).operationNumber)
          && Intrinsics.areEqual(this.time, ((ClarificationTelephonyRequest) o).time)
          && Intrinsics.areEqual(this.phone,
          ((ClarificationTelephonyRequest) o).phone) && Intrinsics.areEqual(
          this.country, ((ClarificationTelephonyRequest) o).country) && Intrinsics.areEqual(
          this.clarificationTypeId, ((ClarificationTelephonyRequest) o).clarificationTypeId)
          && Intrinsics.areEqual(this.cashierNumber,
          ((ClarificationTelephonyRequest) o).cashierNumber) && Intrinsics.areEqual(
          this.authorizationNumber, ((ClarificationTelephonyRequest) o).authorizationNumber)
          && Intrinsics.areEqual(this.sessionCode, ((ClarificationTelephonyRequest) o).sessionCode)
          && Intrinsics.areEqual(this.amount, ((ClarificationTelephonyRequest) o).amount)
          && Intrinsics.areEqual(this.email, ((ClarificationTelephonyRequest) o).email)
          && Intrinsics.areEqual(this.date, ((ClarificationTelephonyRequest) o).date)
          && Intrinsics.areEqual(this.telephoneCompany,
          ((ClarificationTelephonyRequest) o).telephoneCompany) && Intrinsics.areEqual(
          this.rechargeNumber, ((ClarificationTelephonyRequest) o).rechargeNumber));
   }

   @Override
   public int hashCode() {
      // Combines the fields in declaration order with the multiply-by-31 scheme and maps a null
      // field to 0, so objects that are equal by equals always hash alike. For example, type "a"
      // (hash 97) followed by an empty observations (hash 0) gives 97 * 31 + 0 = 3007 after the
      // second step. Later steps may overflow int, which simply wraps.
      int result = this.type != null ? this.type.hashCode() : 0;
      result = result * 31 + (this.observations != null ? this.observations.hashCode() : 0);
      result = result * 31 + (this.concept != null ? this.concept.hashCode() : 0);
      result = result * 31 + (this.channelId != null ? this.channelId.hashCode() : 0);
      result = result * 31 + (this.description != null ? this.description.hashCode() : 0);
      result = result * 31 + (this.operationNumber != null ? this.operationNumber.hashCode() : 0);
      result = result * 31 + (this.time != null ? this.time.hashCode() : 0);
      result = result * 31 + (this.phone != null ? this.phone.hashCode() : 0);
      result = result * 31 + (this.country != null ? this.country.hashCode() : 0);
      result = result * 31 + (this.clarificationTypeId != null ? this.clarificationTypeId.hashCode() : 0);
      result = result * 31 + (this.cashierNumber != null ? this.cashierNumber.hashCode() : 0);
      result = result * 31 + (this.authorizationNumber != null ? this.authorizationNumber.hashCode() : 0);
      result = result * 31 + (this.sessionCode != null ? this.sessionCode.hashCode() : 0);
      result = result * 31 + (this.amount != null ? this.amount.hashCode() : 0);
      result = result * 31 + (this.email != null ? this.email.hashCode() : 0);
      result = result * 31 + (this.date != null ? this.date.hashCode() : 0);
      result = result * 31 + (this.telephoneCompany != null ? this.telephoneCompany.hashCode() : 0);
      result = result * 31 + (this.rechargeNumber != null ? this.rechargeNumber.hashCode() : 0);
      return result;
   }

   @Override
   public String toString() {
      // The labels after the prefix follow the constructor parameter names, not the field names or
      // JSON keys: operationNumber prints as movement= and rechargeNumber as
      // phoneToClarification=. Every value, phone and email included, is written out in full.
      final StringBuilder sb = new StringBuilder("BACLClarificationTelephonyRequest(type=");

      sb.append(this.type);
      sb.append(", observations=").append(this.observations);
      sb.append(", concept=").append(this.concept);
      sb.append(", chanelId=").append(this.channelId);
      sb.append(", description=").append(this.description);
      sb.append(", movement=").append(this.operationNumber);
      sb.append(", time=").append(this.time);
      sb.append(", phone=").append(this.phone);
      sb.append(", country=").append(this.country);
      sb.append(", id=").append(this.clarificationTypeId);
      sb.append(", cashier=").append(this.cashierNumber);
      sb.append(", aut=").append(this.authorizationNumber);
      sb.append(", session=").append(this.sessionCode);
      sb.append(", amount=").append(this.amount);
      sb.append(", email=").append(this.email);
      sb.append(", date=").append(this.date);
      sb.append(", telephony=").append(this.telephoneCompany);
      sb.append(", phoneToClarification=").append(this.rechargeNumber);
      sb.append(')');

      return sb.toString();
   }
}
