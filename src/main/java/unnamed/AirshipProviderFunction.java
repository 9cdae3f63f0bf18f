/*
 * No-argument Kotlin function whose result depends on the variant fixed at construction: variant 0
 * returns the Airship application, and any other value returns Unit.
 */
package unnamed;

import androidx.room.TriggerBasedInvalidationTracker;

import com.urbanairship.Airship;
import com.urbanairship.actions.ShareAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AirshipProviderFunction implements Function0 {
    public final int variant;

    public AirshipProviderFunction(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        // Only 0 is treated specially; every other value, negatives included, falls through to the
        // default branch and returns Unit.
        switch (this.variant) {
            case 0:
                ShareAction.Companion companion = ShareAction.Companion;
                return Airship.getApplication();
            default:
                TriggerBasedInvalidationTracker.Companion trackerCompanion = TriggerBasedInvalidationTracker.Companion_2;
                return Unit.INSTANCE;
        }
    }
}
