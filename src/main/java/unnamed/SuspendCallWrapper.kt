/*
 * Base Flow whose collect wraps the collector in a SafeDataCollector and lets subclasses emit
 * through doInvoke.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.coroutineContext

public abstract class SuspendCallWrapper : Flow<Any?> {
   abstract suspend fun doInvoke(collector: FlowCollector<Any?>)

   final override suspend fun collect(collector: FlowCollector<Any?>) {
      val safeCollector = SafeDataCollector(collector, coroutineContext)
      try {
         doInvoke(safeCollector)
      } finally {
         // Sits in finally, so it runs whether doInvoke returns, throws or is cancelled.
         safeCollector.releaseIntercepted()
      }
   }
}
