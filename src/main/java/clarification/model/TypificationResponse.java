/*
 * Holds one typification group from the server: a description and a type with its list of
 * TypificationModel entries, which Gson maps from Spanish JSON keys. Equality and hashing cover
 * all three fields, the list included.
 */
package clarification.model;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class TypificationResponse {
   @SerializedName("descripcion")
   public String description;
   @SerializedName("tipo")
   public String type;
   @SerializedName("clasificaciones")
   public List<TypificationModel> classifications;

   public TypificationResponse(String descripcion, String tipo, List<TypificationModel> clasificaciones) {
      Intrinsics.checkNotNullParameter(descripcion, "descripcion");
      Intrinsics.checkNotNullParameter(tipo, "tipo");
      // All three arguments must be non-null; an empty classification list is still accepted.
      Intrinsics.checkNotNullParameter(clasificaciones, "clasificaciones");
      this.description = descripcion;
      this.type = tipo;
      this.classifications = clasificaciones;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof TypificationResponse) {
            TypificationResponse response = (TypificationResponse)other;
            // List equality compares elements one by one in order, so the same models in a
            // different order are unequal.
            if (Intrinsics.areEqual(this.description, response.description) && Intrinsics.areEqual(this.type, response.type) && Intrinsics.areEqual(this.classifications, response.classifications)) {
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
      // Computes (h(description)*31 + h(type))*31 + h(classifications), with nulls counting as 0.
      // The list hash combines each element's hash, so changing any contained model, even its
      // isSelected flag, changes this result.
      String description = this.description;
      int classificationsHash = 0;
      int result = (description != null ? description.hashCode() : 0) * 31;
      String type = this.type;
      int typeHash = type != null ? type.hashCode() : 0;
      List<TypificationModel> classifications = this.classifications;
      if (classifications != null) {
         classificationsHash = classifications.hashCode();
      }

      return (result + typeHash) * 31 + classificationsHash;
   }

   @Override
   public String toString() {
      return "TypificationResponse(descripcion=" + this.description + ", tipo=" + this.type + ", clasificaciones=" + this.classifications + ")";
   }

}
