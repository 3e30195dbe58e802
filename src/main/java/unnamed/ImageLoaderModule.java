package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

public abstract class ImageLoaderModule implements GlideModule {
    @Override
    public void registerComponents(@NonNull Context context, @NonNull com.bumptech.glide.a glide, @NonNull ComponentRegistry registry) {
    }
}
