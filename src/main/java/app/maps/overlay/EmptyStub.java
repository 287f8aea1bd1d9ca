/*
 * Stateless class with only a no-argument constructor and no behavior.
 */
package app.maps.overlay;

public final class EmptyStub {
    public EmptyStub() {
    }
}
