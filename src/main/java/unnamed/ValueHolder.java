/*
 * StreamBase subclass holding one StreamSource, set at construction and never reassigned.
 */
package unnamed;

public abstract class ValueHolder extends StreamBase {
   public final StreamSource value;

   public ValueHolder(StreamSource value) {
      this.value = value;
   }
}
