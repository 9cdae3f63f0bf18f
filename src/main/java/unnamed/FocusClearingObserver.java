/*
 * Clears focus from three views of the held view holder each time the lifecycle owner reaches
 * ON_RESUME. All other events are ignored.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

// Lambda implementation class
public final class FocusClearingObserver
        implements LifecycleEventObserver {
    public final com.lansano.otpublishers.headless.UI.b.c.n viewHolder;

    public FocusClearingObserver(com.lansano.otpublishers.headless.UI.b.c.n holder) {
        this.viewHolder = holder;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        com.lansano.otpublishers.headless.UI.b.c.n holder = this.viewHolder;
        // getClass acts as a null check: a null holder throws here before the event is examined.
        holder.getClass();
        if (event.compareTo((Lifecycle.Event)Lifecycle.Event.ON_RESUME) == 0) {
            holder.x.clearFocus();
            holder.w.clearFocus();
            holder.v.clearFocus();
        }
    }
}
