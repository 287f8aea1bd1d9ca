/*
 * Describes one clarification category that Gson reads from JSON and that passes between Android
 * components as a Parcelable. Its fields are public and mutable. writeToParcel and the nested
 * creator must handle the same seven values in the same order, because a parcel carries no field
 * names. equals and hashCode include every field, isSelected too.
 */
package clarification.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class TypificationModel implements Parcelable {
   @SerializedName("cancelaTarjeta")
   public boolean cardCancel;
   @SerializedName("corresponsal")
   public boolean correspondent;
   @SerializedName("descripcion")
   public String description;
   @SerializedName("idTipoAclaracion")
   public String idAclarationId;
   @SerializedName("servicio")
   public String service;
   @SerializedName("tipoOperaciones")
   public List<String> tipoOperaciones;
   /**
    * With no annotation, Gson maps this field under the key isSelected. It also takes part in
    * equals and hashCode, so toggling it changes both results and can lose the object inside a
    * hash-based collection.
    */
   public boolean isSelected;
   /**
    * Android looks up this static field by name to rebuild instances from a parcel.
    */
   public static final Creator<TypificationModel> CREATOR = new TypificationModelCreator();

   /**
    * The three strings and the list must be non-null, and this also holds when the creator
    * rebuilds an instance from a parcel.
    */
   public TypificationModel(boolean cardCancel, boolean correspondent, String descripcion, String idAclarationId, String service, List<String> tipoOperaciones, boolean isSelected) {
      Intrinsics.checkNotNullParameter(descripcion, "descripcion");
      Intrinsics.checkNotNullParameter(idAclarationId, "idAclarationId");
      Intrinsics.checkNotNullParameter(service, "service");
      Intrinsics.checkNotNullParameter(tipoOperaciones, "tipoOperaciones");
      this.cardCancel = cardCancel;
      this.correspondent = correspondent;
      this.description = descripcion;
      this.idAclarationId = idAclarationId;
      this.service = service;
      this.tipoOperaciones = tipoOperaciones;
      this.isSelected = isSelected;
   }

   @Override
   public int describeContents() {
      // Zero means the parcel holds no file descriptors.
      return 0;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof TypificationModel) {
            TypificationModel model = (TypificationModel)other;
            if (this.cardCancel == model.cardCancel && this.correspondent == model.correspondent && Intrinsics.areEqual(this.description, model.description) && Intrinsics.areEqual(this.idAclarationId, model.idAclarationId) && Intrinsics.areEqual(this.service, model.service) && Intrinsics.areEqual(this.tipoOperaciones, model.tipoOperaciones) && this.isSelected == model.isSelected) {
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
      int result = (this.cardCancel ? 1 : 0) * 31;
      result = (result + (this.correspondent ? 1 : 0)) * 31;
      result = (result + (this.description != null ? this.description.hashCode() : 0)) * 31;
      result = (result + (this.idAclarationId != null ? this.idAclarationId.hashCode() : 0)) * 31;
      result = (result + (this.service != null ? this.service.hashCode() : 0)) * 31;
      result = (result + (this.tipoOperaciones != null ? this.tipoOperaciones.hashCode() : 0)) * 31;
      return result + (this.isSelected ? 1 : 0);
   }

   @Override
   public String toString() {
      return "TypificationModel(cardCancel=" + this.cardCancel + ", correspondent=" + this.correspondent + ", descripcion=" + this.description + ", idAclarationId=" + this.idAclarationId + ", service=" + this.service + ", tipoOperaciones=" + this.tipoOperaciones + ", isSelected=" + this.isSelected + ")";
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      // Booleans travel as ints. true is written as 1 and read back as true because any non-zero
      // value counts, so cardCancel true and correspondent false go out as 1, then 0.
      parcel.writeInt(this.cardCancel ? 1 : 0);
      parcel.writeInt(this.correspondent ? 1 : 0);
      parcel.writeString(this.description);
      parcel.writeString(this.idAclarationId);
      parcel.writeString(this.service);
      // This order must match the read order in createFromParcel: int, int, three strings, the
      // list, int. Adding a field in one place without the other shifts every later read.
      parcel.writeStringList(this.tipoOperaciones);
      parcel.writeInt(this.isSelected ? 1 : 0);
   }

   public static final class TypificationModelCreator implements Creator {

      @Override
      public Object createFromParcel(Parcel in) {
         Intrinsics.checkNotNullParameter(in, "in");
         return new TypificationModel(in.readInt() != 0, in.readInt() != 0, in.readString(), in.readString(), in.readString(), in.createStringArrayList(), in.readInt() != 0);
      }

      @Override
      public Object[] newArray(int size) {
         return new TypificationModel[size];
      }
   }
}
