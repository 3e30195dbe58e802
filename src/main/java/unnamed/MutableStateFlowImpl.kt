package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector

class MutableStateFlowImpl(initialState: Any) : AbstractSharedFlow<StateFlowSlot>(), MutableStateFlow<Any?>, CancellableFlow<Any?>, FusibleFlow<Any?> {
    @Volatile
    private var _state: Any? = initialState

    @JvmField
    var sequence = 0

    override var value: Any?
        get() {
            val state = _state
            // A stored null is kept as the NULL marker, so readers never see the marker itself.
            return if (state === NULL) null else state
        }
        set(value) { updateState(null, value ?: NULL) }

    override fun compareAndSet(expect: Any?, update: Any?): Boolean =
        updateState(expect ?: NULL, update ?: NULL)

    override suspend fun emit(value: Any?) {
        // Never suspends. Slow collectors skip intermediate values and see only the latest one.
        this.value = value
    }

    /**
     * A null expectedState means an unconditional set. Otherwise this is a CAS using equals, and
     * it fails only on a mismatch.
     */
    fun updateState(expectedState: Any?, newState: Any): Boolean {
        // Example: sequence 0 becomes 1 while the slots are notified. A concurrent update raises
        // it to 3, so the loop notifies again and ends at 4.
        var curSequence: Int
        var curSlots: Array<StateFlowSlot?>? = slots // benign race, we will not use it
        synchronized(this) {
            val oldState = _state
            if (expectedState != null && oldState != expectedState) return false // CAS support
            if (oldState == newState) return true // Don't do anything if value is not changing, but CAS -> true
            _state = newState
            curSequence = sequence
            if (curSequence and 1 == 0) { // even sequence means quiescent state flow (no ongoing update)
                curSequence++ // make it odd
                sequence = curSequence
            } else {
                // update is already in progress, the running loop will pick this one up
                sequence = curSequence + 2 // change sequence to notify an update
                return true // updated
            }
            curSlots = slots // read current reference to collectors under lock
        }
        /*
           Fire value updates outside of the lock.
           Loop until we're done firing all the changes.
         */
        while (true) {
            // Benign race on element read from array
            curSlots?.forEach {
                it?.makePending()
            }
            // check if the value was updated again while we were updating the old one
            synchronized(this) {
                if (sequence == curSequence) { // nothing changed, we are done
                    sequence = curSequence + 1 // make sequence even again
                    return true // done, updated
                }
                // reread everything for the next loop under the lock
                curSequence = sequence
                curSlots = slots
            }
        }
    }

    override fun fuse(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow) = fuseStateFlow(this, context, capacity, onBufferOverflow)

    override suspend fun collect(collector: FlowCollector<Any?>): Nothing {
        // updateState marks this slot pending to wake the collector after a change.
        val slot = allocateSlot()
        try {
            val collectorJob = coroutineContext[Job]
            var oldState: Any? = null // previously emitted T!! | NULL (null -- nothing emitted yet)
            // The loop is arranged so that it starts delivering current value without waiting first
            while (true) {
                // use the most recent state here
                val newState = _state
                // always check for cancellation
                collectorJob?.ensureActive()
                // Conflate value emissions using equality
                if (oldState == null || oldState != newState) {
                    collector.emit(if (newState === NULL) null else newState)
                    oldState = newState
                }
                // Note: if awaitPending is cancelled, then it bails out of this loop and calls freeSlot
                if (!slot.takePending()) { // try fast-path without suspending first
                    slot.awaitPending() // only suspend for new values when needed
                }
            }
        } finally {
            // Runs on cancellation too, so a cancelled collector always gives its slot back.
            freeSlot(slot)
        }
    }

    override fun createSlot() = StateFlowSlot()
    override fun createSlotArray(size: Int): Array<StateFlowSlot?> = arrayOfNulls(size)
}
