/*
 * A contract for writing data to a File with Glide Options, returning a boolean result.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Options;

import java.io.File;

public interface ResourceEncoder {
   public boolean encode(@NonNull Object data, @NonNull File file, @NonNull Options options);
}
