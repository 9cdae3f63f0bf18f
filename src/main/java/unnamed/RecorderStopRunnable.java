/*
 * While holding the recorder's h lock, reads its state k and, for two of the states, chooses at
 * most one follow-up. The follow-up runs after the lock is released: either z with a next state,
 * or c to finish a detached recording.
 */
package unnamed;

import androidx.camera.video.Recorder;
import androidx.camera.video.VideoOutput;

public final class RecorderStopRunnable implements Runnable {
    public final Recorder recorder;

    public RecorderStopRunnable(Recorder recorder) {
        this.recorder = recorder;
    }

    @Override // java.lang.Runnable
    public final void run() {
        boolean stateFlag = false;
        int i = 0;
        Recorder recorder = this.recorder;
        androidx.camera.video.h recording = null;
        Recorder.h nextState = null;
        RuntimeException error = null;
        synchronized (recorder.h) {
            int ordinal = recorder.k.ordinal();
            // Only the states with ordinal 1 and 2 are handled here
            if (ordinal == 1 || ordinal == 2) {
                // stateFlag is true only for ordinal 2 and is later passed to z.
                stateFlag = ordinal == 2;
                if (recorder.n == null && !recorder.b0) {
                    // When the source state is INACTIVE, the recording in o is detached, q is
                    // called, and the recording is later finished with code 4 and the error held
                    // in l0.
                    if (recorder.Z == VideoOutput.SourceState.INACTIVE) {
                        recording = recorder.o;
                        recorder.o = null;
                        recorder.q();
                        error = Recorder.l0;
                        i = 4;
                    } else if (recorder.F != null) {
                        // Otherwise, if F is set, the next state comes from j applied to the
                        // current state k.
                        nextState = recorder.j(recorder.k);
                    }
                }
            }
        }
        // Both calls run outside the synchronized block, so z and c do not hold h. The branches
        // above are exclusive, so at most one of the two calls runs.
        if (nextState != null) {
            recorder.z(nextState, stateFlag);
        } else if (recording != null) {
            recorder.c(recording, i, error);
        }
    }
}
