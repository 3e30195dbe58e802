/*
 * Three-argument Kotlin callback that checks the click-count key, click-time key and ad form are
 * non-null. It then passes them, with its NativeAdLoader, to NativeAdLoader.recordAdOpen.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TripleStringAction extends Lambda implements TripleCallback {
    public final NativeAdLoader owner;

    @Override
    public Object invoke(Object clickNumKey, Object clickTimeKey, Object adForm) {
        // Each argument is cast to String, so a non-String argument throws ClassCastException
        // before the null checks run.
        accept((String) clickNumKey, (String) clickTimeKey, (String) adForm);
        return Unit.INSTANCE;
    }

    public final void accept(String clickNumKey, String clickTimeKey, String adForm) {
        Intrinsics.checkNotNullParameter(clickNumKey, "clickNumKey");
        Intrinsics.checkNotNullParameter(clickTimeKey, "clickTimeKey");
        Intrinsics.checkNotNullParameter(adForm, "adForm");
        NativeAdLoader.recordAdOpen(this.owner, clickNumKey, clickTimeKey, adForm);
    }

    public TripleStringAction(NativeAdLoader loader) {
        super(3);
        this.owner = loader;
    }
}
