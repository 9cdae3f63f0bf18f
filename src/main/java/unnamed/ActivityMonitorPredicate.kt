package unnamed

import android.app.Activity
import com.urbanairship.Predicate
import com.urbanairship.iam.InAppActivityMonitor

/**
 * Accepts an activity when the monitor's own check and the optional delegate both accept it.
 */
class ActivityMonitorPredicate(
    private val monitor: InAppActivityMonitor,
    private val delegate: Predicate<Activity>?
) : Predicate<Activity> {
    override fun apply(activity: Activity): Boolean {
        // Short-circuits, so the delegate is never consulted once the monitor's check rejects; a
        // null delegate means only the monitor's check applies.
        return (monitor.d.apply(activity)) && (delegate == null || delegate.apply(
            activity
        ))
    }
}
