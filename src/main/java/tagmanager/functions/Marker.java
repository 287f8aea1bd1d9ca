/*
 * An empty final class with no fields or methods.
 */
package tagmanager.functions;

public final class Marker {}
