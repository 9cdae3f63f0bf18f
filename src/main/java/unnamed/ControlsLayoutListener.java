/*
 * Watches a player controls view's layout and decides whether the controls fit. It compares the
 * root's inner size with a required width and with the top and bottom bars' heights. The outcome
 * is stored in the shared flag A. It posts follow-up work when that flag flips, or when the width
 * changes while the flag is false.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class ControlsLayoutListener implements View.OnLayoutChangeListener {
    public final androidx.media3.ui.a_2 controls;

    public ControlsLayoutListener(androidx.media3.ui.a_2 controls) {
        this.controls = controls;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View v, int l, int t, int r, int b, int oldL, int oldT, int oldR, int oldB) {
        int horizontalPadding;
        androidx.media3.ui.a_2 playerControlsView = this.controls;
        View view_root = playerControlsView.a;
        // Inner size is the root size minus its padding; for example, width 1080 with 24 padding
        // on each side leaves 1032.
        int layoutWidth = (view_root.getWidth() - view_root.getPaddingLeft()) - view_root.getPaddingRight();
        int layoutHeight = (view_root.getHeight() - view_root.getPaddingBottom()) - view_root.getPaddingTop();
        View view_bottomBar = playerControlsView.c;
        // The static helper c applied to the bottom bar, minus that bar's horizontal padding,
        // gives bottomBarWidth; with no bar the padding term is zero.
        int paddingLeft_bottomBar = androidx.media3.ui.a_2.c(view_bottomBar);
        int verticalPadding = 0;
        if (view_bottomBar != null) {
            horizontalPadding = view_bottomBar.getPaddingLeft() + view_bottomBar.getPaddingRight();
        } else {
            horizontalPadding = 0;
        }
        int bottomBarWidth = paddingLeft_bottomBar - horizontalPadding;
        int bottomBarHeight = 0;
        // Bar height includes the top and bottom margins only when its layout params carry
        // margins; a missing bar counts as 0.
        if (view_bottomBar != null) {
            bottomBarHeight = view_bottomBar.getHeight();
            ViewGroup.LayoutParams lp_bottomBar = view_bottomBar.getLayoutParams();
            if (lp_bottomBar instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams margin_bottomBar = (ViewGroup.MarginLayoutParams) lp_bottomBar;
                bottomBarHeight += margin_bottomBar.topMargin + margin_bottomBar.bottomMargin;
            }
        }
        if (view_bottomBar != null) {
            verticalPadding = view_bottomBar.getPaddingTop() + view_bottomBar.getPaddingBottom();
        }
        int bottomBarHeight_cleanedUp = bottomBarHeight - verticalPadding;
        // Required width is the larger of the bottom bar width and the sum of helper c applied to
        // fields k and i.
        int sumRequiredWidth = Math.max(bottomBarWidth, androidx.media3.ui.a_2.c(playerControlsView.k) + androidx.media3.ui.a_2.c(playerControlsView.i));
        View view_topBar = playerControlsView.d;
        int topBarHeight = 0;
        if (view_topBar != null) {
            topBarHeight = view_topBar.getHeight();
            ViewGroup.LayoutParams lp_topBar = view_topBar.getLayoutParams();
            if (lp_topBar instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams margin_topBar = (ViewGroup.MarginLayoutParams) lp_topBar;
                topBarHeight += margin_topBar.topMargin + margin_topBar.bottomMargin;
            }
        }
        // True when the width does not exceed the required width, or the height is at most twice
        // the top bar height plus the bottom bar height. For example, height 400 with top bar 120
        // and bottom 150 gives 390, so the result is false.
        boolean needsCompactToggle = layoutWidth <= sumRequiredWidth || layoutHeight <= topBarHeight + topBarHeight + bottomBarHeight_cleanedUp;
        // Only a change of the flag posts work, so repeated layouts with the same outcome do
        // nothing; posting defers the work until after the current layout pass.
        if (playerControlsView.A != needsCompactToggle) {
            playerControlsView.A = needsCompactToggle;
            v.post(new ControlsVisibilityRunnable(playerControlsView, 0));
        }
        // A width change while the flag is false posts a further layout step, also deferred past
        // the current pass.
        if ((r - l != oldR - oldL) && !playerControlsView.A) {
            v.post(new OverflowLayoutRunnable(playerControlsView, 0));
        }
    }
}
