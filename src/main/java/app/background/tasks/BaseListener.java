package app.background.tasks;

public abstract class BaseListener implements com.jalvolia.zoom.sdk.p_2.B {
    /**
     * Fixed as a no-op, so subclasses cannot react when ListenerNotifier calls it.
     */
    @Override
    public final void ǃ() {}
}
