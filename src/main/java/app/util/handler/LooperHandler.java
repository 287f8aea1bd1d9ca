/*
 * Final Handler that runs its messages on the given Looper's thread.
 */
package app.util.handler;

import android.os.Handler;
import android.os.Looper;

public final class LooperHandler extends Handler {
    public LooperHandler(Looper looper) {
        super(looper);
    }
}
