/*
 * Runnable that carries one of three deferred callbacks, picked by an integer type, so it can be
 * posted and run later. Type 0 marks a camera use case inactive, type 1 tells an audio sink
 * listener its track was released, and any other value notifies a rollouts-state subscriber.
 * target and argument are cast according to the type, so they must match the type given at
 * construction.
 */
package unnamed;

import androidx.media3.exoplayer.audio.AudioSink;

import com.google.firebase.remoteconfig.interop.rollouts.RolloutsState;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber;

public final class CallbackDispatchRunnable implements Runnable {
    public final Object target;
    public final Object argument;
    public final int type;

    public CallbackDispatchRunnable(int type, Object target, Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                androidx.camera.camera2.internal.e camera = (androidx.camera.camera2.internal.e) this.target;
                String useCaseId = (String) this.argument;
                camera.getClass();
                // The change is logged first, then recorded in the use-case state, and x() is
                // called only after that state is updated.
                camera.f("Use case " + useCaseId + " INACTIVE", null);
                camera.a_6.setUseCaseInactive(useCaseId);
                camera.x();
                return;
            case 1:
                ((AudioSink.Listener) this.target).onAudioTrackReleased((AudioSink.AudioTrackConfig) this.argument);
                return;
            // Every type other than 0 and 1 lands here.
            default:
                ((RolloutsStateSubscriber) this.target).onRolloutsStateChanged((RolloutsState) this.argument);
                return;
        }
    }
}
