/*
 * Immutable value handed back once advertising starts, pairing the Status with the local endpoint
 * name. The callbacks in this package build it only when the status is a success.
 */
package app.nearby.connection.internal;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.nearby.connection.Connections;

public final class AdvertisingResultImpl implements Connections.StartAdvertisingResult {
   public final String endpointName;
   public final Status status;

   @Override
   public final String getLocalEndpointName() {
      return this.endpointName;
   }

   @Override
   public final Status getStatus() {
      return this.status;
   }

   public AdvertisingResultImpl(Status status, String endpointName) {
      this.status = status;
      this.endpointName = endpointName;
   }
}
