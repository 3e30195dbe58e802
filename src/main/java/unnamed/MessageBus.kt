package unnamed

import com.jeremyliao.liveeventbus.LiveEventBus
import com.jeremyliao.liveeventbus.core.Observable

/** Keyed events between the game bridge and the screens, on LiveEventBus. */
object MessageBus {
    @JvmStatic
    fun <T> get(key: String, type: Class<T>): Observable<T> = LiveEventBus.get(key, type)
}
