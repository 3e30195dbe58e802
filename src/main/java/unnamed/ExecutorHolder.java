/*
 * Creates one disk I/O executor and one main-thread executor when the class loads, and shares both
 * through static fields and getters.
 */
package unnamed;

import java.util.concurrent.Executor;

public abstract class ExecutorHolder {
   public static final Executor diskIo = new DiskIoExecutor();
   public static final Executor mainThread = new MainThreadExecutor();

   public static Executor getDiskIo() {
      return diskIo;
   }

   public static Executor getMainThread() {
      return mainThread;
   }
}
