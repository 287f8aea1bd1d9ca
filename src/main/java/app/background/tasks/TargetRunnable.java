package app.background.tasks;

import com.jalvolia.zoom.sdk.aj;

public final class TargetRunnable implements Runnable {

  public aj target;

  /**
   * The target must be non-null, or run throws NullPointerException.
   */
  public TargetRunnable(
      final aj target
  ) {
    this.target = target;
  }

  @Override
  public final void run() {
    int ignored = aj.s;
    this.target.CoM4();
  }

}
