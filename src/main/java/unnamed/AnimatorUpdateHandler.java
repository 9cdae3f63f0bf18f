/*
 * Forwards each frame's animated value from a ValueAnimator to a target object.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class AnimatorUpdateHandler implements ValueAnimator.AnimatorUpdateListener {
    public final androidx.media3.ui.a_2 animationTarget;

    public AnimatorUpdateHandler(androidx.media3.ui.a_2 target) {
        this.animationTarget = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Assumes a Float-valued animator; any other value type fails the cast on the first frame.
        this.animationTarget.a(((Float) valueAnimator.getAnimatedValue()).floatValue());
    }
}
