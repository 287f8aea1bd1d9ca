/*
 * Delivers a sign-in result to the coordinator's callbacks and then disconnects the sign-in
 * client. Success needs two checks: first the outer ConnectionResult, then the nested
 * SignInResponse's own ConnectionResult. Only when both succeed are the account accessor and the
 * coordinator's scopes passed on. Any failure is reported with the ConnectionResult that failed,
 * and the client is disconnected on every path that returns normally.
 */
package gms.api.status.internal;

import android.util.Log;

import java.util.Objects;

import com.google.android.gms.common.ConnectionResult;
import lib.play.services.gms.api.signin.SignInResponse;
import lib.play.services.gms.auth.signin.SignInResult;
import app.util.AppHelpers;

public final class SignInCompleteRunnable implements Runnable {
  public final SignInCoordinator coordinator;
  public final SignInResult response;

  public SignInCompleteRunnable(SignInCoordinator coordinator, SignInResult response) {
    this.coordinator = coordinator;
    this.response = response;
  }

  @Override
  public final void run() {
    SignInCoordinator coordinator = this.coordinator;
    SignInResult response = this.response;
    Objects.requireNonNull(coordinator);
    ConnectionResult connectionResult = response.connectionResult;
    if (connectionResult.isSuccess()) {
      SignInResponse signInResponse = response.signInResponse;
      // An outer success must carry a SignInResponse; a null one throws NullPointerException with
      // "null reference".
      Objects.requireNonNull(signInResponse, "null reference");
      connectionResult = signInResponse.connectionResult;
      if (connectionResult.isSuccess()) {
        coordinator.callbacks.onSignInSucceeded(signInResponse.getAccountAccessor(), coordinator.scopes);
      } else {
        String valueOf = String.valueOf(connectionResult);
        // An outer success with a failed inner result is logged through Log.wtf with a new
        // Exception for its stack trace. The capacity 48 is the length of the message prefix.
        Log.wtf(
            "SignInCoordinator",
            AppHelpers.concatWithCapacity(
                48 + valueOf.length(),
                "Sign-in succeeded with resolve account failure: ",
                valueOf
            ), new Exception());
        coordinator.callbacks.onSignInFailed(connectionResult);
        coordinator.signInClient.disconnect();
        return;
      }
    } else {
      coordinator.callbacks.onSignInFailed(connectionResult);
    }
    coordinator.signInClient.disconnect();
  }
}
