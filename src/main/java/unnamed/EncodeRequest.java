package unnamed;

/** Gives a decode job the disk cache its deferred write goes to. */
public interface EncodeRequest {
    DiskStore getDiskCache();

    /** A disk cache that takes the writer of an entry under its key. */
    interface DiskStore {
        void put(CacheKey key, EncodeWriter writer);
    }
}
