/*
 * A cache-keyed contract that turns one Glide Resource into another for a given width and height.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;

public interface BitmapTransformation extends CacheKey {
   @NonNull
   Resource transform(@NonNull Context context, @NonNull Resource resource, int width, int height);
}
