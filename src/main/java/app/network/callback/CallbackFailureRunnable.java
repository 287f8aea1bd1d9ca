/*
 * Holds a Retrofit failure so it can be run later, for example on an executor. When run, it passes
 * the wrapping call (executorCallback.this$0) and the stored throwable to callback.onFailure.
 */
package app.network.callback;

import retrofit2.Callback;
import retrofit2.DefaultCallAdapterFactory$ExecutorCallbackCall$1;

public final class CallbackFailureRunnable implements Runnable {
   public final DefaultCallAdapterFactory$ExecutorCallbackCall$1 executorCallback;
   public final Callback callback;
   public final Throwable throwable;

   public CallbackFailureRunnable(DefaultCallAdapterFactory$ExecutorCallbackCall$1 executorCallback, Callback callback, Throwable throwable) {
      this.executorCallback = executorCallback;
      this.callback = callback;
      this.throwable = throwable;
   }

   @Override
   public final void run() {
      this.callback.onFailure(this.executorCallback.this$0, this.throwable);
   }
}
