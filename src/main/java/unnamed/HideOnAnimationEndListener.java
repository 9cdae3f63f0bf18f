package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * AnimatorListenerAdapter that, when the animation ends, sets the owner's
 * icon visibility to false.
 */
public final class HideOnAnimationEndListener extends AnimatorListenerAdapter {
    public final ClearTextEndIconDelegate host;

    public HideOnAnimationEndListener(ClearTextEndIconDelegate host) {
        super();
        this.host = host;
    }

    /**
     * A cancelled Animator also reports onAnimationEnd, so the icon is hidden whether or not the
     * animation ran to completion.
     */
    @Override
    public final void onAnimationEnd(Animator animation) {
        host.iconOwner.setIconVisible(false);
    }
}
