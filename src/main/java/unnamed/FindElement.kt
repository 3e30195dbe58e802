/*
 * A fold operation for CoroutineContext.fold, starting from null.
 */
package unnamed

import kotlinx.coroutines.ThreadContextElement
import kotlin.coroutines.CoroutineContext

/** Folds a context into its first thread-context element. */
object FindElement : (ThreadContextElement<*>?, CoroutineContext.Element) -> ThreadContextElement<*>? {
    /**
     * Once found is non-null it is kept, so the fold ends with the first ThreadContextElement, or
     * null if none.
     */
    override fun invoke(found: ThreadContextElement<*>?, element: CoroutineContext.Element): ThreadContextElement<*>? =
        found ?: element as? ThreadContextElement<*>
}
