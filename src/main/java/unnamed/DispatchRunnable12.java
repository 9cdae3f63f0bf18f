/*
 * Runs one of two deferred callbacks picked by kind, casting first and second to the types that
 * kind requires; a mismatch throws ClassCastException when run is called.
 */
package unnamed;

import androidx.camera.camera2.internal.compat.CameraManagerCompat;
import androidx.media3.exoplayer.offline.DownloadHelper;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

public final class DispatchRunnable12 implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchRunnable12(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // Kind 0 passes cameraId to onCameraUnavailable on the b field of the wrapper held in
            // first.
            case 0:
                CameraManagerCompat.a_2 wrapper = (CameraManagerCompat.a_2) this.first;
                String cameraId = (String) this.second;
                wrapper.b.onCameraUnavailable(cameraId);
                break;
            // Any other kind tells the callback the download helper is prepared; getClass
            // dereferences the helper first, so a null helper throws NullPointerException before
            // onPrepared runs.
            default:
                DownloadHelper downloadHelper = (DownloadHelper) this.first;
                DownloadHelper.Callback callback = (DownloadHelper.Callback) this.second;
                DefaultTrackSelector.Parameters parameters = DownloadHelper.DEFAULT_TRACK_SELECTOR_PARAMETERS_WITHOUT_CONTEXT;
                downloadHelper.getClass();
                callback.onPrepared(downloadHelper);
                break;
        }
    }
}
