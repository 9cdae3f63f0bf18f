/*
 * Zero-argument condition whose invoke yields a boxed Boolean. When requiresNetwork is set,
 * NetworkMonitor must first report a connection; then ActivityMonitor is asked for resumed
 * activities that pass the predicate obtained through displayAdapter.a.
 */
package unnamed;

import android.app.Activity;

import com.urbanairship.Predicate;
import com.urbanairship.app.ActivityMonitor;
import com.urbanairship.automation.utils.NetworkMonitor;
import com.urbanairship.iam.adapter.DelegatingDisplayAdapter;

import kotlin.jvm.functions.Function0;

// True when the network requirement is met and a matching activity is resumed.
public final class ActivityResumedCondition implements Function0 {
    public final boolean requiresNetwork;
    public final NetworkMonitor networkMonitor;
    public final ActivityMonitor activityMonitor;
    public final DelegatingDisplayAdapter displayAdapter;

    public ActivityResumedCondition(boolean requiresNetwork,
                                    NetworkMonitor networkMonitor,
                                    ActivityMonitor activityMonitor,
                                    DelegatingDisplayAdapter displayAdapter) {
        this.requiresNetwork = requiresNetwork;
        this.networkMonitor = networkMonitor;
        this.activityMonitor = activityMonitor;
        this.displayAdapter = displayAdapter;
    }

    @Override
    public final Object invoke() {
        final boolean result;
        // Short-circuits: the network state is read only when requiresNetwork is true, and a
        // disconnected network gives false without querying any activities.
        if (this.requiresNetwork && !((Boolean)this.networkMonitor.isConnected().getValue()).booleanValue()) {
            result = false;
        } else {
            Predicate<Activity> activityPredicate = this.displayAdapter.a.getActivityPredicate();
            // True when at least one resumed activity matches the predicate; an empty list gives
            // false.
            result = !this.activityMonitor.getResumedActivities(activityPredicate).isEmpty();
        }
        return result;
    }
}
