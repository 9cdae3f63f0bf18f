/*
 * On each global layout pass, sets the content view's height to match the visible window frame. A
 * large covered strip at the bottom shrinks the height, and anything smaller restores full height.
 * The listener reads and updates state kept on the workaround object: the content view, its frame
 * layout params and the last seen usable height. It only does work when that height changes.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.urbanairship.android.layout.util.FullScreenAdjustResizeWorkaround;

public final class KeyboardResizeListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final FullScreenAdjustResizeWorkaround workaround;

    public KeyboardResizeListener(FullScreenAdjustResizeWorkaround fullScreenAdjustResizeWorkaround) {
        this.workaround = fullScreenAdjustResizeWorkaround;
    }

    @Override
    public final void onGlobalLayout() {
        FullScreenAdjustResizeWorkaround workaround = this.workaround;
        FrameLayout.LayoutParams layoutParams = workaround.c;
        Rect rect = new Rect();
        View content = workaround.a;
        content.getWindowVisibleDisplayFrame(rect);
        // Usable height is the visible frame's height. For example, top 80 and bottom 1200 give
        // 1120.
        int usableHeight = rect.bottom - rect.top;
        // Only reacts when the height changed since the last pass. Repeated layout passes with the
        // same frame do nothing, even after the requestLayout below.
        if (usableHeight != workaround.b) {
            int height = content.getRootView().getHeight();
            // How far the visible frame's bottom sits above the root view's bottom. For example,
            // root 2000 and bottom 1200 give 800.
            int heightDifference = height - rect.bottom;
            // More than a quarter of the screen covered is taken as the keyboard being shown
            if (heightDifference > height / 4) {
                // With root 2000 and a difference of 800, which is more than 500, the height
                // becomes 1200. That equals rect.bottom.
                layoutParams.height = height - heightDifference;
            } else {
                layoutParams.height = height;
            }
            content.requestLayout();
            // Saved after the resize so the next pass compares against this height.
            workaround.b = usableHeight;
        }
    }
}
