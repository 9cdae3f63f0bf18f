/*
 * Starts a floating text action mode through the provider with the given callback and stores the
 * result on the provider. When no mode was started, it closes through closer.
 */
package unnamed

import android.view.ActionMode
import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider
import androidx.compose.foundation.text.contextmenu.internal.TextActionModeCallback

class StartActionModeRunnable(
    val provider: AndroidTextContextMenuToolbarProvider,
    val callback: TextActionModeCallback,
    val closer: AndroidTextContextMenuToolbarProvider.b
) : Runnable {
    override fun run() {
        val actionMode =
            provider.a.startActionMode(
                ActionModeCallbackAdapter(callback),
                ActionMode.TYPE_FLOATING
            )
        provider.h = actionMode
        // startActionMode returns null when the system starts no mode, so h has already been set
        // to null before close runs.
        if (actionMode == null) closer.close()
    }
}
