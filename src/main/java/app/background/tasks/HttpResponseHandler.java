package app.background.tasks;

import app.progress.indicator.HttpResult;
import com.jalvolia.zoom.sdk.libs.cw;

import java.io.IOException;

public final class HttpResponseHandler implements cw {

  /**
   * Must be an UploadTasks.RequestParams, or the casts below throw ClassCastException.
   */
  public TrustedSession.RequestState state;

  public HttpResponseHandler(final TrustedSession.RequestState state) {
    this.state = state;
  }

  @Override
  public final void ǃ(final HttpResult response) throws IOException {
    // Only 2xx codes, 200 to 299, advance decodeIndex and start CacheLoadTask; any other code
    // starts SaveTask for the source.
    if(response.code >= 200 && response.code < 300) {
      TrustedSession.decodeIndex += 1;
      new UploadTasks.CacheLoadTask(((UploadTasks.RequestParams)state).appContext).execute(new Void[0]);
    } else {
      new UploadTasks.SaveTask(
          ((UploadTasks.RequestParams)state).appContext,
          ((UploadTasks.RequestParams)state).source
      ).execute(new Void[0]);
    }
  }

  /**
   * Starts the same SaveTask as a non-2xx response.
   */
  @Override
  public final void Ι() {
    new UploadTasks.SaveTask(
        ((UploadTasks.RequestParams)state).appContext,
        ((UploadTasks.RequestParams)state).source
    ).execute(new Void[0]);
  }
}
