package unnamed

import kotlinx.coroutines.CompletableDeferred

/** A request to a rate-limited task's actor, answered through [response]. */
class ExecuteRequest(val response: CompletableDeferred<Any?>)
