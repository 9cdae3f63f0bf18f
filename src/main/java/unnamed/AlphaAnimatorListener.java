/*
 * Copies each animation frame's value onto an ImageButton's alpha, so the button fades in step
 * with the animator.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.widget.ImageButton;

public final class AlphaAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final ImageButton button;

    public AlphaAnimatorListener(ImageButton imageButton) {
        this.button = imageButton;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animator must produce Float values, as ValueAnimator.ofFloat does; any other value
        // type fails this cast.
        this.button.setAlpha(((Float) valueAnimator.getAnimatedValue()).floatValue());
    }
}
