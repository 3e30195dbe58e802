package unnamed;

/** Marks the LiveEventBusCore constructor that its holder calls. */
public final class LiveEventBusMarker {
    private LiveEventBusMarker() {
    }
}
