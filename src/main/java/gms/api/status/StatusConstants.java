/*
 * Declares a class with an empty body, holding no constants or members.
 */
package gms.api.status;

public final class StatusConstants {

}
