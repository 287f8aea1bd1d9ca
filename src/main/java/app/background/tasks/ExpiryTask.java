package app.background.tasks;

public final class ExpiryTask extends java.util.TimerTask {
    public int key;

    public ExpiryTask(int key) {
        super();
        this.key = key;
    }

    /**
     * Drops the registry entry for key once the timer fires, if it is still unclaimed.
     */
    @Override
    public final void run() {
        TokenRegistry.takeToken(key);
    }
}
