/*
 * Reports whether a scope is active; a scope without a Job counts as active.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

object ScopeUtils {
    fun isActive(scope: CoroutineScope): Boolean = scope.isActive
}
