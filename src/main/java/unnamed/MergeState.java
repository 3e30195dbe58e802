package unnamed;

/** The merge-paths shape: how its paths combine (Lottie's MergePaths model). */
public interface MergeState {
    void validate();

    boolean isEmpty();

    Mode getMode();

    enum Mode {
        MERGE,
        ADD,
        SUBTRACT,
        INTERSECT,
        EXCLUDE_INTERSECTIONS
    }
}
