/*
 * Marks one use case as active on the camera and refreshes its attachment. It logs the change and
 * records the use case as active in the camera's attach state, with its session config, use-case
 * config, stream spec and capture types. It then updates the same entry with identical arguments
 * and finally calls the camera's x.
 */
package unnamed;

import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.impl.StreamSpec;
import androidx.camera.core.impl.UseCaseAttachState;
import androidx.camera.core.impl.UseCaseConfig;

import java.util.List;

public final class UseCaseActivator implements Runnable {
    public final androidx.camera.camera2.internal.e camera;
    public final String useCaseId;
    public final SessionConfig sessionConfig;
    public final UseCaseConfig useCaseConfig;
    public final StreamSpec streamSpec;
    public final List captureTypes;



    public UseCaseActivator(androidx.camera.camera2.internal.e camera, String useCaseId, SessionConfig sessionConfig, UseCaseConfig useCaseConfig, StreamSpec streamSpec, List captureTypes) {
        this.camera = camera;
        this.useCaseId = useCaseId;
        this.sessionConfig = sessionConfig;
        this.useCaseConfig = useCaseConfig;
        this.streamSpec = streamSpec;
        this.captureTypes = captureTypes;
    }

    @Override // java.lang.Runnable
    public final void run() {
        androidx.camera.camera2.internal.e camera = this.camera;
        // getClass is called only to force a null check, so a null camera fails here, before
        // anything is logged or changed.
        camera.getClass();
        camera.f("Use case " + this.useCaseId + " ACTIVE", null);
        UseCaseAttachState attachState = camera.a_6;
        // Activation comes before updateUseCase, so the update acts on an entry that is already
        // marked active for this id.
        attachState.setUseCaseActive(this.useCaseId, this.sessionConfig, this.useCaseConfig, this.streamSpec, this.captureTypes);
        camera.a_6.updateUseCase(this.useCaseId, this.sessionConfig, this.useCaseConfig, this.streamSpec, this.captureTypes);
        camera.x();
    }
}
