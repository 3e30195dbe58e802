package unnamed;

/** LiveEventBus' console for the core's state. */
public final class BusConsole {
    public final LiveEventBusCore core;

    public BusConsole(LiveEventBusCore core) {
        this.core = core;
    }
}
