package unnamed;

/** A job that child jobs attach to (kotlinx's Job). */
public interface SequenceOwner {
    ParentLink attachChild(JobBase child);
}
