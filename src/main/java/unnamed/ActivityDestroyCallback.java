/*
 * Activity lifecycle callback that ignores every event except destruction, where it runs a stored
 * callback and then drops it. The other methods only apply Kotlin's non-null checks to their
 * arguments. It unregisters itself from the activity only on Android Q and above, where
 * Activity-level registration exists.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Bundle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityDestroyCallback implements Application.ActivityLifecycleCallbacks {
	public Function0 onDestroy = null;

	public ActivityDestroyCallback(Function0 onDestroy) {
		super();
		this.onDestroy = onDestroy;
	}

	@Override
	public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(activity, "activity");
	}

	@Override
	public void onActivityStarted(Activity activity) {
		Intrinsics.checkNotNullParameter(activity, "activity");
	}

	@Override
	public void onActivityResumed(Activity activity) {
		Intrinsics.checkNotNullParameter(activity, "activity");
	}

	@Override
	public void onActivityPaused(Activity activity) {
		Intrinsics.checkNotNullParameter(activity, "activity");
	}

	@Override
	public void onActivityStopped(Activity activity) {
		Intrinsics.checkNotNullParameter(activity, "activity");
	}

	@Override
	public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
		Intrinsics.checkNotNullParameter(activity, "activity");
		Intrinsics.checkNotNullParameter(outState, "outState");
	}

	@Override
	public void onActivityDestroyed(Activity activity) {
		Intrinsics.checkNotNullParameter(activity, "activity");

		Function0 onDestroy = this.onDestroy;
		if (onDestroy != null) {
			onDestroy.invoke();
		}

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
			activity.unregisterActivityLifecycleCallbacks(this);
		}

		// Clearing the reference means a later destroy event cannot run the callback again. This
		// matters below Q, where the callback stays registered.
		this.onDestroy = null;
	}
}
