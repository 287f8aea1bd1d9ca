/*
 * Two plain constants, ERROR and NO_PERMISSIONS, with no fields or methods.
 */
package app.dialogs;

public enum PermissionError {
    ERROR, NO_PERMISSIONS;

    private PermissionError() {
    }
}
