/*
 * Supplies a File on demand, and the annotation declares that the result is non-null.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.File;

public interface CacheFileSupplier {
   @NonNull
   File getFile();
}
