/*
 * Lifecycle observer for the given view holder. It ignores every event except ON_RESUME; on
 * ON_RESUME it clears focus on the holder's g, f and e views in that order, then calls n.c().
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

// On resume, clears focus from three views of the holder and calls its n.c().
public final class ResumeFocusObserver implements LifecycleEventObserver {
    public final com.lansano.otpublishers.headless.UI.b.c.g viewHolder;

    public ResumeFocusObserver(final com.lansano.otpublishers.headless.UI.b.c.g viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        // Throws NullPointerException on the first event if the holder is null.
        viewHolder.getClass();
        if (event.compareTo(Lifecycle.Event.ON_RESUME)
                == 0) {
            com.lansano.otpublishers.headless.UI.b.c.g holder = viewHolder;
            holder.g.clearFocus();
            holder.f.clearFocus();
            holder.e.clearFocus();
            holder.n.c();
        }
    }
}
