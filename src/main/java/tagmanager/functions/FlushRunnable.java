/*
 * Calls flush on the service's backend when run, such as from an executor.
 */
package tagmanager.functions;

public final class FlushRunnable implements Runnable {
  public final AnalyticsService service;

  public FlushRunnable(AnalyticsService service, boolean force) {
    this.service = service;
  }

  @Override
  public final void run() {
    service.backend.flush();
  }
}
