/*
 * A Runnable with three behaviours chosen by kind. Kind 0 rebalances a media controls layout. It
 * pulls overflowed children back into the basic group and measures them against the root view's
 * inner width. If they do not fit, it shows the overflow button and moves leading children into
 * the overflow group; if they fit, it may start the show animation. Kind 1 calls cancel(true) on
 * the SurfaceRequest's field g, and any other kind passes the target to AFd1wSDK.a.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import androidx.camera.core.SurfaceRequest;

import com.appsflyer.internal.AFd1wSDK;

import java.util.ArrayList;

public final class OverflowLayoutRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public OverflowLayoutRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                {
                    androidx.media3.ui.a_2 layoutManager = (androidx.media3.ui.a_2) this.target;
                    ValueAnimator showAnimator = layoutManager.r;
                    View overflowButton = layoutManager.k;
                    View rootView = layoutManager.a;
                    ViewGroup overflowGroup = layoutManager.g;
                    ViewGroup basicGroup = layoutManager.f;
                    // Without both groups there is nothing to rebalance, so the run ends without
                    // changing anything.
                    if (basicGroup != null && overflowGroup != null) {
                        // Available width is the root width minus left and right padding; a
                        // 300-pixel view with 10 pixels of padding on each side gives 280.
                        int availableWidth = rootView.getWidth() - rootView.getPaddingLeft() - rootView.getPaddingRight();
                        int index;
                        // Move all overflow children but the last back to the front of the basic group
                        while (true) {
                            int childCount = overflowGroup.getChildCount();
                            // index is reset to 0 on every pass and keeps that value after the
                            // loop, so the later copy loop starts from it.
                            index = 0;
                            if (childCount <= 1) {
                                break;
                            }
                            // Each pass takes the second-to-last child and inserts it at position
                            // 0. With A, B and Last in the overflow group, B moves first and then
                            // A, so the basic group starts with A, B in their original order.
                            int moveIndex = overflowGroup.getChildCount() - 2;
                            View childAt = overflowGroup.getChildAt(moveIndex);
                            overflowGroup.removeViewAt(moveIndex);
                            basicGroup.addView(childAt, 0);
                        }
                        if (overflowButton != null) {
                            // 8 is View.GONE; the button is hidden before measuring, so its width
                            // is left out unless it turns out to be needed.
                            overflowButton.setVisibility(8);
                        }
                        // usedWidth starts from the value a_2.c returns for field i, then adds the
                        // value for every basic child except the last.
                        int usedWidth = androidx.media3.ui.a_2.c(layoutManager.i);
                        // The last basic child is skipped in both loops below, so it is never
                        // counted or moved.
                        int lastIndex = basicGroup.getChildCount() - 1;
                        for (int i = 0; i < lastIndex; i++) {
                            usedWidth += androidx.media3.ui.a_2.c(basicGroup.getChildAt(i));
                        }
                        if (usedWidth > availableWidth) {
                            if (overflowButton != null) {
                                // 0 is View.VISIBLE; the button's own width is added so that the
                                // trimming below leaves room for it.
                                overflowButton.setVisibility(0);
                                usedWidth += androidx.media3.ui.a_2.c(overflowButton);
                            }
                            // Collect leading children until the rest fits the available width
                            ArrayList list = new ArrayList<>();
                            // Children are taken from the front and their widths subtracted until
                            // the total fits. With 280 available, 340 used and leading widths of
                            // 40 and 30, both children are taken and the total reaches 270.
                            for (int i = 0; i < lastIndex; i++) {
                                View childAt = basicGroup.getChildAt(i);
                                usedWidth -= androidx.media3.ui.a_2.c(childAt);
                                list.add(childAt);
                                if (usedWidth <= availableWidth) {
                                    break;
                                }
                            }
                            if (!list.isEmpty()) {
                                // Removing from position 0 works because the collected children
                                // are exactly the first list.size() children, in order.
                                basicGroup.removeViews(0, list.size());
                                for (; index < list.size(); index++) {
                                    // Each child is inserted just before the overflow group's last
                                    // child, so moved children keep their order and that last
                                    // child stays at the end.
                                    int insertIndex = overflowGroup.getChildCount() - 1;
                                    overflowGroup.addView((View) list.get(index), insertIndex);
                                }
                            }
                            return;
                        }
                        View extraView = layoutManager.h;
                        // When everything fits, the show animator starts only if the extra view is
                        // visible (0) and the animator has not already started. Field q is
                        // cancelled just before the start.
                        if (extraView != null && extraView.getVisibility() == 0 && !showAnimator.isStarted()) {
                            layoutManager.q.cancel();
                            showAnimator.start();
                        }
                        return;
                    }
                    return;
                }
            case 1:
                {
                    ((SurfaceRequest) this.target).g.cancel(true);
                    return;
                }
            default:
                AFd1wSDK.a((AFd1wSDK) this.target);
                return;
        }
    }
}
