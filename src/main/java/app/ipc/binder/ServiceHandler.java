/*
 * Handler bound to a given Looper, optionally with a Callback that sees each message first.
 */
package app.ipc.binder;

import android.os.Handler;
import android.os.Looper;

public class ServiceHandler extends Handler {
    public ServiceHandler(Looper looper) {
        super(looper);
    }

    public ServiceHandler(Looper looper, Handler.Callback callback) {
        super(looper, callback);
    }
}
