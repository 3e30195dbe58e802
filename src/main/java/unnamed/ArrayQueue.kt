/*
 * Keeps a first-in first-out queue in a ring buffer whose power-of-two size lets indices wrap by
 * masking, and head equal to tail means empty, so an add that fills the buffer doubles it at once.
 */
package unnamed

// 简化的 ArrayDeque 实现
open class ArrayQueue<E : Any> {
    var elements = arrayOfNulls<Any?>(16)
    var head = 0
    var tail = 0

    fun addLast(element: E) {
        elements[tail] = element
        // With size 16, a tail of 15 wraps to 0.
        tail = (tail + 1) and (elements.size - 1)
        if (tail == head) {
            grow()
        }
    }

    fun grow() {
        val oldSize = elements.size
        val newSize = oldSize shl 1
        val newElements = arrayOfNulls<Any?>(newSize)
        elements.copyInto(newElements, 0, head, oldSize)
        // The wrapped elements from index 0 go after the head segment, which restores their order.
        elements.copyInto(newElements, oldSize - head, 0, head)
        elements = newElements
        head = 0
        tail = oldSize
    }

    fun isEmpty() = head == tail

    @Suppress("UNCHECKED_CAST")
    fun removeFirstOrNull(): E? {
        if (head == tail) return null
        val result = elements[head]
        elements[head] = null // 清除引用，帮助 GC
        head = (head + 1) and (elements.size - 1)
        return result as E
    }
}
