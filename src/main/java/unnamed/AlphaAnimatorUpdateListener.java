/*
 * Sets a view's alpha on every frame of a ValueAnimator, computed by AnimationMath.lerp from the
 * stored start and end alpha, the stored fraction and the animator's current value.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class AlphaAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final View target;
    public final float startAlpha;
    public final float endAlpha;
    public final float animatedFraction;

    public AlphaAnimatorUpdateListener(View view, float startAlpha, float endAlpha, float animatedFraction) {
        this.target = view;
        this.startAlpha = startAlpha;
        this.endAlpha = endAlpha;
        this.animatedFraction = animatedFraction;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The cast assumes the animator produces Float values, for example one built with ofFloat.
        // Any other value type throws ClassCastException.
        float animatedValue = (Float) valueAnimator.getAnimatedValue();
        float alpha = AnimationMath.lerp(this.startAlpha, this.endAlpha, 0.0f, this.animatedFraction, animatedValue, false);
        this.target.setAlpha(alpha);
    }
}
