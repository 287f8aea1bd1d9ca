package app.background.tasks;

/**
 * Overall SDK status that {@link LicenseStatusChecker#getStatus} derives; only INITIALIZED lets a
 * session run.
 */
public enum LicenseStatus {
    NEVER_INITIALIZED,
    INITIALIZED,
    NETWORK_ISSUES,
    INVALID_DEVICE_LICENSE_KEY_IDENTIFIER,
    VERSION_DEPRECATED,
    DEVICE_NOT_SUPPORTED,
    DEVICE_IN_LANDSCAPE_MODE,
    DEVICE_IN_REVERSE_PORTRAIT_MODE,
    DEVICE_LOCKED_OUT,
    LICENSE_EXPIRED_OR_INVALID,
    ENCRYPTION_KEY_INVALID,
    GRACE_PERIOD_EXCEEDED
}
