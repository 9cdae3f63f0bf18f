/*
 * Animator update listener that moves eight corner radii from one shared start radius toward their
 * own end radii at the current animated fraction, then passes the clip bounds and the new radii to
 * updateClipBoundsAndCornerRadii on the helper's c field.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Rect;

import com.google.android.material.animation.AnimationUtils;

public final class SearchBoundsUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final com.google.android.material.search.g animationHelper;

    public final float startCornerRadius;

    /**
     * Needs at least eight entries, since indexes 0 through 7 are read on every frame; a shorter
     * array throws ArrayIndexOutOfBoundsException.
     */
    public final float[] endCornerRadii;

    /**
     * The same Rect is passed on every frame and is not changed here.
     */
    public final Rect clipBounds;

    public SearchBoundsUpdateListener(com.google.android.material.search.g animationHelper, float startCornerRadius, float[] endCornerRadii, Rect clipBounds) {
        this.animationHelper = animationHelper;
        this.startCornerRadius = startCornerRadius;
        this.endCornerRadii = endCornerRadii;
        this.clipBounds = clipBounds;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        float animatedFraction = animation.getAnimatedFraction();
        float start = this.startCornerRadius;
        float[] endRadii = this.endCornerRadii;
        // lerp gives start + (end - start) * fraction: with start 16, end 0 and fraction 0.25 the
        // radius is 12.
        float radius1 = AnimationUtils.lerp(start, endRadii[0], animatedFraction);
        float radius2 = AnimationUtils.lerp(start, endRadii[1], animatedFraction);
        float radius3 = AnimationUtils.lerp(start, endRadii[2], animatedFraction);
        float radius4 = AnimationUtils.lerp(start, endRadii[3], animatedFraction);
        float radius5 = AnimationUtils.lerp(start, endRadii[4], animatedFraction);
        float radius6 = AnimationUtils.lerp(start, endRadii[5], animatedFraction);
        float radius7 = AnimationUtils.lerp(start, endRadii[6], animatedFraction);
        float radius8 = AnimationUtils.lerp(start, endRadii[7], animatedFraction);
        com.google.android.material.search.g helper = this.animationHelper;
        // A new array is built for each frame rather than reusing one.
        float[] radii = {radius1, radius2, radius3, radius4, radius5, radius6, radius7, radius8};
        helper.c.updateClipBoundsAndCornerRadii(this.clipBounds, radii);
    }
}
