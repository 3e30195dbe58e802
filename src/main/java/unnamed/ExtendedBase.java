/*
 * Subclass of SimpleBase that adds no members, so it behaves exactly as SimpleBase.
 */
package unnamed;

public class ExtendedBase extends SimpleBase {
}
