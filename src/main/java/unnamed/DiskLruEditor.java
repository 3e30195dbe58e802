package unnamed;

/** The editor of a disk LRU cache entry being written. */
public final class DiskLruEditor {
}
