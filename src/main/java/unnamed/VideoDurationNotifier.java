/*
 * Runnable that reports a video's duration to each listener registered on the player bridge's
 * callbacks, passing the player instance and the duration captured at construction. The listener
 * list is read when run() executes, not when the task is created.
 */
package unnamed;

import com.callarix.block_youtube_player.YouTubePlayerBridge;
import com.callarix.block_youtube_player.listeners.YouTubePlayerListener;

public final class VideoDurationNotifier implements Runnable {
    public final YouTubePlayerBridge this$0;
    public final float val$duration;

    public VideoDurationNotifier(YouTubePlayerBridge youTubePlayerBridge, float duration) {
        this.this$0 = youTubePlayerBridge;
        this.val$duration = duration;
    }

    @Override
    public final void run() {
        for (YouTubePlayerListener youTubePlayerListener : this.this$0.callbacks.getListeners()) {
            youTubePlayerListener.onVideoDuration(this.this$0.callbacks.getInstance(), this.val$duration);
        }
    }
}
