package app.background.tasks;

import com.jalvolia.zoom.sdk.p_2.V;

public abstract class ZoomListenerAdapter implements V {
    @Override
    public final void ı() {
    }

    @Override
    public final void ɩ() {
    }

    @Override
    public final void ǃ() {
    }
}
