package unnamed;

import java.util.ArrayList;
import java.util.concurrent.ScheduledThreadPoolExecutor;

/** Purges the cancelled tasks of every registered executor and forgets the ones shut down (RxJava's ScheduledTask purge). */
public final class PoolPurgeTask implements Runnable {
    @Override
    public void run() {
        for (Object key : new ArrayList<>(SchedulerPoolFactory.executorRegistry.keySet())) {
            ScheduledThreadPoolExecutor executor = (ScheduledThreadPoolExecutor) key;
            if (executor.isShutdown()) {
                SchedulerPoolFactory.executorRegistry.remove(executor);
            } else {
                executor.purge();
            }
        }
    }
}
