/*
 * Runnable that attaches bufferProvider to audioSource, choosing by the ordinal of audioSource.g
 * whether to call b, throw, or do nothing.
 */
package unnamed;

import androidx.camera.video.internal.BufferProvider;
import androidx.camera.video.internal.audio.AudioSource;

public final class AudioSourceBufferRunnable implements Runnable {
    public final AudioSource audioSource;
    public final BufferProvider bufferProvider;

    public AudioSourceBufferRunnable(AudioSource audioSource, BufferProvider bufferProvider) {
        this.audioSource = audioSource;
        this.bufferProvider = bufferProvider;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int ordinal = this.audioSource.g.ordinal();
        // Ordinals 0 and 1 call b only when bufferProvider differs from l, so rerunning with the
        // same provider does nothing. Ordinal 2 throws AssertionError, and any other ordinal falls
        // through silently.
        if (ordinal != 0 && ordinal != 1) {
            if (ordinal == 2) {
                throw new AssertionError("AudioSource is released");
            }
        } else {
            BufferProvider currentProvider = this.audioSource.l;
            if (currentProvider != this.bufferProvider) {
                this.audioSource.b(this.bufferProvider);
            }
        }
    }
}
