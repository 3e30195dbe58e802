/*
 * Abstract Glide module whose registerComponents adds nothing to the registry. Subclasses supply
 * the remaining GlideModule methods.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.module.GlideModule;

public abstract class ImageLoaderModule implements GlideModule {
    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
    }
}
