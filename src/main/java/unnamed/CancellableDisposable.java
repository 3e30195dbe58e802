package unnamed;

/** A worker whose running task can be cancelled without disposing of the worker (RxJava's NewThreadWorker). */
public interface CancellableDisposable extends DisposableResource {
    void cancelFuture();
}
