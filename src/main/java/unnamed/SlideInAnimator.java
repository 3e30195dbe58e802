/*
 * List item animation that slides a view in from the left over 400 ms, slowing as it settles.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.chad.library.adapter.base.animation.BaseAnimation;

import kotlin.jvm.internal.Intrinsics;

public final class SlideInAnimator implements BaseAnimation {
    @Override
    public Animator[] animators(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Starts one full root-view width to the left, e.g. -1080 px on a 1080 px wide root, and
        // ends at translationX 0.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationX", -(float) view.getRootView().getWidth(), 0.0f);
        animator.setDuration(400L);
        // A factor of 1.8 gives a stronger slowdown than the default 1.0 curve.
        animator.setInterpolator(new DecelerateInterpolator(1.8f));
        Intrinsics.checkNotNullExpressionValue(animator, "animator");
        return new Animator[]{animator};
    }
}
