/*
 * Holds a Retrofit response so it can be delivered to a callback later. Cancellation is checked
 * only when run executes, not when the response was stored.
 */
package app.network.callback;

import java.io.IOException;

import retrofit2.Callback;
import retrofit2.DefaultCallAdapterFactory$ExecutorCallbackCall$1;
import retrofit2.Response;

public final class CallbackResponseRunnable implements Runnable {
   public final DefaultCallAdapterFactory$ExecutorCallbackCall$1 executorCallback;
   public final Callback callback;
   public final Response response;

   public CallbackResponseRunnable(DefaultCallAdapterFactory$ExecutorCallbackCall$1 executorCallback, Callback callback, Response response) {
      this.executorCallback = executorCallback;
      this.callback = callback;
      this.response = response;
   }

   // Delivers the response, or a failure if the call was canceled in the meantime
   @Override
   public final void run() {
      // The delegate's state is read at run time, so a cancel made after the response arrived
      // still wins. In both branches the callback gets the wrapping call executorCallback.this$0,
      // not the delegate.
      if (this.executorCallback.this$0.delegate.isCanceled()) {
         this.callback.onFailure(this.executorCallback.this$0, new IOException("Canceled"));
      } else {
         this.callback.onResponse(this.executorCallback.this$0, this.response);
      }
   }
}
