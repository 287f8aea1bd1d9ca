/*
 * A Runnable that, when run, tells the coordinator's callbacks that sign-in failed, passing a new
 * ConnectionResult built from code 4.
 */
package gms.api.status.internal;

import com.google.android.gms.common.ConnectionResult;

public final class InternalErrorRunnable implements Runnable {
  public final SignInCoordinator coordinator;

  public InternalErrorRunnable(SignInCoordinator coordinator) {
    this.coordinator = coordinator;
  }

  @Override
  public final void run() {
    SignInCoordinator coordinator = this.coordinator;
    coordinator.callbacks.onSignInFailed(new ConnectionResult(4));
  }
}
