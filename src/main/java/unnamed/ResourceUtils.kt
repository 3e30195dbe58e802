package unnamed

import androidx.annotation.DimenRes
import com.gl.baselibrary.base.application.BaseApplication

object ResourceUtils {
    /** A dimension resource in whole pixels. */
    fun getDimensionPixelSize(@DimenRes id: Int): Int = BaseApplication.instance.resources.getDimensionPixelSize(id)
}
