/*
 * Declares reads of unsigned 8- and 16-bit values, byte blocks and skips, all able to throw
 * IOException.
 */
package unnamed;

import java.io.IOException;

public interface DataReader {
    int getUInt16() throws IOException;

    short getUInt8() throws IOException;

    int read(byte[] data, int length) throws IOException;

    long skip(long length) throws IOException;
}
