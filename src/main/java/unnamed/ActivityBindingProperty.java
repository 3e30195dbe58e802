/*
 * Inflates an activity's layout through data binding the first time the property is read, then
 * hands back the held binding on later reads. getValue relies on the inherited getBinding,
 * setBinding and attach from BindingPropertyBase. It sets the layout as the activity's content
 * view and ties the binding to the activity's lifecycle when the activity is a ComponentActivity.
 * The optional onBind callback runs after that first inflation.
 */
package unnamed;

import android.app.Activity;

import androidx.activity.ComponentActivity;
import androidx.annotation.LayoutRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class ActivityBindingProperty<T extends ViewDataBinding> extends BindingPropertyBase<Activity, T> {
   public final Activity activity;
   @LayoutRes
   public final int layoutId;
   /**
    * Called with the new binding right after inflation and then cleared, so it runs at most once
    * for this property.
    */
   public Function1 onBind;

   public ActivityBindingProperty(Activity activity, @LayoutRes int layoutId, Function1 onBind) {
      super(activity);
      Intrinsics.checkNotNullParameter(activity, "activity");
      this.activity = activity;
      this.layoutId = layoutId;
      this.onBind = onBind;
   }

   public ActivityBindingProperty(Activity activity, @LayoutRes int layoutId) {
      this(activity, layoutId, null);
   }

   // Bit 4 of defaultsMask selects the default (null) bind callback.
   public ActivityBindingProperty(Activity activity, int layoutId, Function1 onBind, int defaultsMask, DefaultConstructorMarker marker) {
      this(activity, layoutId, (defaultsMask & 4) != 0 ? null : onBind);
   }

   public T getValue(Activity thisRef, KProperty property) {
      Intrinsics.checkNotNullParameter(thisRef, "thisRef");
      Intrinsics.checkNotNullParameter(property, "property");
      T result = this.getBinding();
      // Inflation happens only when getBinding gives null; a held binding is returned unchanged,
      // so later reads do not call setContentView again.
      if (result == null) {
         this.attach(this.activity);
         T binding = DataBindingUtil.setContentView(thisRef, this.layoutId);
         result = binding;
         Intrinsics.checkNotNullExpressionValue(binding, "DataBindingUtil.setContentView(thisRef, resId)");
         Activity owner = this.activity;
         // A plain Activity is not a LifecycleOwner, so only ComponentActivity instances become
         // the binding's lifecycle owner and let it observe LiveData.
         if (owner instanceof ComponentActivity) {
            binding.setLifecycleOwner((LifecycleOwner)owner);
         }

         this.setBinding(binding);
         Function1 callback = this.onBind;
         if (callback != null) {
            callback.invoke(binding);
         }

         this.onBind = null;
      }

      return result;
   }
}
