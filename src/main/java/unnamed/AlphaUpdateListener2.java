/*
 * Copies an animator's current value onto the given view's alpha at each animation update.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

import com.google.android.material.internal.MultiViewUpdateListener;

public final class AlphaUpdateListener2 implements MultiViewUpdateListener.a_2 {
    @Override
    public final void a(ValueAnimator valueAnimator, View view) {
        // The animator must produce Float values; any other type fails this cast.
        view.setAlpha(((Float) valueAnimator.getAnimatedValue()).floatValue());
    }
}
