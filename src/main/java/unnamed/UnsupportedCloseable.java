/*
 * Closeable whose finalize override is empty and synchronized, so finalization does no work.
 */
package unnamed;

import java.io.Closeable;

public class UnsupportedCloseable implements Closeable {
    @Override
    public synchronized void finalize() {
    }

    @Override
    public void close() {
        throw null;
    }
}
