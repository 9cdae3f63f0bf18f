/*
 * Rewinds and restarts a MediaPlayer every time playback completes, so the media loops without
 * end.
 */
package unnamed;

import android.media.MediaPlayer;

public final class LoopingCompletionListener implements MediaPlayer.OnCompletionListener {
    public final MediaPlayer player;

    public LoopingCompletionListener(MediaPlayer mediaPlayer) {
        this.player = mediaPlayer;
    }

    @Override // android.media.MediaPlayer.OnCompletionListener
    public final void onCompletion(MediaPlayer mediaPlayer) {
        // The player argument is ignored. The stored player is sought to 0 ms and started again.
        this.player.seekTo(0);
        this.player.start();
    }
}
