/*
 * Runs one of three deferred actions chosen by kind: moving an audio source back to its configured
 * state, retrying a camera open after an error timeout, or calling a static MaterialButton helper.
 * The target is cast according to kind, so the kind and the target's type must agree or run throws
 * ClassCastException.
 */
package unnamed;

import androidx.camera.core.Logger;
import androidx.camera.video.internal.audio.AudioSource;

import com.google.android.material.button.MaterialButton;

public final class DeferredActionRunnable3 implements Runnable {
    /**
     * 0 selects the audio source, 1 the camera reopen task, and any other value the button.
     */
    public final int kind;
    public final Object target;

    public DeferredActionRunnable3(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                AudioSource audioSource = (AudioSource) this.target;
                // Ordinal 1 moves the source to CONFIGURED and then calls e(). Ordinal 2 only logs
                // that the source is released. Every other state returns without doing anything.
                int state = audioSource.g.ordinal();
                if (state != 1) {
                    if (state == 2) {
                        Logger.w("AudioSource", "AudioSource is released. Calling stop() is a no-op.");
                        return;
                    }
                    return;
                }
                audioSource.c(AudioSource.d.CONFIGURED);
                audioSource.e();
                return;
            case 1:
                androidx.camera.camera2.internal.e.e_2.a_2 reopenTask =
                        (androidx.camera.camera2.internal.e.e_2.a_2) this.target;
                // The reopen goes ahead only while the state is OPENING; any other state is logged
                // together with its value and the task ends.
                if (reopenTask.this$1.this$0.e_3 != androidx.camera.camera2.internal.e.f.OPENING) {
                    reopenTask.this$1.this$0.f("Camera skip reopen at state: " + reopenTask.this$1.this$0.e_3, null);
                    return;
                }
                reopenTask.this$1.this$0.f("Camera onError timeout, reopen it.", null);
                // The state is set to REOPENING before i.b() is called.
                reopenTask.this$1.this$0.r(androidx.camera.camera2.internal.e.f.REOPENING);
                reopenTask.this$1.this$0.i.b();
                return;
            default:
                // Any kind other than 0 or 1 lands here, so the target must then be a
                // MaterialButton.
                MaterialButton.a((MaterialButton) this.target);
                return;
        }
    }
}
