/*
 * Runs the stored suspend block and returns its result to the caller.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class LaunchBlockRunner<T>(private val block: suspend () -> T) {

    suspend operator fun invoke(scope: CoroutineScope): T {
        return block()
    }
}
