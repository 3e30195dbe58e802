package unnamed

import kotlinx.coroutines.flow.Flow

/** A flow whose collection checks for cancellation itself (kotlinx's CancellableFlow). */
interface CancellableFlow<out T> : Flow<T>
