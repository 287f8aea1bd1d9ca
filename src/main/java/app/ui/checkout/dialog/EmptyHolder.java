/*
 * A final class with no fields or methods declared.
 */
package app.ui.checkout.dialog;

public final class EmptyHolder {
}
