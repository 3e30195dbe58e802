/*
 * An immutable holder that pairs an input source with the decoder and encoder to use, plus a flag
 * for whether transcoding is enabled. All four fields are final and are set only in the
 * constructor.
 */
package unnamed;

public class DecodeRequest {

   public final InputSource source;
   public final Decoder decoder;
   public final Encoder encoder;
   public final boolean transcodeEnabled;

   public DecodeRequest(InputSource source, Decoder decoder, Encoder encoder, boolean transcodeEnabled) {
      this.source = source;
      this.decoder = decoder;
      this.encoder = encoder;
      this.transcodeEnabled = transcodeEnabled;
   }

   public InputSource getSource() {
      return this.source;
   }

   public Decoder getDecoder() {
      return this.decoder;
   }

   public Encoder getEncoder() {
      return this.encoder;
   }

   public boolean isTranscodeEnabled() {
      return this.transcodeEnabled;
   }
}
