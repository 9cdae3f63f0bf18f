/*
 * Passes popup window frame and layout requests straight to the View and WindowManager and ignores
 * gesture exclusion; only the class and setGestureExclusionRects are not final, so subclasses can
 * change just that behavior.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.compose.ui.window.PopupLayoutHelper;

import org.jetbrains.annotations.NotNull;

public class PopupLayoutHelperDefault implements PopupLayoutHelper {

    @Override
    public final void getWindowVisibleDisplayFrame(@NotNull View view, @NotNull Rect rect) {
        view.getWindowVisibleDisplayFrame(rect);
    }

    @Override
    public void setGestureExclusionRects(@NotNull View view, int i, int i2) {
    }

    @Override
    public final void updateViewLayout(@NotNull WindowManager windowManager, @NotNull View view, @NotNull ViewGroup.LayoutParams layoutParams) {
        windowManager.updateViewLayout(view, layoutParams);
    }
}
