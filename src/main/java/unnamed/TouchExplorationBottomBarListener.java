/*
 * Reacts to touch exploration changes for a bottom bar that hides on scroll. When exploration
 * turns on and the bar is scrolled down, it slides the bar back into view. Turning exploration off
 * changes nothing.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityManager;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;

// Lambda implementation class
public final class TouchExplorationBottomBarListener
        implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final HideBottomViewOnScrollBehavior behavior;
    public final View view;

    public TouchExplorationBottomBarListener(HideBottomViewOnScrollBehavior behavior, View view) {
        this.behavior = behavior;
        this.view = view;
    }

    @Override
    public final void onTouchExplorationStateChanged(boolean enabled) {
        int ignored = HideBottomViewOnScrollBehavior.m;
        if (enabled) {
            if (this.behavior.isScrolledDown()) {
                this.behavior.slideUp(this.view);
            }
        } else {
            // getClass only null-checks the behavior; no state changes here.
            this.behavior.getClass();
        }
    }
}
