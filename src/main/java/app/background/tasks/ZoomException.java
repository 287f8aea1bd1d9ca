package app.background.tasks;

public final class ZoomException extends Exception {
    public ZoomException(String str) {
        super(str);
    }

    public ZoomException(Throwable th) {
        super(th.getMessage(), th);
    }

    public ZoomException(String str, Throwable th) {
        super(str, th);
    }
}
