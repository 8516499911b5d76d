/*
 * Declares an empty interface with no methods or constants.
 */
package q4;

public interface fi {}
