package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;

import io.reactivex.disposables.Disposable;

/** A pooled worker with its own thread, dropped from the pool once its expiration time passes (RxJava's IoScheduler.ThreadWorker). */
public class PooledItem implements Disposable {
    private final ScheduledExecutorService executor;
    private long expirationTime;

    public PooledItem(ThreadFactory threadFactory) {
        this.executor = Executors.newSingleThreadScheduledExecutor(threadFactory);
    }

    public long getExpirationTime() {
        return expirationTime;
    }

    public void setExpirationTime(long expirationTime) {
        this.expirationTime = expirationTime;
    }

    @Override
    public void dispose() {
        executor.shutdownNow();
    }

    @Override
    public boolean isDisposed() {
        return executor.isShutdown();
    }
}
