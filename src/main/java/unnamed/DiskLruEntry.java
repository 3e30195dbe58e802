/*
 * Holds the per-key record of a disk LRU cache. For each of the cache's value slots it precomputes
 * a committed file named key.i and a temporary file key.i.tmp in the cache directory. It also
 * keeps the byte lengths read from the journal. setLengths fills those lengths from journal fields
 * and rejects a wrong count or a non-numeric value with an IOException. The static accessors let
 * other classes read and change the readable flag, the current editor and the sequence number.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;

public final class DiskLruEntry {
    public final DiskLruCache diskLruCache;
    public final String key;

    /**
     * Lengths of this entry's files.
     */
    public final long[] lengths;

    /**
     * Index i in both file arrays matches value slot i and lengths[i].
     */
    public File[] cleanFiles;
    public File[] dirtyFiles;

    public boolean readable;

    public DiskLruEditor currentEditor;

    public long sequenceNumber;

    public DiskLruEntry(DiskLruCache diskLruCache, String key, DiskLruCacheMarker marker) {
        this(diskLruCache, key);
    }

    public DiskLruEntry(DiskLruCache diskLruCache, String key) {
        this.diskLruCache = diskLruCache;
        this.key = key;
        this.lengths = new long[DiskLruCache.getValueCount(diskLruCache)];
        this.cleanFiles = new File[DiskLruCache.getValueCount(diskLruCache)];
        this.dirtyFiles = new File[DiskLruCache.getValueCount(diskLruCache)];

        // With key "a" and two values, the loop yields a.0, a.0.tmp, a.1 and a.1.tmp. truncateTo
        // is the length of "a.", so each pass cuts the builder back to that prefix.
        StringBuilder fileBuilder = new StringBuilder(key).append('.');
        int truncateTo = fileBuilder.length();
        for (int i = 0; i < DiskLruCache.getValueCount(diskLruCache); i++) {
            fileBuilder.append(i);
            cleanFiles[i] = new File(DiskLruCache.getDirectory(diskLruCache), fileBuilder.toString());
            fileBuilder.append(".tmp");
            dirtyFiles[i] = new File(DiskLruCache.getDirectory(diskLruCache), fileBuilder.toString());
            fileBuilder.setLength(truncateTo);
        }
    }

    /**
     * Set lengths using decimal numbers like "10123".
     */
    public final void setLengths(String[] strings) throws IOException {
        // A field count that differs from the cache's value count is reported as an unexpected
        // journal line.
        if (strings.length != DiskLruCache.getValueCount(diskLruCache)) {
            throw invalidLengthsError(strings);
        }

        try {
            for (int i = 0; i < strings.length; i++) {
                // Parsing stops at the first bad value, and earlier slots have already been
                // overwritten by then.
                lengths[i] = Long.parseLong(strings[i]);
            }
        } catch (NumberFormatException e) {
            throw invalidLengthsError(strings);
        }
    }

    /**
     * Always throws rather than returns, which lets callers write throw invalidLengthsError(...).
     * The message lists all the original strings.
     */
    public final IOException invalidLengthsError(String[] strings) throws IOException {
        throw new IOException("unexpected journal line: " + Arrays.toString(strings));
    }

    /**
     * Each length is preceded by a space, so lengths 10 and 20 give " 10 20".
     */
    public String lengthsToString() {
        StringBuilder result = new StringBuilder();
        for (long size : lengths) {
            result.append(' ').append(size);
        }
        return result.toString();
    }

    /**
     * Returns the committed file for value {@code index}.
     */
    public File getCleanFile(int index) {
        return cleanFiles[index];
    }

    /**
     * Returns the temporary ".tmp" file for value {@code index}.
     */
    public File getDirtyFile(int index) {
        return dirtyFiles[index];
    }

    public static long[] getLengths(DiskLruEntry entry) {
        return entry.lengths;
    }

    public static String getKey(DiskLruEntry entry) {
        return entry.key;
    }

    public static long getSequenceNumber(DiskLruEntry entry) {
        return entry.sequenceNumber;
    }

    public static long setSequenceNumber(DiskLruEntry entry, long val) {
        return entry.sequenceNumber = val;
    }

    public static boolean isReadable(DiskLruEntry entry) {
        return entry.readable;
    }

    public static boolean setReadable(DiskLruEntry entry, boolean val) {
        return entry.readable = val;
    }

    public static DiskLruEditor getCurrentEditor(DiskLruEntry entry) {
        return entry.currentEditor;
    }

    public static DiskLruEditor setCurrentEditor(DiskLruEntry entry, DiskLruEditor editor) {
        return entry.currentEditor = editor;
    }

    public static void applyLengths(DiskLruEntry entry, String[] strings) throws IOException {
        entry.setLengths(strings);
    }
}
