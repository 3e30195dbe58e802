package unnamed

import com.beldelia.boombattle.http.downloadx.core.*
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.actor
import java.io.File

abstract class RateLimitedTask(
    val coroutineScope: CoroutineScope
) : Task {

    var totalSize = 0L
    var downloadSize = 0L
    var isChunked = false

    private val limiter = RateLimiterState()

    // Requests are handled one at a time by this actor
    open val channel: SendChannel<ExecuteRequest> = GlobalScope.actor(Dispatchers.IO) {
        for (request in this) {
            // Each request is answered, in the order received, with the limiter filled with the
            // sizes at that moment (total, written, chunked).
            request.response.complete(limiter.also { it.totalSize = totalSize; it.downloadSize = downloadSize; it.isChunked = isChunked })
        }
    }

    fun FileTarget.toDirFile(): File = File(dir)

    fun FileTarget.toFile(): File = File(dir, fileName)

    override suspend fun execute(): Any? {
        val response = CompletableDeferred<Any?>()
        channel.send(ExecuteRequest(response))
        // Returns only once the actor has handled this request.
        return response.await()
    }
}
