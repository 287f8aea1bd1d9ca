/*
 * Failure kinds given to onError callbacks: a general failure, or denied permissions.
 */
package app.home.util;

public enum ErrorType {
  ERROR,
  NO_PERMISSIONS
}
