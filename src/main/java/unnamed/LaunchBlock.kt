package unnamed

import kotlinx.coroutines.CoroutineScope

// Wraps a request block so it can run inside a coroutine scope
fun launchBlock(block: suspend () -> Any?): suspend CoroutineScope.() -> Any? = {
    block()
}
