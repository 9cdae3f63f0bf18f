/*
 * Bundles two unrelated callbacks around one stored object: as a future resolver it casts the
 * object to AudioSource and submits a release runnable, and as an executable it casts it to a test
 * task and stores the result of its prepare call.
 */
package unnamed;

import androidx.camera.video.internal.audio.AudioSource;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import org.junit.platform.engine.support.hierarchical.ThrowableCollector;

// Shared by two callers; the target's type depends on which interface is used.
public final class AudioSourceReleaseTask implements CallbackToFutureAdapter.Resolver, ThrowableCollector.Executable {
    public final Object target;

    public AudioSourceReleaseTask(Object target) {
        this.target = target;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        AudioSource audioSource = (AudioSource) this.target;
        // The releaser gets the completer, so completing the future is left to it; the returned
        // string only labels the future for debugging.
        audioSource.a.execute(new AudioSourceReleaser(audioSource, completer));
        return "AudioSource-release";
    }

    @Override
    public void execute() {
        org.junit.platform.engine.support.hierarchical.c task = (org.junit.platform.engine.support.hierarchical.c) this.target;
        task.f = task.c_3.prepare(task.e);
    }
}
