/*
 * Reader over the String in text, reading from position up to length. No constructor fills these
 * public fields, so the caller must set them before reading. skip always returns 0, and close
 * drops the text, so ready then returns false.
 */
package unnamed;

import java.io.Reader;

public final class StringContentReader extends Reader {
    public int length;
    public int position = 0;
    public String text;

    @Override // java.io.Reader
    public final long skip(long n) {
        return 0L;
    }

    @Override // java.io.Reader
    public final boolean ready() {
        return this.text != null;
    }

    @Override // java.io.Reader, java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
        this.text = null;
    }

    @Override // java.io.Reader
    public final boolean markSupported() {
        return false;
    }

    @Override // java.io.Reader
    public final int read(char[] charBuffer, int offset, int count) {
        if (count == 0) {
            return 0;
        }
        int pos = this.position;
        int end = this.length;
        if (pos >= end) {
            return -1;
        }
        // Example: with length 10, position 7 and count 5, it copies 3 chars and returns 3, and
        // the next read returns -1.
        int toRead = Math.min(end - pos, count);
        String str = this.text;
        int start = this.position;
        str.getChars(start, start + toRead, charBuffer, offset);
        this.position += toRead;
        return toRead;
    }
}
