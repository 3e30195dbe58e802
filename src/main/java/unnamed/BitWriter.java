package unnamed;

import java.util.BitSet;

/** A growing run of bits, each value appended most significant bit first (ZXing's BitArray). */
public final class BitWriter {
    private final BitSet bits = new BitSet();
    private int size;

    public void appendBits(int value, int numBits) {
        for (int i = numBits - 1; i >= 0; i--) {
            bits.set(size++, ((value >> i) & 1) != 0);
        }
    }
}
