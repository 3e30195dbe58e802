package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Bundle;

public final class ActivityDestroyCallback implements Application.ActivityLifecycleCallbacks {
	public Callback onDestroy = null;

	public ActivityDestroyCallback(Callback onDestroy) {
		super();
		this.onDestroy = onDestroy;
	}

	@Override
	public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
		Intrinsics.e(activity, "activity");
	}

	@Override
	public void onActivityStarted(Activity activity) {
		Intrinsics.e(activity, "activity");
	}

	@Override
	public void onActivityResumed(Activity activity) {
		Intrinsics.e(activity, "activity");
	}

	@Override
	public void onActivityPaused(Activity activity) {
		Intrinsics.e(activity, "activity");
	}

	@Override
	public void onActivityStopped(Activity activity) {
		Intrinsics.e(activity, "activity");
	}

	@Override
	public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
		Intrinsics.e(activity, "activity");
		Intrinsics.e(outState, "outState");
	}

	@Override
	public void onActivityDestroyed(Activity activity) {
		Intrinsics.e(activity, "activity");

		Callback onDestroy = this.onDestroy;
		KotlinUnit unit;
		if (onDestroy != null) {
			unit = (KotlinUnit) onDestroy.invoke();
		}

		if (Build.VERSION.SDK_INT >= 29) {
			activity.unregisterActivityLifecycleCallbacks((Application.ActivityLifecycleCallbacks) this);
		}

		this.onDestroy = null;
	}
}
