/*
 * Image listener that ignores both the start and resource-ready callbacks.
 */
package unnamed;

import android.graphics.Bitmap;

public class NoOpImageListener implements ImageListener {
    @Override
    public void onStart() {
        // Do nothing
    }

    @Override
    public void onResourceReady(ImageTarget target, Bitmap bitmap) {
        // Do nothing
    }
}
