package unnamed;

/** Writes a decoded resource to the disk cache and frees what it holds once done (Glide's encoder). */
public interface Encoder {
    void cleanup();
}
