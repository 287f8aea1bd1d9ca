package app.background.tasks;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class HttpResponseHandler implements Callback {

  /**
   * Must be a CaptureCache.RequestParams, or the casts below throw ClassCastException.
   */
  public TrustedSession.BaseTask state;

  public HttpResponseHandler(final TrustedSession.BaseTask state) {
    this.state = state;
  }

  @Override
  public final void onResponse(final Call call, final Response response) throws IOException {
    // Only 2xx codes, 200 to 299, advance decodeIndex and start CacheReadTask; any other code
    // starts CacheWriteTask for the source.
    if(response.code() >= 200 && response.code() < 300) {
      TrustedSession.decodeIndex += 1;
      new CaptureCache.CacheReadTask(((CaptureCache.RequestParams)state).appContext).execute(new Void[0]);
    } else {
      new CaptureCache.CacheWriteTask(
          ((CaptureCache.RequestParams)state).appContext,
          ((CaptureCache.RequestParams)state).source
      ).execute(new Void[0]);
    }
  }

  /**
   * Starts the same CacheWriteTask as a non-2xx response.
   */
  @Override
  public final void onFailure(final Call call, final IOException e) {
    new CaptureCache.CacheWriteTask(
        ((CaptureCache.RequestParams)state).appContext,
        ((CaptureCache.RequestParams)state).source
    ).execute(new Void[0]);
  }
}
