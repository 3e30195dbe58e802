package unnamed;

import io.reactivex.disposables.Disposable;

/** A worker that can be disposed of (RxJava's Scheduler.Worker). */
public interface DisposableResource extends Disposable {
}
