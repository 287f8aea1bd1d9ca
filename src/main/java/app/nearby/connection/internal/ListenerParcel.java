/*
 * Parcelable request that carries an optional result listener and a long timestamp across a binder
 * call. writeToParcel sends the listener as its binder in field 1 and the timestamp in field 2.
 * ListenerParcelCreator reads them back through the IBinder constructor, which turns the binder
 * into a listener. Equality and hashing use both fields, so two parcels match only when they hold
 * the same listener and timestamp.
 */
package app.nearby.connection.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.nearby.IResultListener;

import java.util.Arrays;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.Objects;

public final class ListenerParcel extends AbstractSafeParcelable {
   public static final Parcelable.Creator<ListenerParcel> CREATOR = new ListenerParcelCreator();
   @Nullable
   public IResultListener resultListener;
   public long timestamp;

   @Override
   public final boolean equals(@Nullable Object o) {
      if (this == o) {
         return true;
      } else if (o instanceof ListenerParcel) {
         ListenerParcel other = (ListenerParcel)o;
         return Objects.equal(this.resultListener, other.resultListener) && Objects.equal(this.timestamp, other.timestamp);
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      return Arrays.hashCode(new Object[]{this.resultListener, Long.valueOf(this.timestamp)});
   }

   @Override
   public final void writeToParcel(Parcel parcel, int n) {
      int start = SafeParcelWriter.beginObjectHeader(parcel);
      // With writeNull false, a null binder leaves field 1 out entirely, and the reader then keeps
      // its default of null.
      IBinder binder = null;
      if (this.resultListener != null) {
         IResultListener listener = this.resultListener;
         binder = listener.asBinder();
      }

      SafeParcelWriter.writeIBinder(parcel, 1, binder, false);
      long timestamp = this.timestamp;
      SafeParcelWriter.writeLong(parcel, 2, timestamp);
      SafeParcelWriter.finishObjectHeader(parcel, start);
   }

   /**
    * Leaves resultListener null and timestamp 0, as does the Placeholder constructor below.
    */
   public ListenerParcel() {
   }

   public ListenerParcel(@Nullable IBinder binder, long timestamp) {
      IResultListener listener;
      if (binder == null) {
         listener = null;
      } else {
         // Use the in-process listener when there is one, otherwise wrap the binder
         IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.nearby.internal.connection.IResultListener");
         if (localInterface instanceof IResultListener) {
            listener = (IResultListener)localInterface;
         } else {
            listener = new ResultListenerProxy(binder);
         }
      }

      this.resultListener = listener;
      this.timestamp = timestamp;
   }

   public ListenerParcel(Placeholder placeholder) {
   }
}
