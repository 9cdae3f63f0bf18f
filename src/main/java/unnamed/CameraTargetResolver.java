/*
 * Computes a use case's target resolution relative to the camera sensor, swapping width and height
 * when display and sensor rotation differ by a quarter turn. Lens facing and sensor rotation are
 * read once from the camera info at construction. The aspect ratio and its landscape flag are
 * stored, but resolveTargetSize does not read them.
 */
package unnamed;

import android.util.Rational;
import android.util.Size;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.impl.CameraInfoInternal;
import androidx.camera.core.impl.ImageOutputConfig;
import androidx.camera.core.impl.utils.CameraOrientationUtil;

public final class CameraTargetResolver {
    public final int sensorRotationDegrees;
    public final Rational aspectRatio;
    public final int lensFacing;
    public final boolean isLandscape;

    public CameraTargetResolver(@NonNull CameraInfoInternal cameraInfoInternal, @Nullable Rational rational) {
        this.sensorRotationDegrees = cameraInfoInternal.getSensorRotationDegrees();
        this.lensFacing = cameraInfoInternal.getLensFacing();
        this.aspectRatio = rational;
        // A null ratio counts as landscape; otherwise numerator must be at least denominator, so
        // 4/3 and 1/1 are landscape and 3/4 is not.
        this.isLandscape = rational == null || rational.getNumerator() >= rational.getDenominator();
    }

    @Nullable
    public final Size resolveTargetSize(@NonNull ImageOutputConfig imageOutputConfig) {
        boolean isOppositeFacing;
        int targetRotation = imageOutputConfig.getTargetRotation(0);
        Size targetResolution = imageOutputConfig.getTargetResolution(null);
        // With no configured target resolution there is nothing to rotate, so null is returned.
        if (targetResolution == null) {
            return targetResolution;
        }
        int surfaceRotationToDegrees = CameraOrientationUtil.surfaceRotationToDegrees(targetRotation);
        // 1 is CameraX's back-facing lens constant; it becomes the opposite-facing flag for the
        // rotation helper.
        if (1 == this.lensFacing) {
            isOppositeFacing = true;
        } else {
            isOppositeFacing = false;
        }
        int relativeImageRotation = CameraOrientationUtil.getRelativeImageRotation(surfaceRotationToDegrees, this.sensorRotationDegrees, isOppositeFacing);
        // Example: a 1920x1080 target with a relative rotation of 90 returns 1080x1920; 0 or 180
        // return it unchanged.
        return (relativeImageRotation == 90 || relativeImageRotation == 270) ? new Size(targetResolution.getHeight(), targetResolution.getWidth()) : targetResolution;
    }
}
