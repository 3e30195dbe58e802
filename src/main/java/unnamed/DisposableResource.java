package unnamed;

/** A worker that can be disposed of (RxJava's Scheduler.Worker). */
public interface DisposableResource extends Disposable {
}
