package app.background.tasks;

import java.util.ArrayList;

public final class ResultNotifier implements Runnable {
    public com.jalvolia.zoom.sdk.p_2 leading;

    public ResultNotifier(com.jalvolia.zoom.sdk.p_2 leading) {
        this.leading = leading;
    }

    @Override
    public final void run() {
        // Each listener receives leading.c_2, read while leading's lock is held.
        synchronized (leading) {
            for (com.jalvolia.zoom.sdk.p_2.B listener : (ArrayList<com.jalvolia.zoom.sdk.p_2.B>) (ArrayList) leading.e()) {
                listener.Ι(leading.c_2);
            }
        }
    }
}
