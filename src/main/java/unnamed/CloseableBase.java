package unnamed;

import java.io.Closeable;

public abstract class CloseableBase extends BaseResource implements Closeable {
   static {
      // Creates the companion during class initialisation; the instance is not kept.
      new CloseableCompanion(null);
   }
}
