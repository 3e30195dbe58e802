package unnamed;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;

/** One disk-cache write: the fetched data, the encoder that writes it and its options (Glide's DataCacheWriter). */
public class EncodeWriter {
    public final DataFetcher fetcher;
    public final Encoder encoder;
    public final Options options;

    public EncodeWriter(DataFetcher fetcher, Encoder encoder, Options options) {
        this.fetcher = fetcher;
        this.encoder = encoder;
        this.options = options;
    }
}
