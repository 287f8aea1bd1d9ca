package app.background.tasks;

public final class RunnableTaskOne extends ContextAsyncTask {

  public Runnable runnable;

  /**
   * The runnable must be non-null; otherwise run throws, and that is reported, never rethrown.
   */
  public RunnableTaskOne(final Runnable runnable) {
    super(null);
    this.runnable = runnable;
  }

  @Override
  public final void performWork() {
    runnable.run();
  }

  @Override
  public final Object doInBackground(final Object ...params) {
    runInBackground();
    return null;
  }

  /**
   * Left empty, so onSuccess is never called.
   */
  @Override
  public final void onPostExecute(final Object param) {}
}
