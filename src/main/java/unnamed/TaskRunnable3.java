/*
 * Runnable that does one of two jobs, chosen by kind. For kind 0 it calls onPrepared on a
 * DownloadHelper's callback; for any other kind it hands an EncoderCloseTask for an EncoderImpl to
 * that encoder's h.
 */
package unnamed;

import androidx.camera.video.internal.encoder.EncoderImpl;
import androidx.media3.common.util.Assertions;
import androidx.media3.exoplayer.offline.DownloadHelper;

public final class TaskRunnable3 implements Runnable {
    // 0: target is a DownloadHelper, otherwise an EncoderImpl
    public final int kind;
    public final Object target;

    public TaskRunnable3(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                final DownloadHelper downloadHelper = (DownloadHelper) this.target;
                // checkNotNull throws if the helper's callback is null, before onPrepared can be
                // called.
                Assertions.checkNotNull(downloadHelper.callback).onPrepared(downloadHelper);
                return;
            }
            default: {
                final EncoderImpl encoderImpl = (EncoderImpl) this.target;
                // The close task is passed to h.execute instead of being run directly here.
                encoderImpl.h.execute(new EncoderCloseTask(encoderImpl, 0));
                return;
            }
        }
    }
}
