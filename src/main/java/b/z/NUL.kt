/*
 * Declares an empty abstract class with no members or constructor parameters.
 */
package b.z

abstract class NUL(){}
