/*
 * Holds, in two arrays sized n, each thread-context element with the value its update returned;
 * append fills the slots in order and restore gives each value back to its own element.
 */
package unnamed

import kotlinx.coroutines.ThreadContextElement
import kotlin.coroutines.CoroutineContext

/** The saved states of several thread-context elements, restored in reverse order (kotlinx's ThreadContext). */
class ThreadState(@JvmField val context: CoroutineContext, n: Int) {
    private val values = arrayOfNulls<Any>(n)
    private val elements = arrayOfNulls<ThreadContextElement<Any?>>(n)
    /**
     * Next free slot; appending more than n elements throws ArrayIndexOutOfBoundsException.
     */
    private var i = 0

    fun append(element: ThreadContextElement<*>, value: Any?) {
        values[i] = value
        @Suppress("UNCHECKED_CAST")
        elements[i++] = element as ThreadContextElement<Any?>
    }

    fun restore(context: CoroutineContext) {
        for (i in elements.indices.reversed()) {
            // Every one of the n slots is visited, so all must have been appended first, or the
            // non-null assertion throws.
            elements[i]!!.restoreThreadContext(context, values[i])
        }
    }
}
