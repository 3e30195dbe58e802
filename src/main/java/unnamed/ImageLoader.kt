/*
 * Two Glide entry points: one loads a URL straight into an ImageView; the other only downloads it
 * and reports the cached file through a callback.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import java.io.File

/** Image loading through Glide. */
object ImageLoader {

    fun loadImage(context: Context, url: String?, imageView: ImageView, placeholderResId: Int) {
        // The same resource serves as the placeholder while loading and as the error image, so a
        // failed load leaves the placeholder shown.
        Glide.with(context).load(url).placeholder(placeholderResId).error(placeholderResId).into(imageView)
    }

    /** Downloads the image to Glide's cache and hands over the file (null when it fails). */
    fun loadAvatar(context: Context, url: String, callback: (File?) -> Unit) {
        Glide.with(context).downloadOnly().load(url).into(object : CustomTarget<File>() {
            override fun onResourceReady(resource: File, transition: Transition<in File>?) = callback(resource)

            override fun onLoadFailed(errorDrawable: Drawable?) = callback(null)

            // Nothing is held that needs releasing, so clearing does nothing and the callback is
            // not called again.
            override fun onLoadCleared(placeholder: Drawable?) {}
        })
    }
}
