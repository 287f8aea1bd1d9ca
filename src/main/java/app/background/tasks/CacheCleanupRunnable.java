/*
 * Runnable that keeps a Context and, when run, passes it to CaptureHost.initResult and does
 * nothing else.
 */
package app.background.tasks;

import android.content.Context;

public final class CacheCleanupRunnable implements Runnable{
    public Context context;
    public CacheCleanupRunnable(Context context) {
        this.context = context;
    }
    @Override
    public final void run() {
        CaptureHost.initResult(context);
    }

}
