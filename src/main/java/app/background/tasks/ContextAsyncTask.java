package app.background.tasks;

import android.content.Context;
import android.os.AsyncTask;

import androidx.annotation.MainThread;
import androidx.annotation.Nullable;

public abstract class ContextAsyncTask extends AsyncTask {

  @Nullable
  public Context appContext = null;

  private volatile boolean workFailed = false;

  public ContextAsyncTask(@Nullable final Context appContext) {
    // Keeping only the application context stops a long-lived task from holding an Activity; a
    // null context stays null.
    if(appContext != null) this.appContext = appContext.getApplicationContext();
  }

  @Override
  public Object doInBackground(final Object ...params) {
    return runInBackground();
  }

  // Runs the work and reports any failure instead of letting it escape.
  public final Void runInBackground() {
    try {
      performWork();
    } catch (Throwable t){
      workFailed = true;
      ErrorLogger.reportThrowable(t);
    }
    return null;
  }
  public abstract void performWork();

  @Override
  public void onPostExecute(final Object param) {
    try {
      if (!workFailed) onSuccess();
    } catch (Throwable t){
      ErrorLogger.reportThrowable(t);
    }
  }

  @MainThread
  public void onSuccess(){}

}
