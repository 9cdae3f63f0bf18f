/*
 * Animator listener that sets a view's alpha to a fixed target value when the animation ends.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class AlphaEndListener extends AnimatorListenerAdapter {
    public final View view;
    public final float targetAlpha;

    public AlphaEndListener(View view, float targetAlpha) {
        this.view = view;
        this.targetAlpha = targetAlpha;
    }

    /**
     * This also runs after a cancel, because cancelling an Animator ends it, so the view still
     * lands on targetAlpha.
     */
    @Override
    public final void onAnimationEnd(Animator animator) {
        this.view.setAlpha(this.targetAlpha);
    }
}
