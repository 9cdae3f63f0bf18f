/*
 * Dialog key listener that forwards a released back key to its owner's b method and always returns
 * false, so the dialog's own key handling still runs.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class BackKeyDismissListener implements DialogInterface.OnKeyListener {
    public final com.lansano.otpublishers.headless.UI.b.c.e owner;

    public BackKeyDismissListener(com.lansano.otpublishers.headless.UI.b.c.e owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        this.owner.getClass();
        // Back key released
        if (keyCode == 4 && keyEvent.getAction() == 1) {
            this.owner.b();
        }
        return false;
    }
}
