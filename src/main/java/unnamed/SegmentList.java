package unnamed;

/** A byte string held in segments: the segments and the cumulative end index of each (Okio's SegmentedByteString). */
public interface SegmentList {
    int[] getSegmentIndices();

    Object[] getSegments();
}
