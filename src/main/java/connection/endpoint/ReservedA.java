/*
 * Empty final class with no members; a DiscoveryOptions constructor takes it as a parameter.
 */
package connection.endpoint;

public final class ReservedA {
}
