/*
 * Creates single-thread scheduled executors. When purging is enabled, it records them in a
 * registry and runs one shared background executor that executes PoolPurgeTask at a fixed period.
 * The static initializer reads two system properties through SystemPropertyReader and then starts
 * the purge task, so the settings stay fixed for the life of the class.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.functions.Function;

public abstract class SchedulerPoolFactory {

    public static final AtomicReference purgeExecutorRef;

    public static final Map executorRegistry;

    public static final boolean purgeEnabled;

    public static final int purgePeriodSeconds;

    static {
        purgeExecutorRef = new AtomicReference();
        executorRegistry = new ConcurrentHashMap();
        Function<String, String> propertyGetter = new SystemPropertyReader();
        // Purging stays on unless rx2.purge-enabled is set to something other than "true". A
        // missing property or a reader error keeps the default, true.
        purgeEnabled = getBooleanProperty(true, "rx2.purge-enabled", true, true, propertyGetter);
        // The period is read only when purging is on; otherwise the fallback 1 is used. A value
        // like "abc" fails parsing and yields the default 1.
        purgePeriodSeconds = getIntProperty(purgeEnabled, "rx2.purge-period-seconds", 1, 1, propertyGetter);
        startPurgeTask();
    }

    public static ScheduledExecutorService newScheduledExecutor(ThreadFactory factory) {
        ScheduledExecutorService sex = Executors.newScheduledThreadPool(1, factory);
        registerExecutor(purgeEnabled, sex);
        return sex;
    }

    /**
     * hasProperty decides between reading the key and returning fallbackValue without calling the
     * getter.
     */
    public static boolean getBooleanProperty(boolean hasProperty, String key, boolean defaultValue, boolean fallbackValue, Function<String, String> propertyGetter) {
        if (hasProperty) {
            try {
                String value = propertyGetter.apply(key);
                if (value == null)
                    return defaultValue;

                // Any value other than exactly "true" gives false, so "TRUE" or "yes" also turn
                // purging off.
                return "true".equals(value);
            } catch (Throwable ignored) {
                return defaultValue;
            }
        }

        return fallbackValue;
    }

    public static int getIntProperty(boolean hasProperty, String key, int defaultValue, int fallbackValue, Function<String, String> propertyGetter) {
        if (hasProperty) {
            try {
                String value = propertyGetter.apply(key);
                if (value == null)
                    return defaultValue;

                return Integer.parseInt(value);
            } catch (Throwable ignored) {
                return defaultValue;
            }
        }

        return fallbackValue;
    }

    public static void startPurgeTask() {
        startPurge(purgeEnabled);
    }

    public static void registerExecutor(boolean purgeEnabled, ScheduledExecutorService exec) {
        if (purgeEnabled && exec instanceof ScheduledThreadPoolExecutor) {
            ScheduledThreadPoolExecutor e = (ScheduledThreadPoolExecutor) exec;

            // The executor is both key and value, so the map works as a concurrent set.
            executorRegistry.put(e, exec);
        }
    }

    public static void startPurge(boolean purgeEnabled) {
        if (purgeEnabled) {
            // Loops until a purge executor is installed. If another thread wins the
            // compare-and-set, the newly built executor is shut down, and the next pass sees the
            // winner and returns.
            for (; ; ) {
                ScheduledExecutorService curr = (ScheduledExecutorService) purgeExecutorRef.get();
                if (curr != null) {
                    return;
                }
                ScheduledExecutorService next = Executors.newScheduledThreadPool(1, new NamedThreadFactory("RxSchedulerPurge"));
                if (purgeExecutorRef.compareAndSet(curr, next)) {
                    PoolPurgeTask task = new PoolPurgeTask();
                    // The first run waits one full period, which is 1 second with the defaults.
                    next.scheduleAtFixedRate(task, purgePeriodSeconds, purgePeriodSeconds, TimeUnit.SECONDS);
                    return;
                } else {
                    next.shutdownNow();
                }
            }
        }
    }

}
