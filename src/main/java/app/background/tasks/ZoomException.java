package app.background.tasks;

public final class ZoomException extends Exception {
    public ZoomException(String message) {
        super(message);
    }

    public ZoomException(Throwable cause) {
        super(cause.getMessage(), cause);
    }

    public ZoomException(String message, Throwable cause) {
        super(message, cause);
    }
}
