/*
 * Glide ResourceDecoder for InputStream sources that leaves the actual decoding to a Downsampler.
 * decodeStream wraps the input in a buffered stream, then in an exception-catching stream, then in
 * a mark-enforcing reader. It passes that reader, together with ParserCallbacks built from the two
 * inner streams, to the Downsampler. handles and decode cast their Object source to InputStream
 * and forward to the stream methods, so any other source type fails with ClassCastException.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;
import com.bumptech.glide.util.ExceptionCatchingInputStream;
import com.bumptech.glide.util.MarkEnforcingInputStream;

import java.io.IOException;
import java.io.InputStream;

public class StreamResourceDecoder implements ResourceDecoder {
    public final Downsampler decoder;
    /**
     * Pool that a newly created RecyclableBufferedInputStream draws its buffer from, used only
     * when the caller's stream is not already buffered.
     */
    public final ArrayPool arrayPool;

    public StreamResourceDecoder(Downsampler decoder, ArrayPool arrayPool) {
        this.decoder = decoder;
        this.arrayPool = arrayPool;
    }

    @Override
    public boolean handles(@NonNull Object source, @NonNull Options options) {
        return canDecodeStream((InputStream) source, options);
    }

    @Override
    public Resource decode(@NonNull Object source, int width, int height, @NonNull Options options) throws IOException {
        return decodeStream((InputStream) source, width, height, options);
    }

    public Resource decodeStream(@NonNull InputStream stream, int width, int height, @NonNull Options options) throws IOException {
        boolean ownsStream;
        RecyclableBufferedInputStream bufferedStream;
        // A stream that is already a RecyclableBufferedInputStream is reused as is and remains the
        // caller's to release.
        if (stream instanceof RecyclableBufferedInputStream) {
            bufferedStream = (RecyclableBufferedInputStream) stream;
            ownsStream = false;
        } else {
            bufferedStream = new RecyclableBufferedInputStream(stream, this.arrayPool);
            // A stream created here must be released here, which ownsStream records for the
            // finally block.
            ownsStream = true;
        }
        // Taken from a pool and always returned in the finally block, whether decoding succeeds or
        // throws.
        ExceptionCatchingInputStream exceptionCatchingInputStream = ExceptionCatchingInputStream.obtain(bufferedStream);
        MarkEnforcingInputStream imageReader = new MarkEnforcingInputStream(exceptionCatchingInputStream);
        // ParserCallbacks receives both the buffered stream and the exception-catching stream that
        // decoding reads through.
        ParserCallbacks callbacks = new ParserCallbacks(bufferedStream, exceptionCatchingInputStream);
        try {
            return this.decoder.decode(imageReader, width, height, options, callbacks);
        } finally {
            exceptionCatchingInputStream.release();
            // Only release the buffered stream if it was created here.
            if (ownsStream) {
                bufferedStream.release();
            }
        }
    }

    public boolean canDecodeStream(@NonNull InputStream stream, @NonNull Options options) {
        return this.decoder.handles(stream);
    }
}
