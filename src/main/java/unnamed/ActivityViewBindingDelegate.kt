/*
 * Inflates the ViewBinding on first read through a reflected static inflate method that takes a
 * LayoutInflater, then makes its root the activity's content view and stores it with setBinding,
 * so later reads return it from getBinding instead of inflating again.
 */
package unnamed

import android.app.Activity
import androidx.viewbinding.ViewBinding
import java.lang.reflect.Method
import kotlin.reflect.KProperty

class ActivityViewBindingDelegate<T : ViewBinding>(
    clazz: Class<T>,
    private val activity: Activity
) : BindingPropertyBase<Activity, T>(activity) {

    private var inflateMethod: Method = ReflectUtils.getInflateMethod(clazz)

    operator fun getValue(thisRef: Activity, property: KProperty<*>): T {
        var binding = getBinding()
        if (binding == null) {
            attach(activity)
            binding = inflateMethod
                .invoke(null, thisRef.layoutInflater) as T

            thisRef.setContentView(binding.root)
            setBinding(binding)
        }
        return binding
    }
}
