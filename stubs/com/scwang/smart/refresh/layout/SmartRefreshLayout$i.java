// Stand-in for the auto-refresh task inside SmartRefreshLayout, under the obfuscated name of the build
// that RefreshAnimationEndListener comes from; SmartRefreshLayout 3 runs that task as a lambda and has
// no such class.
package com.scwang.smart.refresh.layout;

/** An auto-refresh of a refresh layout (this$0), which may only animate (val$c). */
public class SmartRefreshLayout$i {
    public final SmartRefreshLayout this$0;
    public final boolean val$c;

    public SmartRefreshLayout$i(SmartRefreshLayout layout, boolean animationOnly) {
        this$0 = layout;
        val$c = animationOnly;
    }
}
