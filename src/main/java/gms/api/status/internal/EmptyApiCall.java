/*
 * Declares a class with no fields, methods or behavior of its own.
 */
package gms.api.status.internal;

public class EmptyApiCall {

}
