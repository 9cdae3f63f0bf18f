/*
 * On each animation frame, applies the animator's current Float value as both the horizontal and
 * vertical scale of the holder's icon view, keeping the scaling uniform.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class ScaleAnimationUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final ScaleIconDelegate holder;

    public ScaleAnimationUpdater(ScaleIconDelegate scaleIconDelegate) {
        this.holder = scaleIconDelegate;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animator must produce Float values; any other type makes this cast fail.
        float scale = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        this.holder.iconView.setScaleX(scale);
        this.holder.iconView.setScaleY(scale);
    }
}
