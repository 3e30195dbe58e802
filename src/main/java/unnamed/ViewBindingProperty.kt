package unnamed

import android.os.Handler
import android.os.Looper
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.reflect.KProperty

/**
 * A fragment's (or dialog's) binding: inflated on first read with the fragment's inflater, kept
 * until its view is destroyed. A data binding follows the view's lifecycle.
 */
class ViewBindingProperty<T : ViewBinding>(clazz: Class<T>, fragment: Fragment) {
    private val inflateMethod = ReflectUtils.getInflateMethod(clazz)
    private var binding: T? = null

    operator fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        binding?.let { return it }
        @Suppress("UNCHECKED_CAST")
        val created = inflateMethod.invoke(null, thisRef.layoutInflater) as T
        val owner: LifecycleOwner = try {
            thisRef.viewLifecycleOwner
        } catch (e: IllegalStateException) {
            thisRef
        }
        if (created is ViewDataBinding) created.lifecycleOwner = owner
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                // Released after onDestroyView has run, which may still read the binding.
                Handler(Looper.getMainLooper()).post { binding = null }
            }
        })
        binding = created
        return created
    }
}

typealias FragmentBindingDelegate<T> = ViewBindingProperty<T>

typealias FragmentViewBindingDelegate<T> = ViewBindingProperty<T>

typealias ViewBindingDelegate<T> = ViewBindingProperty<T>

typealias DialogViewBindingDelegate<T> = ViewBindingProperty<T>
