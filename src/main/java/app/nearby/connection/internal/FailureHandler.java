/*
 * Task failure listener bound to one endpoint id. Any failure other than the excluded status code,
 * including exceptions that carry no status, leads to the client's handleFailure for that
 * endpoint.
 */
package app.nearby.connection.internal;

import com.google.android.gms.tasks.OnFailureListener;

import app.lib.platform.services.common.api.StatusException;

public final class FailureHandler implements OnFailureListener {
   public final String endpointId;
   public final ApiHolder client;

   @Override
   public final void onFailure(Exception e) {
      // A failure with status code 8003 is ignored
      if (e instanceof StatusException && ((StatusException)e).mStatus.statusCode == 8003) {
         return;
      }
      this.client.handleFailure(this.endpointId);
   }

   public FailureHandler(ApiHolder client, String endpointId) {
      this.client = client;
      this.endpointId = endpointId;
   }
}
