/*
 * Empty type, used here only to select ListenerParcel's constructor that sets nothing.
 */
package app.nearby.connection.internal;

public final class Placeholder {
}
