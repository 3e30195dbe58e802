package unnamed;

/** Marks the entry constructor that the disk LRU cache calls. */
public final class DiskLruCacheMarker {
    private DiskLruCacheMarker() {
    }
}
