/*
 * One immutable step of an Aztec high-level encoding: the chain of emitted command nodes, the
 * current mode, the raw bytes still pending and the total bit cost. Each with-method returns a new
 * state, so candidates can share a prefix chain. isCheaperThan compares candidates, and toBlocks
 * replays the chosen chain into a BitWriter.
 */
package unnamed;

import java.util.Deque;
import java.util.LinkedList;

public final class AztecState {
    public final Node command;

    public final int mode;

    public final int bytes;

    public final int bits;

    public static final AztecState START = new AztecState(Node.EMPTY, 0, 0, 0);

    public AztecState(Node command, int mode, int bytes, int bits) {
        this.command = command;
        this.mode = mode;
        this.bytes = bytes;
        this.bits = bits;
    }

    public AztecState withLiteral(int currentByte) {
        Node newCommand = command;
        int newMode = mode;
        int newBits = bits;

        // From mode 4 or 2 the state first latches to mode 0 and pays that latch's bit length
        // before counting the byte.
        if (newMode == 4 || newMode == 2) {
            // Table entries keep the code in the low 16 bits and its bit length above them.
            int transform = AztecModeTables.LATCH_TABLE[newMode][0];
            newCommand = newCommand.add(transform & 0xFFFF, transform >> 16);
            newBits += transform >> 16;
            newMode = 0;
        }

        int addBits;
        // The first pending byte and the 32nd cost 18 bits each, the 63rd costs 9, and every other
        // byte costs 8.
        if (bytes == 0 || bytes == 31) {
            addBits = 18;
        } else if (bytes == 62) {
            addBits = 9;
        } else {
            addBits = 8;
        }

        AztecState result = new AztecState(newCommand, newMode, bytes + 1, newBits + addBits);
        // At 2078 pending bytes the run is folded into the chain, with the current byte counted as
        // consumed.
        if (result.bytes == 2078) {
            return result.trimBytes(currentByte + 1);
        } else {
            return result;
        }
    }

    public AztecState trimBytes(int currentByte) {
        if (bytes == 0) {
            return this;
        }
        // The pending run ends just before currentByte: with 3 bytes and currentByte 10 it covers
        // input indexes 7 to 9.
        Node command = this.command.addBytes(currentByte - bytes, bytes);
        int bytes = 0;
        int mode = this.mode;
        int bits = this.bits;
        return new AztecState(command, mode, bytes, bits);
    }

    public AztecState withDistance(int mode, int dist) {
        Node command = this.command;
        int newMode = this.mode;
        int newBits = this.bits;
        if (mode != newMode) {
            int transform = AztecModeTables.LATCH_TABLE[newMode][mode];

            command = command.add(transform & 0xFFFF, transform >> 16);
            newBits += transform >> 16;
        }
        int addBits = mode == 2 ? 4 : 5;
        command = command.add(dist, addBits);

        return new AztecState(command, mode, 0, newBits + addBits);
    }

    public AztecState withDistanceCode(int code, int extra) {
        Node command = this.command;
        int mode = this.mode;
        int addBits = mode == 2 ? 4 : 5;
        command = command.add(AztecModeTables.SHIFT_TABLE[mode][code], addBits).add(extra, 5);

        return new AztecState(command, mode, 0, bits + addBits + 5);
    }

    public int getBytes() {
        return bytes;
    }

    public int getBits() {
        return bits;
    }

    public int getMode() {
        return mode;
    }

    public boolean isCheaperThan(AztecState other) {
        // For example, this state in mode 0 with 20 bits is compared with one in mode 1 with 26
        // bits. The latch costs 5, so 25 <= 26 and this one wins. Ten bits are added when the
        // other has pending bytes and this one has none or more.
        int cost = bits + (AztecModeTables.LATCH_TABLE[mode][other.mode] >> 16);
        if (other.bytes > 0 && (bytes == 0 || bytes > other.bytes)) {
            cost += 10;
        }
        return (cost <= other.bits);
    }

    @Override
    public String toString() {
        return String.format("%s bits=%d bytes=%d", AztecModeTables.MODE_NAMES[mode], bits, bytes);
    }

    public BitWriter toBlocks(byte[] input) {
        Deque<Node> commands = new LinkedList<>();
        // Trimming at input.length flushes any pending bytes. The walk then reverses the chain so
        // that nodes are written oldest first.
        Node node = trimBytes(input.length).command;
        while (node != null) {
            commands.addFirst(node);
            node = node.getPrevious();
        }
        BitWriter writer = new BitWriter();
        for (Node nodeC : commands) {
            nodeC.appendTo(writer, input);
        }

        return writer;
    }
}
