package unnamed;

/** An entry of a grouped linked map, found by its key (Glide's GroupedLinkedMap entry). */
public class KeyedEntry {
    public final Object key;

    public KeyedEntry(Object key) {
        this.key = key;
    }
}
