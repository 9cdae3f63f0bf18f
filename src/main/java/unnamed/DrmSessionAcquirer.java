/*
 * Acquires a DRM session for a format on the thread that runs it and delivers the result through a
 * settable future. It binds the license helper's manager to the current looper, prepares it, sets
 * the stored mode and key set id, then requests a session. Any failure, including a thread with no
 * looper, completes the future exceptionally instead of propagating.
 */
package unnamed;

import android.os.Looper;

import androidx.media3.common.Format;
import androidx.media3.common.util.Assertions;
import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.exoplayer.drm.DefaultDrmSessionManager;
import androidx.media3.exoplayer.drm.DrmSession;
import androidx.media3.exoplayer.drm.OfflineLicenseHelper;

import com.google.common.util.concurrent.SettableFuture;

public final class DrmSessionAcquirer
        implements Runnable {
    public final OfflineLicenseHelper licenseHelper;
    public final int mode;
    public final byte[] offlineKeySetId;
    public final SettableFuture future;
    public final Format format;

    public DrmSessionAcquirer(OfflineLicenseHelper offlineLicenseHelper, int mode, byte[] offlineKeySetId, SettableFuture settableFuture, Format format) {
        this.licenseHelper = offlineLicenseHelper;
        this.mode = mode;
        this.offlineKeySetId = offlineKeySetId;
        this.future = settableFuture;
        this.format = format;
    }

    @Override
    public final void run() {
        DefaultDrmSessionManager drmSessionManager = this.licenseHelper.b;
        try {
            // Must run on a thread that has a Looper. Otherwise checkNotNull throws and the outer
            // catch reports the error through the future.
            drmSessionManager.setPlayer(Assertions.checkNotNull(Looper.myLooper()), PlayerId.UNSET);
            drmSessionManager.prepare();
            try {
                drmSessionManager.setMode(this.mode, this.offlineKeySetId);
                DrmSession drmSession = drmSessionManager.acquireSession(this.licenseHelper.e, this.format);
                this.future.set(Assertions.checkNotNull(drmSession));
            } catch (Throwable t) {
                // The manager is only released when acquiring the session fails
                drmSessionManager.release();
                // Rethrowing after release lets the outer handler set this same throwable on the
                // future.
                throw t;
            }
        } catch (Throwable t) {
            this.future.setException(t);
        }
    }
}
