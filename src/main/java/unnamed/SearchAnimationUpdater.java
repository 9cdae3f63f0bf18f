/*
 * Animator listener that cross-fades two views: the animated float becomes host.j's alpha, and one
 * minus it becomes the alpha of host.p's text view.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class SearchAnimationUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final com.google.android.material.search.g host;

    public SearchAnimationUpdater(com.google.android.material.search.g host) {
        this.host = host;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        this.host.j.setAlpha(((Float) valueAnimator.getAnimatedValue()).floatValue());
        // At an animated value of 0.25, j is drawn at 0.25 and the text at 0.75.
        this.host.p.getTextView().setAlpha(1.0f - ((Float) valueAnimator.getAnimatedValue()).floatValue());
    }
}
