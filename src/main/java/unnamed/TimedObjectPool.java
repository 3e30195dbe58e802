/*
 * Keeps idle PooledItem objects in a queue for reuse and stamps each with an expiry time on
 * release. A single-thread scheduler runs this object periodically to drop expired items. obtain
 * reuses a queued item or creates a new one tracked in a CompositeDisposable, and release puts it
 * back. shutdown disposes all tracked items and stops the scheduler.
 */
package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

import io.reactivex.disposables.CompositeDisposable;

public final class TimedObjectPool implements java.lang.Runnable {

    public final long timeoutNanos;


    public final ConcurrentLinkedQueue pool;

    public final CompositeDisposable disposables;

    public final ThreadFactory threadFactory;

    public final ScheduledExecutorService purgeExecutor;

    public final Future purgeFuture;

    public TimedObjectPool(long timeout, TimeUnit unit, ThreadFactory threadFactory) {
        // A null unit gives a zero timeout and no scheduled purge.
        this.timeoutNanos = unit != null ? unit.toNanos(timeout) : 0;
        this.pool = new ConcurrentLinkedQueue();
        this.disposables = new CompositeDisposable();
        this.threadFactory = threadFactory;

        ScheduledExecutorService executor = null;
        ScheduledFuture task = null;
        if (unit != null) {
            executor = Executors.newScheduledThreadPool(1, PoolConstants.PURGE_THREAD_FACTORY);
            // The purge repeats once per timeout interval; for example, a 60-second timeout purges
            // every 60 seconds.
            task = executor.scheduleWithFixedDelay(this, this.timeoutNanos, this.timeoutNanos, TimeUnit.NANOSECONDS);
        }
        purgeExecutor = executor;
        purgeFuture = task;
    }

    public void purgeExpired() {
        if (!pool.isEmpty()) {
            long now = nowNanos();
            for (Object o : pool) {
                PooledItem item = (PooledItem) o;

                // Items are queued in release order with a constant timeout, so expiry times rise
                // along the queue and the scan stops at the first unexpired item.
                if (item.getExpirationTime() <= now) {
                    // Removal fails if obtain has just polled the item; it then stays tracked and
                    // is handed out instead.
                    if (pool.remove(item)) {
                        disposables.remove(item);
                    }
                } else {
                    break;
                }
            }
        }
    }

    public PooledItem obtain() {
        // After shutdown, a shared placeholder item is returned instead of a new one.
        if (disposables.isDisposed()) {
            return PoolConstants.SHUTDOWN_ITEM;
        }
        for (; ; ) {
            // Loops because poll can return null if another thread empties the queue between the
            // isEmpty check and the poll.
            if (pool.isEmpty()) {
                break;
            }
            PooledItem item = (PooledItem) pool.poll();
            if (item != null) {
                return item;
            }
        }
        PooledItem item = new PooledItem(this.threadFactory);
        disposables.add(item);
        return item;
    }

    public long nowNanos() {
        return System.nanoTime();
    }

    public void release(PooledItem item) {
        // An item released at time t with a 60-second timeout expires at t plus 60 seconds.
        item.setExpirationTime(nowNanos() + this.timeoutNanos);

        pool.offer(item);
    }

    public void shutdown() {
        disposables.dispose();
        if(purgeFuture != null) {
            purgeFuture.cancel(true);
        }
        if(purgeExecutor != null) {
            purgeExecutor.shutdownNow();
        }
    }

    @Override
    public void run() {
        purgeExpired();
    }
}
