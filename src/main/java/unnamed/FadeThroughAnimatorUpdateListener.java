/*
 * Drives a FadeThroughDrawable from a ValueAnimator by copying the animated value into the
 * drawable's progress on every animation frame.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.google.android.material.internal.FadeThroughDrawable;

public final class FadeThroughAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final FadeThroughDrawable drawable;

    public FadeThroughAnimatorUpdateListener(FadeThroughDrawable fadeThroughDrawable) {
        this.drawable = fadeThroughDrawable;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Assumes a float animator; any other value type fails this cast with a
        // ClassCastException.
        float progress = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        this.drawable.setProgress(progress);
    }
}
