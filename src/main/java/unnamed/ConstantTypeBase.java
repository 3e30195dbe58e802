/*
 * Makes every subclass report the fixed type code 9.
 */
package unnamed;

public abstract class ConstantTypeBase extends TypeCodeBase {
   @Override
   public int getTypeCode() {
      return 9;
   }
}
