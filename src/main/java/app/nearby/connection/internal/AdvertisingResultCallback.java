/*
 * Turns the remote start-advertising reply into a result. onAdvertisingResult maps the reply's
 * status code through NearbyClient.statusFromCode. On success it delivers an AdvertisingResultImpl
 * carrying the local endpoint name; otherwise it fails the holder with that Status.
 */
package app.nearby.connection.internal;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation.ResultHolder;
import com.google.android.gms.nearby.connection.Connections;

import java.util.Objects;

public final class AdvertisingResultCallback extends AdvertisingResultStub {
   public final ResultHolder<Connections.StartAdvertisingResult> resultHolder;

   public AdvertisingResultCallback(ResultHolder<Connections.StartAdvertisingResult> resultHolder) {
      // Rejecting null here guarantees that every later reply has a holder to report to.
      this.resultHolder = Objects.requireNonNull(resultHolder, "null reference");
   }

   @Override
   public final void onAdvertisingResult(StatusEndpoint data) {
      Status status = NearbyClient.statusFromCode(data.statusCode);
      if (status.isSuccess()) {
         this.resultHolder.setResult(new AdvertisingResultImpl(status, data.endpointName));
      } else {
         this.resultHolder.setFailedResult(status);
      }
   }
}
