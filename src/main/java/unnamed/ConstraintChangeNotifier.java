/*
 * Runnable that hands the tracker's field e to each listener in the list, in list order.
 */
package unnamed;

import androidx.work.impl.constraints.ConstraintListener;
import androidx.work.impl.constraints.trackers.ConstraintTracker;

import java.util.List;

public final class ConstraintChangeNotifier implements Runnable {
    public final List<ConstraintListener> listeners;
    public final ConstraintTracker tracker;

    public ConstraintChangeNotifier(List<ConstraintListener> list, ConstraintTracker constraintTracker) {
        this.listeners = list;
        this.tracker = constraintTracker;
    }

    @Override // java.lang.Runnable
    public final void run() {
        for (ConstraintListener constraintListener : this.listeners) {
            // The field e is read again for each listener rather than once before the loop.
            constraintListener.onConstraintChanged(this.tracker.e);
        }
    }
}
