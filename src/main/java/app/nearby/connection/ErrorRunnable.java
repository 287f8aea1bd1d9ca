/*
 * Defers one error report: run() passes the captured error's code to the owner's count listener,
 * which is looked up when the runnable runs.
 */
package app.nearby.connection;

import basa.nearby.core.model.ErrorResponse;

public final class ErrorRunnable implements Runnable {
  public final NearbyRadarPresenter owner;
  
  public final ErrorResponse error;
  
  public ErrorRunnable(NearbyRadarPresenter owner,
      ErrorResponse error) {
    this.owner = owner;
    this.error = error;
  }
  
  @Override
  public final void run() {
    this.owner.getCountListener().invoke(this.error.getCode());
  }
}
