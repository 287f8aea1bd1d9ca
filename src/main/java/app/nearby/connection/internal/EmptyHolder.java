/*
 * Member-free type; ConnectionResponseV2 has a constructor taking it that sets no fields.
 */
package app.nearby.connection.internal;

public final class EmptyHolder {
}
