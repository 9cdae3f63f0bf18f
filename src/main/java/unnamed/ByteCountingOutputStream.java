/*
 * Discards written bytes, only adding their number to the public count.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.OutputStream;

/**
 * Lets you count how many bytes you wrote
 */
public final class ByteCountingOutputStream extends OutputStream {
    public long count;

    @Override
    public void write(int b) {
        count++;
    }

    @Override
    public void write(byte[] b) {
        count += b.length;
    }

    @Override
    public void write(@NonNull byte[] b, int off, int len) {
        // The (off + len) < 0 check catches int overflow: off = 1 and len = Integer.MAX_VALUE wrap
        // to a negative sum that the previous check would pass.
        if ((off < 0) || (off > b.length) || (len < 0) ||
                ((off + len) > b.length) || ((off + len) < 0)) {
            throw new IndexOutOfBoundsException();
        }
        count += len;
    }
}
