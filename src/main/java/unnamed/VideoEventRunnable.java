/*
 * Runnable that passes one VideoRecordEvent to accept on the object returned by the recording's
 * d().
 */
package unnamed;

import androidx.camera.video.Recorder;
import androidx.camera.video.VideoRecordEvent;

public final class VideoEventRunnable implements Runnable {
    public final Recorder.h recording;
    public final VideoRecordEvent event;

    public VideoEventRunnable(Recorder.h recording, VideoRecordEvent videoRecordEvent) {
        this.recording = recording;
        this.event = videoRecordEvent;
    }

    @Override
    public final void run() {
        // d() is called when run executes, not at construction.
        this.recording.d().accept(this.event);
    }
}
