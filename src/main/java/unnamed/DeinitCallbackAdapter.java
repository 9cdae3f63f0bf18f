/*
 * Adapter serving two unrelated callbacks through one target. As a future resolver it treats the
 * target as a CameraRepository, and as a media listener event it treats it as a VideoSize. Each
 * instance therefore works only for the role that matches its target.
 */
package unnamed;

import androidx.camera.core.impl.CameraRepository;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.media3.common.Player;
import androidx.media3.common.VideoSize;
import androidx.media3.common.util.ListenerSet;

public final class DeinitCallbackAdapter implements CallbackToFutureAdapter.Resolver, ListenerSet.Event {

    public final Object target;

    public DeinitCallbackAdapter(Object target) {
        this.target = target;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        CameraRepository cameraRepository = (CameraRepository) this.target;
        synchronized (cameraRepository.a) {
            cameraRepository.e = completer;
        }
        // The returned string is the debug label that CallbackToFutureAdapter attaches to the
        // future.
        return "CameraRepository-deinit";
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public void invoke(Object obj) {
        ((Player.Listener) obj).onVideoSizeChanged((VideoSize) this.target);
    }
}
