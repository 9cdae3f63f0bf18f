/*
 * An output stream that keeps no data and only adds up how many bytes have been written to it, in
 * the public count field.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.OutputStream;

public final class CountingOutputStream extends OutputStream {
    public long count;

    @Override
    public final void write(int b) {
        this.count++;
    }

    /**
     * Adds the whole array length; a null array throws NullPointerException when its length is
     * read.
     */
    @Override
    public final void write(byte[] bytes) {
        this.count += bytes.length;
    }

    @Override
    public final void write(@NonNull byte[] bytes, int offset, int length) {
        // For a 10-byte array, offset 4 with length 6 gives 10 - 10 = 0 and passes, while length 7
        // gives 1 and throws.
        if (offset < 0 || offset > bytes.length || length < 0 || (offset + length) - bytes.length > 0) {
            throw new IndexOutOfBoundsException();
        }
        this.count += length;
    }
}
