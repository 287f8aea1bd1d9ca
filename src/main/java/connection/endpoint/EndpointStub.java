/*
 * Declares a final class with no fields or methods.
 */
package connection.endpoint;

public final class EndpointStub {

}
