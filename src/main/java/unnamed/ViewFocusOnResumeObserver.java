/*
 * Lifecycle observer that, on each ON_RESUME, clears focus on binding's g, f and e, then requests
 * focus on o.b_3 when that view exists.
 */
package unnamed;

import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class ViewFocusOnResumeObserver implements LifecycleEventObserver {
    public final com.lansano.otpublishers.headless.UI.b.c.g binding;

    public ViewFocusOnResumeObserver(com.lansano.otpublishers.headless.UI.b.c.g screen) {
        this.binding = screen;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        com.lansano.otpublishers.headless.UI.b.c.g screen = this.binding;
        if (event.compareTo(Lifecycle.Event.ON_RESUME) == 0) {
            // Focus is cleared first, so the request below is the last focus change.
            screen.g.clearFocus();
            screen.f.clearFocus();
            screen.e.clearFocus();
            View focusTarget = screen.o.b_3;
            // When b_3 is null, focus is only cleared and nothing receives it.
            if (focusTarget != null) {
                focusTarget.requestFocus();
            }
        }
    }
}
