/*
 * Supplies one action registry entry, or a fixed message, chosen by the index given at
 * construction. Index 0 builds an entry around a ScheduleAction and index 1 one around a
 * SubscriptionListAction, each new on every call.
 */
package unnamed;

import com.urbanairship.actions.ActionRegistry;
import com.urbanairship.actions.SubscriptionListAction;
import com.urbanairship.experiment.ExperimentManager;
import com.urbanairship.iam.actions.ScheduleAction;

import kotlin.jvm.functions.Function0;

public final class ActionRegistryProvider implements Function0 {
    public final int index;

    public ActionRegistryProvider(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        if (this.index == 0) {
            return new ActionRegistry.Entry(new ScheduleAction(null, 1, null), null, null, 6, null);
        } else if (this.index == 1) {
            return new ActionRegistry.Entry(new SubscriptionListAction(), null, null, 6, null);
        } else {
            // Any index other than 0 or 1 lands here, so negative or larger values return the
            // failure message string instead of an entry.
            ExperimentManager.Companion companion = ExperimentManager.Companion;
            return "Failed to parse experiments from remoteData payload";
        }
    }
}
