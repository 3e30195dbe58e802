package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

/** Makes daemon threads named prefix-1, prefix-2, ... (RxJava's RxThreadFactory). */
public final class NamedThreadFactory implements ThreadFactory {
    private final String prefix;
    /**
     * The atomic counter gives the next number even under concurrent calls, so every thread name
     * is distinct.
     */
    private final AtomicLong count = new AtomicLong();

    public NamedThreadFactory(String prefix) {
        this.prefix = prefix;
    }

    @Override
    public Thread newThread(Runnable r) {
        Thread thread = new Thread(r, prefix + "-" + count.incrementAndGet());
        // Daemon threads do not keep the JVM running once all other threads have ended.
        thread.setDaemon(true);
        return thread;
    }
}
