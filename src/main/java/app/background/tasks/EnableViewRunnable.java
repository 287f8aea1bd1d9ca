package app.background.tasks;

import android.view.View;

public final class EnableViewRunnable implements Runnable {
    public View view;

    public EnableViewRunnable(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        // Re-enables the one view it holds, for example when posted after a delay.
        this.view.setEnabled(true);
    }
}
