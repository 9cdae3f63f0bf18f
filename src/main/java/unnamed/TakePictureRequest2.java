/*
 * Holds everything for one picture capture: output options, crop rectangle, sensor-to-buffer
 * matrix, rotation, JPEG quality, the callback request and its future, plus the bundle's stage ids
 * and a key derived from the bundle. All fields are fixed at construction except retryCount.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.imagecapture.RequestWithCallback;
import androidx.camera.core.impl.CaptureBundle;
import androidx.camera.core.impl.CaptureStage;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Objects;

public final class TakePictureRequest2 {

    public final int id;

    @Nullable
    public final ImageCapture.OutputFileOptions outputOptions;

    @NonNull
    public final Rect cropRect;

    @NonNull
    public final Matrix sensorToBufferTransform;

    public final int rotation;

    public final int jpegQuality;

    @NonNull
    public final RequestWithCallback callbackRequest;

    @NonNull
    public final ListenableFuture<Void> future;

    /** Ids of the capture stages of the bundle. */
    @NonNull
    public final ArrayList stageIds;

    @NonNull
    public final String bundleKey;

    /**
     * Starts at -1 and is the only field that can change after construction.
     */
    public int retryCount = -1;

    /** Constructs a {@link TakePictureRequest2}. */
    public TakePictureRequest2(
            @NonNull CaptureBundle captureBundle,
            @Nullable ImageCapture.OutputFileOptions outputOptions,
            @NonNull Rect cropRect,
            int rotation,
            int jpegQuality,
            @NonNull Matrix sensorToBufferTransform,
            @NonNull RequestWithCallback callbackRequest,
            @NonNull ListenableFuture future,
            int id) {

        this.id = id;
        this.outputOptions = outputOptions;
        this.jpegQuality = jpegQuality;
        this.rotation = rotation;
        this.cropRect = cropRect;
        this.sensorToBufferTransform = sensorToBufferTransform;
        this.callbackRequest = callbackRequest;
        // The key is the bundle's hash code as text, so 12345 becomes "12345", and bundles with
        // equal hash codes share a key.
        this.bundleKey = String.valueOf(captureBundle.hashCode());
        this.stageIds = new ArrayList();

        // The ids are copied into a new list, so the request keeps them even if the bundle's stage
        // list changes later; a null stage list throws NullPointerException.
        for (CaptureStage captureStage : Objects.requireNonNull(captureBundle.getCaptureStages())) {
            this.stageIds.add(captureStage.getId());
        }
        this.future = future;
    }
}
