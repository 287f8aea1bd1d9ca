package app.background.tasks;

public final class CipherException extends Exception {
    public CipherException(String str, Throwable th) {
        super(str, th);
    }

    public CipherException(String str) {
        super(str);
    }

    public CipherException(Throwable th) {
        super(th.getMessage(), th);
    }
}
