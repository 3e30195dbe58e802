package unnamed

import kotlin.coroutines.coroutineContext

public abstract class SuspendCallWrapper : DataStream {
   abstract suspend fun doInvoke(collector: DataCollector)

   final override suspend fun collect(collector: DataCollector) {
      // The finally releases the intercepted state even when doInvoke throws or is cancelled.
      val safeCollector = SafeDataCollector(collector, coroutineContext)
      try {
         doInvoke(safeCollector)
      } finally {
         safeCollector.releaseIntercepted()
      }
   }
}
