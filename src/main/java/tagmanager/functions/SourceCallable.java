/*
 * Adapts a ServiceHolder to Callable so getService can run through an executor and return its
 * result.
 */
package tagmanager.functions;

import java.util.concurrent.Callable;

public final class SourceCallable implements Callable {
  public final ServiceHolder source;

  public SourceCallable(ServiceHolder source) {
    this.source = source;
  }

  @Override
  public final Object call() throws Exception {
    return source.getService();
  }
}
