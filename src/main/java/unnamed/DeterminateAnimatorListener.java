/*
 * On every animation frame, takes the animated fraction of the drawable's u, maps it through
 * v.getInterpolation and stores the result in q.e.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.google.android.material.progressindicator.DeterminateDrawable;

public final class DeterminateAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final DeterminateDrawable drawable;

    public DeterminateAnimatorListener(DeterminateDrawable determinateDrawable) {
        this.drawable = determinateDrawable;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The ValueAnimator passed in is not read; the fraction always comes from u.
        this.drawable.q.e = this.drawable.v.getInterpolation(this.drawable.u.getAnimatedFraction());
    }
}
