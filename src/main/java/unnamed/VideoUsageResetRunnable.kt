/*
 * Runnable that calls resetDirectly on the given VideoUsageControl when run.
 */
package unnamed

import androidx.camera.camera2.internal.VideoUsageControl

class VideoUsageResetRunnable(val videoUsageControl: VideoUsageControl) : Runnable {
    override fun run() {
        videoUsageControl.resetDirectly()
    }
}
