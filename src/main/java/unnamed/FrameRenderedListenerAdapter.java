/*
 * Bridges the platform MediaCodec frame-rendered callback to a Media3 MediaCodecAdapter listener,
 * reporting the adapter in place of the raw MediaCodec and passing both timestamps through
 * unchanged.
 */
package unnamed;

import android.media.MediaCodec;

import androidx.media3.exoplayer.mediacodec.AsynchronousMediaCodecAdapter;
import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter;

public final class FrameRenderedListenerAdapter implements MediaCodec.OnFrameRenderedListener {
    public final AsynchronousMediaCodecAdapter adapter;
    public final MediaCodecAdapter.OnFrameRenderedListener listener;

    public FrameRenderedListenerAdapter(AsynchronousMediaCodecAdapter asynchronousMediaCodecAdapter, MediaCodecAdapter.OnFrameRenderedListener onFrameRenderedListener) {
        this.adapter = asynchronousMediaCodecAdapter;
        this.listener = onFrameRenderedListener;
    }

    @Override // android.media.MediaCodec.OnFrameRenderedListener
    public final void onFrameRendered(MediaCodec mediaCodec, long presentationTimeUs, long nanoTime) {
        // getClass throws NullPointerException when adapter is null, before the listener is
        // reached.
        this.adapter.getClass();
        this.listener.onFrameRendered(this.adapter, presentationTimeUs, nanoTime);
    }
}
