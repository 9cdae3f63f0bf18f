/*
 * Lifecycle observer that calls binding.u_2.a() each time the owner reaches ON_RESUME.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class ResumeTriggerObserver implements LifecycleEventObserver {
    public final com.lansano.otpublishers.headless.UI.b.c.n binding;

    public ResumeTriggerObserver(com.lansano.otpublishers.headless.UI.b.c.n screen) {
        this.binding = screen;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        // compareTo is 0 only for ON_RESUME itself, so every other event is ignored.
        if (event.compareTo(Lifecycle.Event.ON_RESUME) == 0) {
            this.binding.u_2.a();
        }
    }
}
