/*
 * Animator listener that sets a view back to a fixed alpha when an animation ends.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class AlphaResetListener extends AnimatorListenerAdapter {
    public final View view;
    public final float alpha;

    public AlphaResetListener(View view, float alpha) {
        this.view = view;
        this.alpha = alpha;
    }

    /**
     * Android also calls onAnimationEnd after a cancel, so the alpha is restored whether the
     * animation completes or is cancelled.
     */
    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        this.view.setAlpha(this.alpha);
    }
}
