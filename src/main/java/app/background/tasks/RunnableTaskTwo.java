package app.background.tasks;

public final class RunnableTaskTwo extends ContextAsyncTask {

  public Runnable runnable;

  /**
   * The runnable must be non-null; otherwise run throws, and that is reported, never rethrown.
   */
  public RunnableTaskTwo(final Runnable runnable) {
    super(null);
    this.runnable = runnable;
  }

  @Override
  public final void performWork() {
    this.runnable.run();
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
