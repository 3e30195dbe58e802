/*
 * Installs thread-local state for ThreadContextElement entries of a coroutine context and later
 * puts it back. updateThreadContext treats the fold result as zero, a count or a single element,
 * and returns a token. restoreThreadContext must later get that same token on the same context to
 * undo the change.
 */
package unnamed

import kotlinx.coroutines.ThreadContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Element

/**
 * Token returned when no elements need restoring; it is compared by identity.
 */
internal val NO_THREAD_ELEMENTS = Symbol("NO_THREAD_ELEMENTS")

private val countElementsFn: (Any?, Element) -> Any? = CountElements
private val findElementFn: (ThreadContextElement<*>?, Element) -> ThreadContextElement<*>? = FindElement
private val updateStateFn: (ThreadState, Element) -> ThreadState = UpdateState

internal fun CoroutineContext.threadContextCount(): Any = fold(0, countElementsFn)!!

internal fun CoroutineContext.updateThreadContext(oldState: Any?): Any? {
    // A count passed back in as oldState skips folding the context again, while null makes it
    // count afresh.
    val countOrElement = oldState ?: threadContextCount()
    return when {
        // no ThreadContextElements in the context
        countOrElement === 0 -> NO_THREAD_ELEMENTS

        // several ThreadContextElements: collect their states
        countOrElement is Int -> fold(ThreadState(this, countOrElement), updateStateFn)

        else -> {
            // a single ThreadContextElement
            @Suppress("UNCHECKED_CAST")
            (countOrElement as ThreadContextElement<Any?>).updateThreadContext(this)
        }
    }
}

internal fun CoroutineContext.restoreThreadContext(oldState: Any?) {
    when {
        oldState === NO_THREAD_ELEMENTS -> return // very fast path
        oldState is ThreadState -> oldState.restore(this)
        else -> {
            // a single ThreadContextElement: look it up in the context
            @Suppress("UNCHECKED_CAST")
            (this.fold(null, findElementFn) as ThreadContextElement<Any?>)
                .restoreThreadContext(this, oldState)
        }
    }
}
