/*
 * An unchecked exception type with no members of its own, so it behaves exactly like
 * RuntimeException.
 */
package unnamed;

public class AdRuntimeException extends RuntimeException {

}
