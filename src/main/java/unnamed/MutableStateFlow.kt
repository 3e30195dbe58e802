package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** A flow that holds one value, which its collectors get first and then each change of (kotlinx's MutableStateFlow). */
interface MutableStateFlow<T> : Flow<T>, FlowCollector<T> {
    var value: T

    fun compareAndSet(expect: T, update: T): Boolean
}
