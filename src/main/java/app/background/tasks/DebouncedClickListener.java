package app.background.tasks;

import android.view.View;

import com.jalvolia.zoom.sdk.C;

public final class DebouncedClickListener implements android.view.View.OnClickListener {
    public Runnable action;
    public C button;

    public DebouncedClickListener(C button, Runnable runnable) {
        this.button = button;
        this.action = runnable;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (!this.button.isEnabled()) {
            return;
        }
        this.button.setEnabled(false);
        Runnable runnable = this.action;
        if (runnable != null) {
            runnable.run();
        }
    }
}
