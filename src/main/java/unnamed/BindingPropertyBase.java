package unnamed;

import android.app.Activity;
import android.os.Build;

/**
 * Holds an activity's binding for the binding delegates and drops it when the activity is
 * destroyed.
 */
public class BindingPropertyBase<A extends Activity, T> {
    private T binding;

    public BindingPropertyBase(A activity) {
    }

    public T getBinding() {
        return binding;
    }

    public void setBinding(T binding) {
        this.binding = binding;
    }

    public void attach(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            activity.registerActivityLifecycleCallbacks(new ActivityDestroyCallback(() -> {
                binding = null;
                return null;
            }));
        }
    }
}
