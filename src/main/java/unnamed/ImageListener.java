package unnamed;

import android.graphics.Bitmap;

/** Hears when an image load starts and when its bitmap is ready. */
public interface ImageListener {
    void onStart();

    void onResourceReady(ImageTarget target, Bitmap bitmap);
}
