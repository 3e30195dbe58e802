/*
 * Static binding methods that forward to ImageLoader with a placeholder for each use: the avatar
 * placeholder for loadImage and the generic image placeholder for loadIcon.
 */
package unnamed;

import android.widget.ImageView;

import com.beldelia.boombattle.R;

/** Image URLs bound from the data-binding layouts. */
public final class ImageBindingAdapter {
    private ImageBindingAdapter() {
    }

    public static void loadImage(ImageView view, String url) {
        ImageLoader.INSTANCE.loadImage(view.getContext(), url, view, R.drawable.ic_avatar_placeholder);
    }

    public static void loadIcon(ImageView view, String url) {
        ImageLoader.INSTANCE.loadImage(view.getContext(), url, view, R.drawable.ic_image_placeholder);
    }
}
