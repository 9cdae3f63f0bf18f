/*
 * Runnable that delivers one media event, chosen by kind. Kind 0 passes an exception from the
 * audio event dispatcher to its listener's onAudioSinkError. Any other kind continues a preload
 * step. Unless prepareSourceCalled() reports true, it either reports that the source is loaded to
 * its end or, subject to the preload control, asks the wrapped media period to keep loading.
 */
package unnamed;

import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.LoadingInfo;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.source.MediaPeriod;
import androidx.media3.exoplayer.source.preload.PreloadMediaSource;

public final class EventRunnable implements Runnable {

    public final Object argument;
    public final int kind;
    public final Object target;

    public EventRunnable(
                    int kind,
                    Object listener,
                    Object errorStackTrace) {
        this.kind = kind;
        this.target= listener;
        this.argument = errorStackTrace;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: 
                AudioRendererEventListener.EventDispatcher eventDispatcher =
                        (AudioRendererEventListener.EventDispatcher) target;
                Exception exception = (Exception) this.argument;
                // Util.castNonNull only casts, so a null listener fails here with a
                // NullPointerException.
                Util.castNonNull(eventDispatcher.b).onAudioSinkError(exception);
                break;
            default: 
                {
                    PreloadMediaSource.b callback = (PreloadMediaSource.b) target;
                    MediaPeriod mediaPeriod = (MediaPeriod) this.argument;
                    PreloadMediaSource preloadMediaSource = callback.this$0;
                    if (!preloadMediaSource.prepareSourceCalled()) {
                        WrappedMediaPeriod wrappedMediaPeriod = (WrappedMediaPeriod) mediaPeriod;
                        PreloadMediaSource.PreloadControl preloadControl = preloadMediaSource.k;
                        // Long.MIN_VALUE is the buffered position reported at the end of the
                        // source, meaning nothing is left to load.
                        if (callback.b && mediaPeriod.getBufferedPositionUs() == Long.MIN_VALUE) {
                            preloadControl.onLoadedToTheEndOfSource(preloadMediaSource);
                            break;
                        } else if (!callback.b || preloadControl.onContinueLoadingRequested(preloadMediaSource, wrappedMediaPeriod.wrapped.getBufferedPositionUs())) {
                            wrappedMediaPeriod.continueLoading(new LoadingInfo.Builder().setPlaybackPositionUs(callback.a).build());
                            break;
                        } else {
                            break;
                        }
                    }
                    break;
                }
        }
    }
}
