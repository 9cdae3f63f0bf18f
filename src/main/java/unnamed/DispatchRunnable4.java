/*
 * Runs one of three unrelated deferred actions, chosen by kind, with first and second as their
 * operands. Kind 0 passes a closed camera device to a stored state callback. Kind 1 removes an
 * entry from an encoder's collection. Any other kind applies a newly known SeekMap to a media
 * source period and then either reports it or continues through e().
 */
package unnamed;

import android.hardware.camera2.CameraDevice;

import androidx.camera.camera2.internal.compat.CameraDeviceCompat;
import androidx.camera.video.internal.encoder.EncoderImpl;
import androidx.media3.common.C;
import androidx.media3.extractor.SeekMap;

public final class DispatchRunnable4 implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchRunnable4(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ((CameraDeviceCompat.b) this.first).a.onClosed((CameraDevice) this.second);
                return;
            case 1:
                ((EncoderImpl) this.first).m.remove((EncoderTrackedEntry) this.second);
                return;
            // Any kind other than 0 or 1 lands here.
            default:
                androidx.media3.exoplayer.source.c period = (androidx.media3.exoplayer.source.c) this.first;
                SeekMap seekMap = (SeekMap) this.second;
                // If period.s is null, the given seek map is stored; otherwise an unseekable map
                // with unknown duration is stored instead.
                period.A = period.s == null ? seekMap : new SeekMap.Unseekable(C.TIME_UNSET);
                period.B = seekMap.getDurationUs();
                // True only when H is false and the map reports no duration (C.TIME_UNSET); D then
                // becomes 7, otherwise 1.
                boolean durationUnset = !period.H && seekMap.getDurationUs() == C.TIME_UNSET;
                period.C = durationUnset;
                period.D = durationUnset ? 7 : 1;
                // When w is set, the duration, seekability and C are reported to g at once;
                // otherwise e() runs.
                if (period.w) {
                    period.g.onSourceInfoRefreshed(period.B, seekMap.isSeekable(), period.C);
                    return;
                }
                period.e();
                return;
        }
    }
}
