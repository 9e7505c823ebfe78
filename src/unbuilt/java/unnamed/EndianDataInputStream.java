/*
 * Reads DataInput primitives from a wrapped stream in the order set by the byteOrder field,
 * big-endian by default, while counting consumed bytes in position. All reads go through one
 * DataInputStream. Multi-byte integers are assembled from single bytes so either order can apply,
 * and float and double reuse readInt and readLong. streamLength is known only when the reader is
 * built from a byte array or wraps another EndianDataInputStream, and is -1 otherwise. mark, reset
 * and skipBytes throw UnsupportedOperationException, and skipFully is the way to skip.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.DataInput;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteOrder;

public class EndianDataInputStream extends InputStream implements DataInput {
    /**
     * Scratch buffer of 8192 bytes, allocated on first need and used only by skipFully.
     */
    public byte[] skipBuffer;
    public final DataInputStream stream;

    /**
     * Count of bytes consumed; fixed-width reads add their size before reading, while read(byte[],
     * int, int) adds only what it actually read.
     */
    public int position;

    /**
     * May change between reads; readInt, readLong, readShort, readUnsignedShort and readChar check
     * it on each call.
     */
    public ByteOrder byteOrder;

    public int streamLength;

    public EndianDataInputStream(InputStream str) {
        this(str, 0);
    }

    public EndianDataInputStream(InputStream str, int offset) {
        super();
        ByteOrder defaultByteOrder = ByteOrder.BIG_ENDIAN;
        stream = new DataInputStream(str);
        // mark(0) goes to the wrapped DataInputStream, not to this class, whose mark throws.
        stream.mark(0);
        position = 0;
        byteOrder = defaultByteOrder;
        // The length carries over only from another EndianDataInputStream; any other source leaves
        // it as -1.
        streamLength = str instanceof EndianDataInputStream
                ? ((EndianDataInputStream) str).streamLength
                : -1;
    }

    public EndianDataInputStream(byte[] value) {
        this(new ByteArrayInputStream(value), 0);
        // A byte array's length is known exactly, so it replaces the -1.
        streamLength = value.length;
    }

    /**
     * Skips exactly amountToSkip bytes or throws EOFException. For example, skipFully(10000) on a
     * stream whose skip always returns 0 reads 8192 bytes, then 1808, and position grows by 10000.
     */
    public final void skipFully(int amountToSkip) throws IOException {
        int totalSkipped = 0;
        while (totalSkipped < amountToSkip) {
            int remaining = amountToSkip - totalSkipped;
            int skipped = (int) this.stream.skip(remaining);
            // Fall back to reading when skip makes no progress
            if (skipped <= 0) {
                if (skipBuffer == null) {
                    skipBuffer = new byte[8192];
                }
                // Reads no more than the buffer holds and never past the remaining count.
                int length = Math.min(8192, remaining);
                if ((skipped = this.stream.read(skipBuffer, 0, length)) == -1) {
                    throw new EOFException("Reached EOF while skipping " + amountToSkip + " bytes.");
                }
            }
            totalSkipped += skipped;
        }
        // position changes once, after the whole amount has been skipped.
        this.position += totalSkipped;
    }

    @Override
    public final int available() throws IOException {
        return stream.available();
    }

    @Override
    public final void mark(int readlimit) {
        throw new UnsupportedOperationException("Mark is currently unsupported");
    }

    @Override
    public final int read() throws IOException {
        position += 1;
        return stream.read();
    }

    @Override
    public final int read(byte[] buffer, int byteOffset, int byteCount) throws IOException {
        int result = stream.read(buffer, byteOffset, byteCount);
        // -1 at end of stream consumes nothing.
        if (result > 0) {
            position += result;
        }
        return result;
    }

    @Override
    public final boolean readBoolean() throws IOException {
        position += 1;
        return stream.readBoolean();
    }

    @Override
    public final byte readByte() throws IOException {
        position += 1;
        int ch = stream.read();
        if (ch < 0) {
            throw new EOFException();
        }
        return (byte) ch;
    }

    @Override
    public final char readChar() throws IOException {
        position += 2;
        char value = stream.readChar();
        // DataInputStream reads chars big-endian, so little-endian swaps the two bytes: bytes 0x41
        // 0x00 read as 0x4100 and swap to 0x0041.
        return byteOrder == ByteOrder.LITTLE_ENDIAN ? Character.reverseBytes(value) : value;
    }

    @Override
    public final double readDouble() throws IOException {
        // Built on readLong, so the bytes follow byteOrder and position grows by 8.
        return Double.longBitsToDouble(readLong());
    }

    @Override
    public final float readFloat() throws IOException {
        // Built on readInt, so the bytes follow byteOrder and position grows by 4.
        return Float.intBitsToFloat(readInt());
    }

    @Override
    public final void readFully(byte[] buffer) throws IOException {
        position += buffer.length;
        stream.readFully(buffer);
    }

    @Override
    public final void readFully(byte[] buffer, int byteOffset, int byteCount) throws IOException {
        position += byteCount;
        stream.readFully(buffer, byteOffset, byteCount);
    }

    @Override
    public final int readInt() throws IOException {
        position += 4;
        int ch1 = this.stream.read();
        int ch2 = this.stream.read();
        int ch3 = this.stream.read();
        int ch4 = this.stream.read();

        // read() returns -1 only at end of stream, and OR keeps its sign bit, so a negative result
        // means at least one byte was missing.
        if ((ch1 | ch2 | ch3 | ch4) < 0) {
            throw new EOFException();
        }
        // Example: bytes 01 02 03 04 give 0x04030201 little-endian and 0x01020304 big-endian.
        if (this.byteOrder == ByteOrder.LITTLE_ENDIAN) {
            return ((ch4 << 24) + (ch3 << 16) + (ch2 << 8) + (ch1));
        } else if (this.byteOrder == ByteOrder.BIG_ENDIAN) {
            return ((ch1 << 24) + (ch2 << 16) + (ch3 << 8) + (ch4));
        }
        // Reached only when byteOrder is neither constant, such as null; 0 is returned if
        // ErrorUtil.fail returns.
        ErrorUtil.fail(this.byteOrder, "Invalid byte order: ");
        return 0;
    }

    @Override
    public final String readLine() {
        return null;
    }

    @Override
    public final long readLong() throws IOException {
        position += 8;
        int ch1 = this.stream.read();
        int ch2 = this.stream.read();
        int ch3 = this.stream.read();
        int ch4 = this.stream.read();
        int ch5 = this.stream.read();
        int ch6 = this.stream.read();
        int ch7 = this.stream.read();
        int ch8 = this.stream.read();

        if ((ch1 | ch2 | ch3 | ch4 | ch5 | ch6 | ch7 | ch8) < 0) {
            throw new EOFException();
        }
        if (this.byteOrder == ByteOrder.LITTLE_ENDIAN) {
            // The upper bytes are widened to long before shifting so shifts of 32 or more do not
            // wrap; the lower three fit in an int.
            return (((long) ch8 << 56) + ((long) ch7 << 48) + ((long) ch6 << 40) +
                    ((long) ch5 << 32) + ((long) ch4 << 24) + (ch3 << 16) + (ch2 << 8) +
                    (ch1));
        } else if (this.byteOrder == ByteOrder.BIG_ENDIAN) {
            return (((long) ch1 << 56) + ((long) ch2 << 48) + ((long) ch3 << 40) +
                    ((long) ch4 << 32) + ((long) ch5 << 24) + (ch6 << 16) + (ch7 << 8) +
                    (ch8));
        }
        ErrorUtil.fail(this.byteOrder, "Invalid byte order: ");
        return 0L;
    }

    @Override
    public final short readShort() throws IOException {
        position += 2;
        int ch1 = this.stream.read();
        int ch2 = this.stream.read();
        if ((ch1 | ch2) < 0) {
            throw new EOFException();
        }
        if (this.byteOrder == ByteOrder.LITTLE_ENDIAN) {
            // The int sum is cast to short, so bytes FF FF give -1 in either order.
            return (short) ((ch2 << 8) + ch1);
        } else if (this.byteOrder == ByteOrder.BIG_ENDIAN) {
            return (short) ((ch1 << 8) + ch2);
        }
        ErrorUtil.fail(this.byteOrder, "Invalid byte order: ");
        return 0;
    }

    @Override
    public final String readUTF() throws IOException {
        // DataInputStream.readUTF reads its two length bytes big-endian whatever byteOrder says.
        String value = stream.readUTF();
        // The two length bytes, then one byte for each char from 1 to 0x7f, two up to 0x7ff
        // (and for 0) and three above.
        position += 2;
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            position += c >= 1 && c <= 0x7f ? 1 : c <= 0x7ff ? 2 : 3;
        }
        return value;
    }

    @Override
    public final int readUnsignedByte() throws IOException {
        position += 1;
        return stream.readUnsignedByte();
    }

    @Override
    public final int readUnsignedShort() throws IOException {
        position += 2;
        int ch1 = this.stream.read();
        int ch2 = this.stream.read();
        if ((ch1 | ch2) < 0) {
            throw new EOFException();
        }
        if (this.byteOrder == ByteOrder.LITTLE_ENDIAN) {
            // No sign extension: bytes FF 01 read little-endian give 0x01FF, which is 511.
            return ((ch2 << 8) + ch1);
        } else if (this.byteOrder == ByteOrder.BIG_ENDIAN) {
            return ((ch1 << 8) + ch2);
        }
        ErrorUtil.fail(this.byteOrder, "Invalid byte order: ");
        return 0;
    }

    @Override
    public final void reset() {
        throw new UnsupportedOperationException("Reset is currently unsupported");
    }

    @Override
    public final int skipBytes(int n) {
        throw new UnsupportedOperationException("skipBytes is currently unsupported");
    }
}
