/*
 * Sets the view's alpha to the stored target when the animation ends, so the view finishes at that
 * value even if the animator was cancelled early.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class FadeOutEndListener extends AnimatorListenerAdapter {
    public final View view;
    public final float targetAlpha;

    public FadeOutEndListener(View view, float targetAlpha) {
        this.view = view;
        this.targetAlpha = targetAlpha;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        this.view.setAlpha(this.targetAlpha);
    }
}
