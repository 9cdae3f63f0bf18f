/*
 * One adapter that serves three callback interfaces around a single target. The cast that target
 * must pass depends on which interface the caller uses. It must be a PlaybackInfo for
 * player-listener events, a LifecycleCameraController for rotation changes and a Task for the
 * continuation.
 */
package unnamed;

import androidx.camera.view.CameraController;
import androidx.camera.view.LifecycleCameraController;
import androidx.camera.view.RotationProvider;
import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigInfo;

public final class CallbackAdapter implements RotationProvider.Listener, ListenerSet.Event, Continuation {
    public final Object target;

    public CallbackAdapter(Object target) {
        this.target = target;
    }

    @Override
    public void invoke(Object obj) {
        ((Player.Listener) obj).onIsPlayingChanged(((PlaybackInfo) this.target).isPlaying());
    }

    @Override
    public void onRotationChanged(int i) {
        CameraController lifecycleCameraController = (LifecycleCameraController) this.target;
        // The same rotation value goes to the objects in m, f and p, so each change reaches all
        // three at once.
        lifecycleCameraController.m.setTargetRotation(i);
        lifecycleCameraController.f.setTargetRotation(i);
        lifecycleCameraController.p.setTargetRotation(i);
    }

    @Override
    public Object then(Task task) {
        // The task passed in is ignored; the result comes from the stored target task instead.
        return (FirebaseRemoteConfigInfo) ((Task) this.target).getResult();
    }
}
