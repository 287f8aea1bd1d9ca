package app.background.tasks;

import java.util.ArrayList;

public final class ListenerNotifier implements Runnable {
    public com.jalvolia.zoom.sdk.p_2 leading;

    public ListenerNotifier(com.jalvolia.zoom.sdk.p_2 leading) {
        this.leading = leading;
    }

    @Override
    public final void run() {
        // Every listener is called while leading's lock is held.
        synchronized (leading) {
            for (com.jalvolia.zoom.sdk.p_2.B listener : (ArrayList<com.jalvolia.zoom.sdk.p_2.B>) (ArrayList) leading.e()) {
                listener.ǃ();
            }
        }
    }
}
