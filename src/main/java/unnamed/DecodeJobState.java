/*
 * Carries a cache key, data fetcher and encoder from init to encode. encode wraps the fetcher and
 * encoder in an EncodeWriter and puts it in the request's disk cache under the key. reset clears
 * all three fields so the holder can be filled again.
 */
package unnamed;

import android.os.Trace;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;

/** Holds what is needed for a deferred write to the disk cache during a decode job. */
public class DecodeJobState {
  public CacheKey key;
  public DataFetcher fetcher;
  public Encoder encoder;

  public void init(CacheKey key, DataFetcher fetcher, Encoder encoder) {
    this.key = key;
    this.fetcher = fetcher;
    this.encoder = encoder;
  }

  public boolean isEncoderSet() {
    return encoder != null;
  }

  /**
   * Expects init to have set the fields, because the finally block calls encoder.cleanup()
   * directly.
   */
  public void encode(EncodeRequest encodeRequest, Options options) {
    Trace.beginSection("DecodeJob.encode");

    try {
      EncodeWriter writer = new EncodeWriter(fetcher, encoder, options);
      encodeRequest.getDiskCache().put(key, writer);
    } finally {
      encoder.cleanup();
      Trace.endSection();
    }
  }

  public void reset() {
    key = null;
    fetcher = null;
    encoder = null;
  }
}
