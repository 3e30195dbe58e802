/*
 * InputStream that forwards reads, close, buffer access and stream replacement to a StreamSource.
 * Single-byte and whole-array reads both funnel into read(byte[], int, int), so a subclass that
 * overrides that one method changes every read path. unread does nothing here.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.PushbackInputStream;

public abstract class DelegatingInputStream extends InputStream {

    public StreamSource source;

    public byte[] singleByteBuffer = new byte[1];

    public DelegatingInputStream(StreamSource streamSource) {
        this.source = streamSource;
    }

    public void setStream(InputStream inputStream) throws IOException {
        this.source.setStream(inputStream);
    }

    public byte[] getBuffer() {
        return this.source.getCurrentBuffer();
    }

    public void close() throws IOException {
        this.source.close();
    }

    public void unread(PushbackInputStream stream) throws IOException {
    }

    public int read() throws IOException {
        int bytesRead = this.read(this.singleByteBuffer);
        // Masks with 0xff so a byte of -1 returns 255 and cannot be mistaken for end of stream.
        return bytesRead == -1 ? -1 : this.singleByteBuffer[0] & 0xff;
    }

    public int read(byte[] b) throws IOException {
        return this.read(b, 0, b.length);
    }

    public int read(byte[] b, int off, int len) throws IOException {
        return this.source.read(b, off, len);
    }

}
