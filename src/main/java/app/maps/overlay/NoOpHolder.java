/*
 * Holds no state and defines only a no-argument constructor.
 */
package app.maps.overlay;

public final class NoOpHolder {
    public NoOpHolder() {
    }
}
