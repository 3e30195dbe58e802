/*
 * Wraps a task so that run executes it and then always disposes the linked DisposableResource,
 * even if the task throws. isDisposed and dispose delegate to that resource.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

public final class DisposableRunnable implements Disposable, Runnable {

    /**
     * Non-null only while run is executing, so dispose can tell whether the task itself is calling
     * it.
     */
    public Thread runningThread;

    public final Runnable runnable;

    public final DisposableResource disposable;

    public DisposableRunnable(Runnable runnable, DisposableResource disposable) {
        this.runnable = runnable;
        this.disposable = disposable;
    }

    @Override
    public void dispose() {
        if (this.runningThread == Thread.currentThread() && (disposable instanceof CancellableDisposable)) {
            ((CancellableDisposable) disposable).cancelFuture();
        } else {
            disposable.dispose();
        }
    }

    @Override
    public boolean isDisposed() {
        return disposable.isDisposed();
    }

    @Override
    public void run() {
        this.runningThread = Thread.currentThread();
        try {
            runnable.run();
        } finally {
            dispose();
            this.runningThread = null;
        }
    }
}
