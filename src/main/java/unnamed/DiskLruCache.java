package unnamed;

import java.io.File;

/**
 * The disk LRU cache that an entry belongs to: its directory and how many values an entry holds
 * (Glide's disklrucache), read by its entries.
 */
public final class DiskLruCache {
    public final File directory;
    public final int valueCount;

    public DiskLruCache(File directory, int valueCount) {
        this.directory = directory;
        this.valueCount = valueCount;
    }

    public static int getValueCount(DiskLruCache cache) {
        return cache.valueCount;
    }

    public static File getDirectory(DiskLruCache cache) {
        return cache.directory;
    }
}
