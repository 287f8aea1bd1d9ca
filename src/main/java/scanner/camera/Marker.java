/*
 * Empty type passed to the comparator constructors, which ignore it.
 */
package scanner.camera;

public class Marker {
}
