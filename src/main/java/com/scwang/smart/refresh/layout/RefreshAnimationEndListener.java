/*
 * Finishes a rebound animation for the refresh layout. When the animation ends it clears the
 * layout's rebound animator, then either moves to refreshing by way of ReleaseToRefresh if a
 * refresh listener exists, or resets the state to None.
 */
package com.scwang.smart.refresh.layout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.scwang.smart.refresh.layout.constant.RefreshState;

public class RefreshAnimationEndListener extends AnimatorListenerAdapter {
    public final SmartRefreshLayout$i owner;

    public RefreshAnimationEndListener(SmartRefreshLayout$i owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // A non-null animator with zero duration is skipped, so an instantly ended animation
        // changes no state.
        if (animation == null || animation.getDuration() != 0) {
            SmartRefreshLayout smart = owner.this$0;
            smart.reboundAnimator = null;
            if (smart.mRefreshListener != null) {
                if (smart.mState != RefreshState.ReleaseToRefresh) {
                    smart.mKernel.setState(RefreshState.ReleaseToRefresh);
                }
                // Passes the negation of the owner's captured val$c flag to setStateRefreshing.
                owner.this$0.setStateRefreshing(!owner.val$c);
            } else {
                smart.mKernel.setState(RefreshState.None);
            }
        }
    }
}
