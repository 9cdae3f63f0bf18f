package unnamed;

import androidx.camera.core.impl.utils.Threads;
import androidx.camera.video.Recording;
import androidx.camera.video.VideoRecordEvent;
import androidx.camera.view.CameraController;
import androidx.core.util.Consumer;

import java.util.concurrent.Executor;

/**
 * A wrapper for consumer which handles updates to recording.
 *
 * <p>On a 'finalize' event it drops its recording from the controller and clears the
 * active recording if it was that one.
 *
 */
public final class RecordingEventConsumer implements Consumer<VideoRecordEvent> {
    public final CameraController mCameraController;
    public final Executor mExecutor;
    public final Consumer<VideoRecordEvent> mDelegate;

    public RecordingEventConsumer(CameraController cameraController, Executor executor,
            Consumer<VideoRecordEvent> delegate) {
        mCameraController = cameraController;
        mExecutor = executor;
        mDelegate = delegate;
    }

    @Override
    public void accept(VideoRecordEvent event) {
        // Only a finalize event triggers cleanup. Every other event goes straight to the delegate.
        if (event instanceof VideoRecordEvent.Finalize) {
            if (!Threads.isMainThread()) {
                // Off the main thread, the cleanup is posted to the executor, so the delegate can
                // see the finalize event before the recording is removed.
                mExecutor.execute(new RecordingCleanupRunnable(this, 0));
            } else {
                CameraController controller = mCameraController;
                Recording recording = (Recording) controller.r.remove(this);
                // The active recording is cleared only when it is the one mapped to this consumer.
                // A different recording started since then stays active.
                if (recording != null && controller.q == recording) {
                    controller.q = null;
                }
            }
        }
        mDelegate.accept(event);
    }
}
