/*
 * Abstract value holder that reports whether a value exists and returns that value.
 */
package app.nearby.connection.internal;

import java.io.Serializable;

public abstract class Optional<T> implements Serializable {
    public abstract boolean isPresent();

    public abstract T get();
}
