/*
 * Releases an AudioSource and reports the outcome through a CallbackToFutureAdapter completer, so
 * a future waiting on the release finishes either with null or with the thrown error.
 */
package unnamed;

import androidx.camera.video.internal.audio.AudioSource;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class AudioSourceReleaseRunnable implements Runnable {
    public final AudioSource audioSource;
    public final CallbackToFutureAdapter.Completer completer;

    public AudioSourceReleaseRunnable(AudioSource audioSource, CallbackToFutureAdapter.Completer completer) {
        this.audioSource = audioSource;
        this.completer = completer;
    }

    @Override
    public final void run() {
        AudioSource audioSource = this.audioSource;
        CallbackToFutureAdapter.Completer completer = this.completer;
        try {
            int ordinal = audioSource.g.ordinal();
            // The release steps run only while the source's state enum is at one of its first two
            // constants; in any other state the completer is still set to null and the source is
            // left untouched.
            if (ordinal == 0 || ordinal == 1) {
                audioSource.b(null);
                audioSource.e.release();
                audioSource.d_3.release();
                audioSource.d();
                audioSource.c(AudioSource.d.RELEASED);
            }
            completer.set(null);
        } catch (Throwable th) {
            completer.setException(th);
        }
    }
}
