/*
 * Fades a clear-text end icon in and out: each animation frame's float value is copied into the
 * delegate's end icon view as its alpha.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class AlphaAnimatorListener2 implements ValueAnimator.AnimatorUpdateListener {
    public final ClearTextEndIconDelegate target;

    public AlphaAnimatorListener2(ClearTextEndIconDelegate clearTextEndIconDelegate) {
        this.target = clearTextEndIconDelegate;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        AlphaViewHolder alphaViewHolder = this.target;
        alphaViewHolder.getClass();
        // The animator must produce Float values, such as one built with ofFloat, or this cast
        // throws.
        float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        alphaViewHolder.endIconView.setAlpha(floatValue);
    }
}
