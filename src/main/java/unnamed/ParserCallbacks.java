package unnamed;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;
import com.bumptech.glide.util.ExceptionCatchingInputStream;

import java.io.IOException;

/**
 * Decode callbacks for a stream that may fail while it is read (Glide's StreamBitmapDecoder): the
 * buffer keeps the bounds read, and a read error fails the decode and returns its bitmap to the pool.
 */
public class ParserCallbacks implements Downsampler.DecodeCallbacks {
    private final RecyclableBufferedInputStream bufferedStream;
    private final ExceptionCatchingInputStream exceptionStream;

    public ParserCallbacks(RecyclableBufferedInputStream bufferedStream, ExceptionCatchingInputStream exceptionStream) {
        this.bufferedStream = bufferedStream;
        this.exceptionStream = exceptionStream;
    }

    @Override
    public void onObtainBounds() {
        bufferedStream.fixMarkLimit();
    }

    @Override
    public void onDecodeComplete(BitmapPool bitmapPool, Bitmap downsampled) throws IOException {
        IOException streamException = exceptionStream.getException();
        if (streamException != null) {
            if (downsampled != null) {
                bitmapPool.put(downsampled);
            }
            throw streamException;
        }
    }
}
