/*
 * Adapts the platform MediaCodec frame-rendered callback to media3's listener interface. The raw
 * codec argument is replaced by the held SynchronousMediaCodecAdapter, and both timestamps pass
 * through unchanged.
 */
package unnamed;

import android.media.MediaCodec;

import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter;
import androidx.media3.exoplayer.mediacodec.SynchronousMediaCodecAdapter;

public final class FrameRenderedForwarder implements MediaCodec.OnFrameRenderedListener {

    public final SynchronousMediaCodecAdapter adapter;

    public final MediaCodecAdapter.OnFrameRenderedListener listener;

    public FrameRenderedForwarder(SynchronousMediaCodecAdapter adapter, MediaCodecAdapter.OnFrameRenderedListener listener) {
        this.adapter = adapter;
        this.listener = listener;
    }
    
    @Override
    public final void onFrameRendered(MediaCodec codec, long presentationTimeUs, long nanoTime) {
    	// Dereferences adapter so that a null adapter throws NullPointerException before the
    	// listener is reached.
    	this.adapter.getClass();
        this.listener.onFrameRendered(this.adapter, presentationTimeUs, nanoTime);
    }
    
}
