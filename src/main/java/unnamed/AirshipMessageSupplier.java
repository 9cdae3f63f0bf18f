/*
 * Supplies one of several values as a no-argument Kotlin function, chosen by the integer fixed at
 * construction: a fixed log message, the Airship permissions manager, or Unit.
 */
package unnamed;

import com.callarix.holidays.ui_myjet2_account.ui.MyJet2BookingsFragment;
import com.urbanairship.Airship;
import com.urbanairship.actions.EnableFeatureAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AirshipMessageSupplier implements Function0 {
    public final int variant;

    public AirshipMessageSupplier(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        // Variant 0 yields the message text, 1 fetches the permissions manager from Airship at
        // call time, and 2 or any other value, negatives included, yields Unit.
        switch (this.variant) {
            case 0:
                return "AirshipChannel - Unable to apply subscription list edits when opted out of tags and attributes.";
            case 1:
                EnableFeatureAction.Companion companion = EnableFeatureAction.Companion;
                return Airship.getPermissionsManager();
            case 2:
                MyJet2BookingsFragment.Companion fragmentCompanion = MyJet2BookingsFragment.Companion;
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
