/*
 * Fills a CameraX SessionConfig builder from a use-case config for the Camera2 layer. It first
 * copies the use case's default session config: its template, device, session and repeating
 * capture callbacks, and implementation options. Camera2 interop options in the config then
 * override the template and add their own callbacks, stabilization modes, physical camera id,
 * stream use case and capture request options. Later steps add to or override what the earlier
 * ones set, so their order matters.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.util.Size;

import androidx.annotation.NonNull;
import androidx.annotation.OptIn;
import androidx.camera.camera2.impl.Camera2ImplConfig;
import androidx.camera.camera2.internal.Camera2CaptureCallbacks;
import androidx.camera.camera2.internal.CameraCaptureSessionStateCallbacks;
import androidx.camera.camera2.internal.CameraDeviceStateCallbacks;
import androidx.camera.camera2.internal.compat.workaround.PreviewPixelHDRnet;
import androidx.camera.camera2.interop.ExperimentalCamera2Interop;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.MutableOptionsBundle;
import androidx.camera.core.impl.OptionsBundle;
import androidx.camera.core.impl.PreviewConfig;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.impl.UseCaseConfig;

/**
 * This unpacker is to unpack the options supported by Camera2 interop.
 *
 */
public final class Camera2SessionOptionUnpacker implements SessionConfig.OptionUnpacker {
    /**
     * Single shared instance; the unpacker keeps no state between calls.
     */
    public static final Camera2SessionOptionUnpacker INSTANCE = new Camera2SessionOptionUnpacker();


    @OptIn(markerClass = ExperimentalCamera2Interop.class)
    @Override
    public void unpack(@NonNull Size suggestedResolution, @NonNull UseCaseConfig<?> config,
            @NonNull SessionConfig.Builder builder) {
        SessionConfig defaultConfig = config.getDefaultSessionConfig(null);
        Config implOptions = OptionsBundle.emptyBundle();
        // The template falls back to the empty session config's template when the use case
        // supplies no default session config.
        int template = SessionConfig.defaultEmptySessionConfig().getTemplateType();
        if (defaultConfig != null) {
            template = defaultConfig.getTemplateType();
            builder.addAllDeviceStateCallbacks(defaultConfig.getDeviceStateCallbacks());
            builder.addAllSessionStateCallbacks(defaultConfig.getSessionStateCallbacks());
            builder.addAllRepeatingCameraCaptureCallbacks(
                    defaultConfig.getRepeatingCameraCaptureCallbacks());
            implOptions = defaultConfig.getImplementationOptions();
        }
        // Implementation options are set rather than added here, so the later
        // addImplementationOptions calls layer on top of the defaults.
        builder.setImplementationOptions(implOptions);

        // Enable HDRnet for preview use cases.
        if (config instanceof PreviewConfig) {
            PreviewPixelHDRnet.setHDRnet(suggestedResolution, builder);
        }

        // Get current CaptureRequest.template. Use default template if opt is null.
        Camera2ImplConfig camera2Config = new Camera2ImplConfig(config);
        // The default template is passed as the fallback, so an interop-set template wins and
        // otherwise the default stays.
        template = camera2Config.getCaptureRequestTemplate(template);

        builder.setTemplateType(template);
        // No-op callbacks are the fallbacks when interop sets none, so the builder gets one device
        // callback and one session callback in either case.
        builder.addDeviceStateCallback(camera2Config.getDeviceStateCallback(
                CameraDeviceStateCallbacks.createNoOpCallback()));
        builder.addSessionStateCallback(camera2Config.getSessionStateCallback(
                CameraCaptureSessionStateCallbacks.createNoOpCallback()));
        CameraCaptureSession.CaptureCallback sessionCaptureCallback = camera2Config.getSessionCaptureCallback(
                Camera2CaptureCallbacks.createNoOpCallback());
        // The interop capture callback, or a no-op one, is wrapped in CaptureResultCallback before
        // it is registered.
        builder.addCameraCaptureCallback(new CaptureResultCallback(sessionCaptureCallback));
        builder.setVideoStabilization(config.getVideoStabilizationMode());
        builder.setPreviewStabilization(config.getPreviewStabilizationMode());

        MutableOptionsBundle mutableOptions = MutableOptionsBundle.create();
        // Null physical camera id and a stream use case of -1 are the values inserted when interop
        // sets neither.
        mutableOptions.insertOption(Camera2ImplConfig.SESSION_PHYSICAL_CAMERA_ID_OPTION,
                camera2Config.getPhysicalCameraId(null));
        mutableOptions.insertOption(Camera2ImplConfig.STREAM_USE_CASE_OPTION,
                camera2Config.getStreamUseCase(-1L));
        builder.addImplementationOptions(mutableOptions);

        // Added last, so the capture request options are layered after the defaults and after the
        // physical id and stream use case entries.
        builder.addImplementationOptions(camera2Config.getCaptureRequestOptions());
    }
}
