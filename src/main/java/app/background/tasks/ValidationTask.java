package app.background.tasks;

import java.util.Objects;

/**
 * Marks the license as validated when the delivered result is valid, then hands the result to the
 * listener.
 */
public final class ValidationTask implements Runnable {

    public TrustedSession.Listener listener;
    public TrustedSession.ValidationResult result;

    public ValidationTask(TrustedSession.Listener listener, TrustedSession.ValidationResult result) {
        this.listener = listener;
        this.result = result;
    }

    @Override
    public final void run() {
        TrustedSession.Listener current = this.listener;
        TrustedSession.ValidationResult res = this.result;
        Objects.requireNonNull(current);
        if (res != null && res.valid) {
            LicenseValidator.validationStatus = LicenseValidator.ValidationStatus.VALIDATED;
        }
        current.onResult(res);
    }
}
