/*
 * When an animation ends, including one ended by cancellation, sets field i of the target to null;
 * other animator events keep the adapter's empty defaults.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class SearchBarAnimationListener extends AnimatorListenerAdapter {
    public final com.google.android.material.search.b target;

    public SearchBarAnimationListener(com.google.android.material.search.b bVar) {
        this.target = bVar;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        this.target.i = null;
    }
}
