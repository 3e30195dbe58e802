package unnamed;

/** The modules of a QR code, one byte each (ZXing's ByteMatrix). */
public interface ModuleMatrix {
    int getWidth();

    int getHeight();

    byte[][] getArray();
}
