/*
 * Output stream filter that writes ints and shorts in a selectable byte order, which stays
 * big-endian unless the public byteOrder field is changed. Each value is split with shifts and
 * masks into single-byte writes on out. Byte arrays go straight to the wrapped stream.
 */
package unnamed;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteOrder;

public final class EndianOutputStream extends FilterOutputStream {
    public ByteOrder byteOrder;
    public final OutputStream out;

    public EndianOutputStream(OutputStream outputStream) {
        super(outputStream);
        this.byteOrder = ByteOrder.BIG_ENDIAN;
        this.out = outputStream;
    }

    /**
     * Writes four bytes, most significant first unless little-endian. For example, 0x01020304 goes
     * out as 01 02 03 04 big-endian and 04 03 02 01 little-endian. A null byteOrder writes
     * nothing.
     */
    public final void writeInt(int i) throws IOException {
        ByteOrder byteOrder = this.byteOrder;
        if (byteOrder == ByteOrder.LITTLE_ENDIAN) {
            this.out.write((i >>> 0) & 255);
            this.out.write((i >>> 8) & 255);
            this.out.write((i >>> 16) & 255);
            this.out.write((i >>> 24) & 255);
            return;
        }
        if (byteOrder == ByteOrder.BIG_ENDIAN) {
            this.out.write((i >>> 24) & 255);
            this.out.write((i >>> 16) & 255);
            this.out.write((i >>> 8) & 255);
            this.out.write((i >>> 0) & 255);
        }
    }

    /**
     * The short is sign-extended before shifting, but masking with 255 keeps only the wanted byte.
     * For example, (short) -2 is written as FF FE big-endian.
     */
    public final void writeShort(short s) throws IOException {
        ByteOrder byteOrder = this.byteOrder;
        if (byteOrder == ByteOrder.LITTLE_ENDIAN) {
            this.out.write((s >>> 0) & 255);
            this.out.write((s >>> 8) & 255);
            return;
        }
        if (byteOrder == ByteOrder.BIG_ENDIAN) {
            this.out.write((s >>> 8) & 255);
            this.out.write((s >>> 0) & 255);
        }
    }

    @Override // java.io.FilterOutputStream, java.io.OutputStream
    public final void write(byte[] bArr) throws IOException {
        this.out.write(bArr);
    }

    @Override // java.io.FilterOutputStream, java.io.OutputStream
    public final void write(byte[] bArr, int i, int i2) throws IOException {
        this.out.write(bArr, i, i2);
    }
}
