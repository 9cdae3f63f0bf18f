/*
 * Keeps a camera state registry together with a LiveData of camera state that starts out as
 * CLOSED.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.camera.core.CameraState;
import androidx.camera.core.impl.CameraStateRegistry;
import androidx.lifecycle.MutableLiveData;

public final class CameraStateHolder {
    @NonNull
    public final CameraStateRegistry registry;

    @NonNull
    public final MutableLiveData<CameraState> cameraState = new MutableLiveData<>();

    public CameraStateHolder(@NonNull CameraStateRegistry cameraStateRegistry) {
        this.registry = cameraStateRegistry;
        // postValue delivers later on the main thread, so reading cameraState right after
        // construction can still give null.
        cameraState.postValue(CameraState.create(CameraState.Type.CLOSED));
    }
}
