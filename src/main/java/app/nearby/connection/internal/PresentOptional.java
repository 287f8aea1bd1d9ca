/*
 * An Optional that always holds a value: isPresent is always true and get returns the stored
 * reference.
 */
package app.nearby.connection.internal;

import app.util.AppHelpers;

public final class PresentOptional<T> extends Optional<T> {
    public final T reference;

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof PresentOptional) {
            // Two instances are equal when their references are equal by the reference's own
            // equals method.
            return this.reference.equals(((PresentOptional) obj).reference);
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return 1502476572 + this.reference.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        String text = String.valueOf(this.reference);
        // The capacity of 13 covers the 12 characters of the opening literal plus the closing
        // parenthesis; for example, a reference printing as "ab" gives a capacity of 15.
        return AppHelpers.appendThree(new StringBuilder(text.length() + 13), "Optional.of(", text, ")");
    }

    @Override
    public final boolean isPresent() {
        return true;
    }

    @Override
    public final T get() {
        return this.reference;
    }

    public PresentOptional(T reference) {
        this.reference = reference;
    }
}
