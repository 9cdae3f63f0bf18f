/*
 * PositionSupplier that extrapolates a playback position from a fixed starting point, the realtime
 * clock reading taken then, and a speed factor.
 */
package unnamed;

import android.os.SystemClock;

import androidx.media3.common.SimpleBasePlayer;

public final class InterpolatedPositionSupplier implements SimpleBasePlayer.PositionSupplier {
    public final long positionMs;
    public final long elapsedRealtimeMs;
    public final float playbackSpeed;

    public InterpolatedPositionSupplier(long positionMs, long elapsedRealtimeMs, float playbackSpeed) {
        this.positionMs = positionMs;
        this.elapsedRealtimeMs = elapsedRealtimeMs;
        this.playbackSpeed = playbackSpeed;
    }

    @Override // androidx.media3.common.SimpleBasePlayer.PositionSupplier
    public final long get() {
        // Example: position 10000 ms captured at 5000 ms, speed 2.0, read at 6000 ms gives 1000 *
        // 2.0 + 10000 = 12000 ms; the cast truncates the float product toward zero.
        return ((long) ((SystemClock.elapsedRealtime() - this.elapsedRealtimeMs) * this.playbackSpeed)) + this.positionMs;
    }
}
