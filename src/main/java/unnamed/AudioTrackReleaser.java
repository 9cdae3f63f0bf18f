/*
 * Flushes and releases an AudioTrack, then, even if that throws, notifies the listener on the
 * handler's thread, opens the condition variable for waiters, and decrements DefaultAudioSink's
 * shared pending-release count. The last pending release shuts down the shared release executor
 * and clears it.
 */
package unnamed;

import android.media.AudioTrack;
import android.os.Handler;

import androidx.media3.common.util.ConditionVariable;
import androidx.media3.exoplayer.audio.AudioSink;
import androidx.media3.exoplayer.audio.DefaultAudioSink;

public final class AudioTrackReleaser implements Runnable {

	public final AudioTrack audioTrack;
	public final AudioSink.Listener listener;
	public final Handler handler;
	public final AudioSink.AudioTrackConfig audioTrackConfig;
	public final ConditionVariable conditionVariable;

	public AudioTrackReleaser(AudioTrack audioTrack, AudioSink.Listener listener, Handler handler, AudioSink.AudioTrackConfig config, ConditionVariable conditionVariable) {
		this.audioTrack = audioTrack;
		this.listener = listener;
		this.handler = handler;
        this.audioTrackConfig = config;
        this.conditionVariable = conditionVariable;
	}

	public final void run() {
		final int n = 1;
		try {
			this.audioTrack.flush();
			this.audioTrack.release();
		} finally {
			// Posting is skipped when the handler's looper thread has ended, since nothing would
			// run the callback.
			if (this.listener != null && this.handler.getLooper().getThread().isAlive()) {
				handler.post(new CallbackDispatchRunnable(n, this.listener, this.audioTrackConfig));
			}
			this.conditionVariable.open();
			// The lock guards the count and the executor together, so two releasers finishing at
			// once cannot both see zero or miss it.
			synchronized (DefaultAudioSink.releaseExecutorLock) {
				if (--DefaultAudioSink.pendingReleaseCount == 0) {
					DefaultAudioSink.releaseExecutor.shutdown();
					DefaultAudioSink.releaseExecutor = null;
				}
			}
		}
	}
}
