package unnamed;

public final class UnsupportedAllocator extends InstanceAllocator {
   @Override
   public Object newInstance(Class type) {
      throw new UnsupportedOperationException("Cannot allocate " + type);
   }
}
