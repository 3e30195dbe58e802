package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** Runs tasks one at a time on a background thread, for disk work. */
public final class DiskIoExecutor implements Executor {
    private final Executor executor = Executors.newSingleThreadExecutor();

    @Override
    public void execute(Runnable command) {
        executor.execute(command);
    }
}
