package unnamed;

import java.io.IOException;
import java.io.InputStream;

/** The stream that a zip entry's data is read through (zip4j's CipherInputStream). */
public interface StreamSource {
    void setStream(InputStream inputStream) throws IOException;

    byte[] getCurrentBuffer();

    void close() throws IOException;

    int read(byte[] b, int off, int len) throws IOException;
}
