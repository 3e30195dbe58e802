package unnamed;

/** Holds the one LiveEventBusCore, made on first use. */
public final class LiveEventBusHolder {
    private LiveEventBusHolder() {
    }

    public static LiveEventBusCore getInstance() {
        return Holder.INSTANCE;
    }

    private static final class Holder {
        static final LiveEventBusCore INSTANCE = new LiveEventBusCore();
    }
}
