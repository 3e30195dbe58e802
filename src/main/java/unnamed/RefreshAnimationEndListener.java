package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout$i;

public class RefreshAnimationEndListener extends AnimatorListenerAdapter {
    public final SmartRefreshLayout$i owner;

    public RefreshAnimationEndListener(SmartRefreshLayout$i owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (animation == null || animation.getDuration() != 0) {
            SmartRefreshLayout smart = owner.this$0;
            smart.T0 = null;
            if (smart.B0 != null) {
                RefreshState state = smart.H0;
                if (state != RefreshState.ReleaseToRefresh) {
                    smart.G0.a(RefreshState.ReleaseToRefresh);
                }
                owner.this$0.setStateRefreshing(!owner.val$c);
            } else {
                smart.G0.a(RefreshState.None);
            }
        }
    }
}
