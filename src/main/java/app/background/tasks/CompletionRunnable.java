package app.background.tasks;

public final class CompletionRunnable implements Runnable {

  public LicenseStatusChecker.CompletionListener listener;
  public boolean success;

  /**
   * The result is fixed here, so each run reports the same value to the listener, which must be
   * non-null.
   */
  public CompletionRunnable(
      final LicenseStatusChecker.CompletionListener listener,
      final boolean success
  ) {
    this.listener = listener;
    this.success = success;
  }

  @Override
  public final void run() {
    this.listener.onCompletion(this.success);
  }

}
