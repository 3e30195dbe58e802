package unnamed

/** Keeps one slot per collector of a flow, made by the subclass and freed when the collector leaves (kotlinx's AbstractSharedFlow). */
abstract class AbstractSharedFlow<S : Any> {
    @Volatile
    protected var slots: Array<S?>? = null
        private set

    protected abstract fun createSlot(): S

    protected abstract fun createSlotArray(size: Int): Array<S?>

    protected fun allocateSlot(): S = synchronized(this) {
        var array = slots ?: createSlotArray(2)
        var index = array.indexOfFirst { it == null }
        if (index < 0) {
            index = array.size
            array = array.copyOf(array.size * 2)
        }
        val slot = createSlot()
        array[index] = slot
        slots = array
        slot
    }

    protected fun freeSlot(slot: S) {
        synchronized(this) {
            val array = slots ?: return
            val index = array.indexOf(slot)
            if (index >= 0) array[index] = null
        }
    }
}
