/*
 * Moves the right edge of a shared clip rectangle as an integer animation runs and reapplies the
 * rectangle to a view held by the owner on every frame.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Rect;

public final class ClipBoundsUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final com.google.android.material.search.g owner;
    public final Rect clipBounds;

    public ClipBoundsUpdateListener(com.google.android.material.search.g owner,
                                    Rect clipBounds) {
        this.owner = owner;
        this.clipBounds = clipBounds;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator it) {
        // The animator must produce Integer values; a float animator would make this cast fail.
        int animatedValue = (Integer) it.getAnimatedValue();

        // Only the right edge changes; left, top and bottom keep whatever the Rect already held.
        this.clipBounds.right = animatedValue;
        this.owner.j.setClipBounds(this.clipBounds);
    }
}
