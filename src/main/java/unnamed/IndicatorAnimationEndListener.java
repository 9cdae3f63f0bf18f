/*
 * Animator listener that, when an animation ends, calls a() on the captured indicator and then
 * passes the end to the indicator's optional Animatable2Compat callback in field j, handing it the
 * indicator's field a.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import com.google.android.material.progressindicator.h;

public final class IndicatorAnimationEndListener extends AnimatorListenerAdapter {
    public final h indicator;

    public IndicatorAnimationEndListener(h indicator) {
        this.indicator = indicator;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        // Runs the adapter's own end handling first.
        super.onAnimationEnd(animator);
        this.indicator.a();
        Animatable2Compat.AnimationCallback animationCallback = this.indicator.j;
        // When j is null only a() runs and no callback is notified.
        if (animationCallback != null) {
            animationCallback.onAnimationEnd(this.indicator.a);
        }
    }
}
