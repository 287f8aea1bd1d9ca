/*
 * Declares a final class with no members.
 */
package app.nearby.connection.internal;

public final class EmptyHelper {
}
