package unnamed;

/** Marks a job that its owner completes (kotlinx's CompletableJob). */
public interface SequenceMarker {
}
