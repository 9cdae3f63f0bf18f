/*
 * Runnable that calls onSilenceStateChanged(true) on the stored audio stream callback each time it
 * runs, so that notice can be handed to an executor.
 */
package unnamed;

import androidx.camera.video.internal.audio.AudioStream;

public final class SilenceStateNotifier implements Runnable {
    public final AudioStream.AudioStreamCallback val$callback;

    public SilenceStateNotifier(AudioStream.AudioStreamCallback audioStreamCallback) {
        this.val$callback = audioStreamCallback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.val$callback.onSilenceStateChanged(true);
    }
}
