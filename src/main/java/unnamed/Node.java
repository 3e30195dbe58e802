package unnamed;

/**
 * One step of an Aztec encoding, linked to the step before it (ZXing's aztec Token): a run of bits,
 * or bytes of the input copied in binary-shift mode.
 */
public final class Node {
    public static final Node EMPTY = new Node(null, 0, 0, false);

    private final Node previous;
    private final int value;
    private final int count;
    private final boolean binaryShift;

    private Node(Node previous, int value, int count, boolean binaryShift) {
        this.previous = previous;
        this.value = value;
        this.count = count;
        this.binaryShift = binaryShift;
    }

    public Node add(int value, int bitCount) {
        return new Node(this, value, bitCount, false);
    }

    public Node addBytes(int start, int byteCount) {
        return new Node(this, start, byteCount, true);
    }

    public Node getPrevious() {
        return previous;
    }

    public void appendTo(BitWriter writer, byte[] text) {
        if (!binaryShift) {
            writer.appendBits(value, count);
            return;
        }
        for (int i = 0; i < count; i++) {
            if (i == 0 || (i == 31 && count <= 62)) {
                // the binary-shift code, then the length: 5 bits up to 31 bytes, else 5 zero bits and 11
                writer.appendBits(31, 5);
                if (count > 62) {
                    writer.appendBits(count - 31, 16);
                } else if (i == 0) {
                    writer.appendBits(Math.min(count, 31), 5);
                } else {
                    writer.appendBits(count - 31, 5);
                }
            }
            writer.appendBits(text[value + i], 8);
        }
    }
}
