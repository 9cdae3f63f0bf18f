/*
 * Declares codec input operations: start, queue plain or encrypted input buffers, set parameters,
 * flush, shut down and release.
 */
package unnamed;

import android.os.Bundle;

import androidx.media3.decoder.CryptoInfo;

public interface CodecBufferSink {
    void flush();

    void queueInputBuffer(int i, int i2, int i3, long j, int i4);

    void queueSecureInputBuffer(int i, int i2, CryptoInfo cryptoInfo, long j, int i3);

    void release();

    void setParameters(Bundle bundle);

    void shutdown();

    void start();
}
