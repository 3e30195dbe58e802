/*
 * Locates which entry of a SegmentList's index table covers a position, using a plain binary
 * search over int arrays.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class BinarySearchUtils {

    public static final int binarySearch(int[] array, int value, int fromIndex, int toIndex) {
        Intrinsics.checkNotNullParameter(array, "$this$binarySearch");
        int high = toIndex - 1;
        while (fromIndex <= high) {
            int mid = (fromIndex + high) >>> 1;
            int midValue = array[mid];
            if (midValue < value) {
                fromIndex = mid + 1;
            } else if (midValue <= value) {
                return mid;
            } else {
                high = mid - 1;
            }
        }
        // On a miss the result is -(insertion point) - 1, so any negative value marks a miss.
        return -fromIndex - 1;
    }

    public static final int segmentIndex(SegmentList segmentList, int pos) {
        Intrinsics.checkNotNullParameter(segmentList, "$this$segment");
        int binarySearch = binarySearch(segmentList.getSegmentIndices(), pos + 1, 0, segmentList.getSegments().length);
        // Example with indices {3, 7, 10}: pos 5 searches for 6 and misses with -2, and ~(-2)
        // gives segment 1. pos 2 searches for 3 and finds it at 0.
        return binarySearch < 0 ? ~binarySearch : binarySearch;
    }
}
