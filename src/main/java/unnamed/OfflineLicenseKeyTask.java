/*
 * Runnable that reads an offline license key set id from a DRM session into a future, then
 * releases the session whether or not the read succeeded.
 */
package unnamed;

import androidx.media3.exoplayer.drm.DrmSession;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.drm.OfflineLicenseHelper;

import com.google.common.util.concurrent.SettableFuture;

public final class OfflineLicenseKeyTask implements Runnable {
    public final OfflineLicenseHelper licenseHelper;
    public final SettableFuture keySetIdFuture;
    public final DrmSession drmSession;

    public OfflineLicenseKeyTask(DrmSession drmSession, OfflineLicenseHelper offlineLicenseHelper, SettableFuture settableFuture) {
        this.licenseHelper = offlineLicenseHelper;
        this.keySetIdFuture = settableFuture;
        this.drmSession = drmSession;
    }

    @Override
    public final void run() {
        // The dispatcher is read before the try, so both release paths pass the same one.
        DrmSessionEventListener.EventDispatcher eventDispatcher = this.licenseHelper.e;
        try {
            byte[] offlineLicenseKeySetId = this.drmSession.getOfflineLicenseKeySetId();
            // On success the future holds the key set id bytes, and the session is released after
            // the try.
            this.keySetIdFuture.set(offlineLicenseKeySetId);
        } catch (Throwable th) {
            try {
                this.keySetIdFuture.setException(th);
            } finally {
                // The finally releases the session even if setException throws, and the return
                // skips the release below, so the session is released exactly once.
                this.drmSession.release(eventDispatcher);
            }
            return;
        }
        this.drmSession.release(eventDispatcher);
    }
}
