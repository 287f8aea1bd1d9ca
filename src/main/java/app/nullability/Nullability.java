/*
 * Enum of four constants, ALWAYS, UNKNOWN, MAYBE and NEVER, with no fields or methods.
 */
package app.nullability;

public enum Nullability {
    ALWAYS,
    UNKNOWN,
    MAYBE,
    NEVER;
}
