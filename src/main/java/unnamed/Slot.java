package unnamed;

/** The heap that an indexed node sits in (kotlinx's ThreadSafeHeap). */
public interface Slot {
}
