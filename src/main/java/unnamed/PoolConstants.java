package unnamed;

import java.util.concurrent.ThreadFactory;

/** The worker pool's purge-thread factory and the worker handed out once the pool is shut down (RxJava's IoScheduler). */
public final class PoolConstants {
    public static final ThreadFactory PURGE_THREAD_FACTORY = new NamedThreadFactory("RxCachedWorkerPoolEvictor");
    public static final PooledItem SHUTDOWN_ITEM = new PooledItem(new NamedThreadFactory("RxCachedThreadSchedulerShutdown"));

    static {
        SHUTDOWN_ITEM.dispose();
    }

    private PoolConstants() {
    }
}
