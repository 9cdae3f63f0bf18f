/*
 * Lets one Runnable class stand for three deferred actions and picks one by kind when run: a
 * static call on a compose view, a call on an encoder callback object, or starting an animator on
 * a search component.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.view.View;

import androidx.camera.video.internal.encoder.EncoderImpl;
import androidx.compose.ui.platform.AndroidComposeView;

/**
 * Runnable that holds a kind and a target; run() performs the side effect for that kind on the target.
 */
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;

    /**
     * Parameters arrive as target then kind, the reverse of field order.
     */
    public DispatchRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                AndroidComposeView.a((AndroidComposeView) this.target);
                break;
            case 1:
                ((EncoderImpl.c) this.target).a();
                break;
            default: {
                com.google.android.material.search.g searchBar = (com.google.android.material.search.g) this.target;
                View view = searchBar.c;
                // Moves the view down by its full height before the animator from g(true) starts.
                // The listener is added before start() so it is attached for the whole run. This
                // branch handles every kind other than 0 and 1.
                view.setTranslationY(view.getHeight());
                AnimatorSet animatorSet = searchBar.g(true);
                animatorSet.addListener(new com.google.android.material.search.e(searchBar));
                animatorSet.start();
                break;
            }
        }
    }
}
