package unnamed;

public final class TripleStringAction extends Lambda implements TripleCallback {
    public final NativeAdLoader owner;

    @Override
    public Object invoke(Object o, Object o2, Object o3) {
        accept((String) o, (String) o2, (String) o3);
        return KotlinUnit.INSTANCE;
    }

    public final void accept(String s, String s2, String s3) {
        Intrinsics.checkNotNullParameter(s, "s");
        Intrinsics.checkNotNullParameter(s2, "s2");
        Intrinsics.checkNotNullParameter(s3, "s3");
        // Every accepted call is forwarded to the owning loader's recordAdOpen.
        NativeAdLoader.recordAdOpen(this.owner, s, s2, s3);
    }

    public TripleStringAction(NativeAdLoader loader) {
        super(3);
        this.owner = loader;
    }
}
