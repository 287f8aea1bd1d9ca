/*
 * When run, builds a new PollTask around this task and passes it to owner.com5.execute, so the
 * actual work is handed off.
 */
package tagmanager.functions;

import com.google.android.gms.internal.gtm.zzfy;

public final class ExecutorTask implements Runnable {
  public final zzfy owner;

  public ExecutorTask(zzfy owner) {
    this.owner = owner;
  }

  @Override
  public final void run() {
    this.owner.com5.execute(new PollTask(this));
  }
}
