/*
 * Declares an empty final class with no fields or methods.
 */
package app.nearby.connection.internal;

public final class EmptyHolderTwo {
}
