/*
 * Animation that passes each frame's interpolated time to the swipe layout as its animation
 * progress and leaves the Transformation untouched.
 */
package unnamed;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class SwipeRefreshAnimation extends Animation {
    public final SwipeRefreshLayout swipeLayout;

    public SwipeRefreshAnimation(SwipeRefreshLayout layout) {
        this.swipeLayout = layout;
    }

    @Override
    public final void applyTransformation(float interpolatedTime, Transformation transformation) {
        // interpolatedTime normally runs from 0 to 1 and has already gone through any interpolator
        // set on this animation.
        this.swipeLayout.setAnimationProgress(interpolatedTime);
    }
}
