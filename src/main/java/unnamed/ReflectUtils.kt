package unnamed

import android.view.LayoutInflater
import java.lang.reflect.Method

object ReflectUtils {
    /** The static `inflate(LayoutInflater)` that every generated binding class has. */
    fun getInflateMethod(clazz: Class<*>): Method = clazz.getMethod("inflate", LayoutInflater::class.java)
}
