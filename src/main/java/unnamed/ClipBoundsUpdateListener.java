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
        com.google.android.material.search.g owner = this.owner;

        // The animated value must be an Integer, or this cast throws.
        int animatedValue = (Integer) it.getAnimatedValue();

        Rect clipBounds = this.clipBounds;
        // Only the right edge moves; the other edges keep their initial values in the shared Rect.
        clipBounds.right = animatedValue;
        owner.j.setClipBounds(clipBounds);
    }
}
