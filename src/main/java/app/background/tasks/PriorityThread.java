/*
 * Thread that drops both its Java priority and its Linux thread priority to the lowest before
 * running the given task.
 */
package app.background.tasks;

import android.os.Process;

public final class PriorityThread extends Thread {
  public Runnable task;

  public PriorityThread(Runnable task) {
    this.task = task;
  }

  @Override
  public final void run() {
    setPriority(Thread.MIN_PRIORITY);
    Process.setThreadPriority(Process.THREAD_PRIORITY_LOWEST);
    task.run();
  }
}
