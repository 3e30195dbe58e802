/*
 * A contract for an object that holds a Slot and an integer index, each with a getter and a
 * setter.
 */
package unnamed;

public interface IndexedHolder {
   Slot getSlot();

   void setIndex(int index);

   int getIndex();

   void setSlot(Slot slot);
}
