/*
 * Handles scheduler messages: when the message carries the dispatch token, it dispatches the
 * store's queued hits and re-arms the timer while work remains.
 */
package tagmanager.functions;

import android.os.Handler;
import android.os.Message;

import java.util.Objects;

public final class DispatchHandlerCallback implements Handler.Callback {
  public final DispatchScheduler owner;

  public DispatchHandlerCallback(DispatchScheduler owner) {
    this.owner = owner;
  }

  @Override
  public final boolean handleMessage(Message message) {
    if (1 == message.what && TagManagerStore.DISPATCH_TOKEN.equals(message.obj)) {
      owner.store.dispatch();
      if (!owner.store.isIdle()) {
        DispatchScheduler dispatchScheduler = owner;
        Objects.requireNonNull(dispatchScheduler.store);
        dispatchScheduler.schedule(1800000);
      }
    }
    // Returning true marks every message as handled, including ones that fail the token check.
    return true;
  }
}
