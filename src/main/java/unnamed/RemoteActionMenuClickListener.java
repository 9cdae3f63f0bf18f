/*
 * Handles a text context menu item click by sending the RemoteAction's PendingIntent through the
 * Compose API 28 text classification helper, wrapped in Dynatrace menu-item enter/exit callbacks.
 */
package unnamed;

import android.app.RemoteAction;
import android.view.MenuItem;

import androidx.compose.foundation.text.contextmenu.internal.TextClassificationHelperApi28;

import com.dynatrace.android.callback.Callback;

public final class RemoteActionMenuClickListener implements MenuItem.OnMenuItemClickListener {
    public final RemoteAction remoteAction;

    public RemoteActionMenuClickListener(RemoteAction remoteAction) {
        this.remoteAction = remoteAction;
    }

    @Override // android.view.MenuItem.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        Callback.onMenuItemClick_enter(menuItem);
        try {
            TextClassificationHelperApi28.INSTANCE.sendPendingIntent(this.remoteAction.getActionIntent());
            // Returning true marks the click as handled; the finally block still runs the exit
            // callback, including when sending throws.
            return true;
        } finally {
            Callback.onMenuItemClick_exit();
        }
    }
}
