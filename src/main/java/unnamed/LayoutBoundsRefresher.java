/*
 * Walks every AndroidComposeView in the ObjectList held by AndroidComposeView.Q0 while
 * synchronized on that same list, and invalidates descendants of views that need redrawing. The
 * API level decides whether every view is invalidated or only those whose layout-bounds flag
 * changed.
 */
package unnamed;

import android.os.Build;

import androidx.collection.ObjectList;
import androidx.compose.ui.platform.AndroidComposeView;

import kotlin.Unit;

public final class LayoutBoundsRefresher implements Runnable {
    @Override // java.lang.Runnable
    public final void run() {
        synchronized (AndroidComposeView.Q0) {
            // From API 30, every view is invalidated unconditionally. Below 30, each view reloads
            // the flag and is redrawn only if the flag changed.
            if (Build.VERSION.SDK_INT >= 30) {
                ObjectList views = AndroidComposeView.Q0;
                int i = views._size;
                for (int i2 = 0; i2 < i; i2++) {
                    ((AndroidComposeView) views.content[i2]).invalidateDescendants();
                }
            } else {
                ObjectList views2 = AndroidComposeView.Q0;
                int i3 = views2._size;
                for (int i4 = 0; i4 < i3; i4++) {
                    AndroidComposeView androidComposeView = (AndroidComposeView) views2.content[i4];
                    // The old flag is read before it is replaced, so the comparison below can tell
                    // whether it changed.
                    boolean showLayoutBounds = androidComposeView.getShowLayoutBounds();
                    AndroidComposeView.Companion_3.getClass();
                    androidComposeView.setShowLayoutBounds(AndroidComposeView.Companion.a());
                    // A view is invalidated only when its flag changed, for example false before
                    // and true after, which avoids needless redraws.
                    if (showLayoutBounds != androidComposeView.getShowLayoutBounds()) {
                        androidComposeView.invalidateDescendants();
                    }
                }
            }
            Unit unit = Unit.INSTANCE;
        }
    }
}
