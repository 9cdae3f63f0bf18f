/*
 * Animator listener that sets the behavior's field m to null once an animation ends. A cancelled
 * animation is included, because cancellation also calls onAnimationEnd.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.behavior.HideViewOnScrollBehavior;

public final class HideOnScrollAnimatorListener extends AnimatorListenerAdapter {
    public final HideViewOnScrollBehavior behavior;

    public HideOnScrollAnimatorListener(HideViewOnScrollBehavior hideViewOnScrollBehavior) {
        this.behavior = hideViewOnScrollBehavior;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        this.behavior.m = null;
    }
}
