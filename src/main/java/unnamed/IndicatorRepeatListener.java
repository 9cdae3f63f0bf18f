/*
 * On each repeat of the animation, adds one to the indicator's field a and stores it back. It then
 * passes the new value to animateToFinalPosition on the indicator's field e.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class IndicatorRepeatListener extends AnimatorListenerAdapter {
    public final com.google.android.material.loadingindicator.a_2 indicator;

    public IndicatorRepeatListener(com.google.android.material.loadingindicator.a_2 indicator) {
        this.indicator = indicator;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animator) {
        // The adapter's base method is empty, so this call only keeps the override chain intact.
        super.onAnimationRepeat(animator);
        // For example, a at 2 becomes 3 and 3 becomes the new final position, so the target climbs
        // by one per repeat.
        int i = this.indicator.a + 1;
        this.indicator.a = i;
        this.indicator.e.animateToFinalPosition(i);
    }
}
