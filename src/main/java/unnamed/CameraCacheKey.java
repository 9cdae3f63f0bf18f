/*
 * Immutable value key pairing a lifecycle owner with a camera id, rejecting nulls at construction
 * so equals, hashCode and toString never meet a null field.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.camera.core.internal.CameraUseCaseAdapter;
import androidx.lifecycle.LifecycleOwner;

public final class CameraCacheKey extends CameraRepository.Key {
    public final LifecycleOwner lifecycleOwner;
    public final CameraUseCaseAdapter.CameraId cameraId;

    public CameraCacheKey(LifecycleOwner lifecycleOwner, CameraUseCaseAdapter.CameraId cameraId) {
        if (lifecycleOwner == null) {
            throw new NullPointerException("Null lifecycleOwner");
        }
        this.lifecycleOwner = lifecycleOwner;
        if (cameraId == null) {
            throw new NullPointerException("Null cameraId");
        }
        this.cameraId = cameraId;
    }

    @Override
    @NonNull
    public final CameraUseCaseAdapter.CameraId getCameraId() {
        return this.cameraId;
    }

    @Override
    @NonNull
    public final LifecycleOwner getLifecycleOwner() {
        return this.lifecycleOwner;
    }

    @Override
    public final boolean equals(Object o2) {
        if (o2 == this) {
            return true;
        }
        // Matches any CameraRepository.Key through its getters, not only this class, so another
        // Key implementation with an equal owner and id counts as equal.
        if (o2 instanceof CameraRepository.Key) {
            CameraRepository.Key other = (CameraRepository.Key) o2;
            if (this.lifecycleOwner.equals(other.getLifecycleOwner()) && this.cameraId.equals(other.getCameraId())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Built from the same two fields equals compares, so keys that are equal always hash
        // alike; the owner hash is mixed first and the camera id hash is xored in last.
        return ((this.lifecycleOwner.hashCode() ^ 1000003) * 1000003) ^ this.cameraId.hashCode();
    }

    @Override
    public final String toString() {
        return "Key{lifecycleOwner=" + this.lifecycleOwner + ", cameraId=" + this.cameraId + "}";
    }
}
