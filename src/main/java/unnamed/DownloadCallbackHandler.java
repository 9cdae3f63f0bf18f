/*
 * Handler callback for a media3 DownloadHelper worker. Message 1 runs DownloadHelper.a. If that
 * throws ExoPlaybackException, the failure is wrapped in an IOException and sent as message 2
 * through owner.e. Message 2 sets owner.j, sends message 4 through owner.g and posts the error to
 * the helper's handler f. Once owner.j is true, every message is declined.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.exoplayer.offline.DownloadHelper;

import java.io.IOException;

public final class DownloadCallbackHandler implements Handler.Callback {
    public final DownloadHelper.e owner;

    public DownloadCallbackHandler(DownloadHelper.e owner) {
        this.owner = owner;
    }

    @Override // android.os.Handler.Callback
    public final boolean handleMessage(Message message) {
        DownloadHelper.e owner = this.owner;
        DownloadHelper downloadHelper = owner.b;
        if (owner.j) {
            return false;
        }
        int i = message.what;
        if (i == 1) {
            try {
                DownloadHelper.a(downloadHelper);
                return true;
            } catch (ExoPlaybackException e) {
                owner.e.obtainMessage(2, new IOException(e)).sendToTarget();
                return true;
            }
        } else if (i != 2) {
            return false;
        } else {
            if (!owner.j) {
                // Setting j before sending 4 means every later message, further errors included,
                // returns false at the top, so message 4 goes out at most once.
                owner.j = true;
                owner.g.sendEmptyMessage(4);
            }
            IOException error = (IOException) Util.castNonNull(message.obj);
            Assertions.checkNotNull(downloadHelper.f).post(new DownloadErrorRunnable(downloadHelper, error));
            return true;
        }
    }
}
