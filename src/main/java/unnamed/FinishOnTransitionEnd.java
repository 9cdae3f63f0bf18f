/*
 * Finishes an activity once a transition ends, first restoring full opacity to a view held in a
 * static reference of the Material container transform callback.
 */
package unnamed;

import android.app.Activity;
import android.transition.Transition;
import android.view.View;

import com.google.android.material.transition.platform.MaterialContainerTransformSharedElementCallback;

import java.lang.ref.Reference;

public final class FinishOnTransitionEnd extends TransitionListenerAdapter {
    public final Activity activity;

    public FinishOnTransitionEnd(Activity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onTransitionEnd(Transition transition) {
        Reference reference = MaterialContainerTransformSharedElementCallback.f;
        if (reference != null) {
            View view = (View) reference.get();
            if (view != null) {
                view.setAlpha(1.0F);
                // The static is cleared only when the view is still reachable; a cleared reference
                // stays in place.
                MaterialContainerTransformSharedElementCallback.f = null;
            }
        }
        this.activity.finish();
        // Zero animation resources suppress the default closing animation.
        this.activity.overridePendingTransition(0, 0);
    }
}
