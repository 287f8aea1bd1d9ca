/*
 * Declares an empty class that has no fields, no methods and no behaviour.
 */
package tagmanager.functions;

public class EmptyHolder {

}
