/*
 * Animation that fades the refresh layout's circular progress drawable, read from its z field,
 * from startAlpha to endAlpha as the animation advances.
 */
package unnamed;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.swiperefreshlayout.widget.CircularProgressDrawable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class SpinnerAlphaAnimation extends Animation {
    public final int endAlpha;
    public final SwipeRefreshLayout refreshLayout;
    public final int startAlpha;

    public SpinnerAlphaAnimation(SwipeRefreshLayout swipeRefreshLayout, int startAlpha, int endAlpha) {
        this.refreshLayout = swipeRefreshLayout;
        this.startAlpha = startAlpha;
        this.endAlpha = endAlpha;
    }

    @Override // android.view.animation.Animation
    public final void applyTransformation(float f, Transformation transformation) {
        CircularProgressDrawable circularProgressDrawable = this.refreshLayout.z;
        // Linear interpolation by interpolated time f, truncated by the int cast. For example,
        // start 76 and end 255 at f = 0.5 give 179 * 0.5 + 76 = 165.5, which becomes 165.
        circularProgressDrawable.setAlpha((int) ((this.endAlpha - this.startAlpha) * f + this.startAlpha));
    }
}
