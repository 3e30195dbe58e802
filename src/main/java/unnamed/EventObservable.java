package unnamed;

/** One event channel of the bus, as its users see it (LiveEventBus' Observable). */
public interface EventObservable {
}
