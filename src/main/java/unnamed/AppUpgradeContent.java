/*
 * Holds the arguments of one app upgrade UI call and replays that call on the composer passed to
 * invoke, with the same visibility flag, journey, callbacks and dismiss settings. The second
 * invoke argument is only unboxed, and Unit is always returned.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.callarix.block_common_models.OnboardUpgradeJourney;
import com.callarix.ui_homescreen.ui.compose_screens.AppUpgradeUIKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Lambda implementation class
public final class AppUpgradeContent
        implements Function2 {
    public final boolean showUpgrade;
    public final OnboardUpgradeJourney journey;
    public final Function0 onSkip;
    public final Function1 onEvent;
    public final Function1 onError;
    public final boolean dismissible;
    public final boolean forced;
    /**
     * Changed-flag bits from the original call. Invoke ORs in 1 and passes the result through the
     * runtime's updateChangedFlags before forwarding it.
     */
    public final int changedFlags;

    public AppUpgradeContent(boolean showUpgrade, OnboardUpgradeJourney journey, Function0 onSkip, Function1 onEvent, Function1 onError, boolean dismissible, boolean forced, int changedFlags) {
        this.showUpgrade = showUpgrade;
        this.journey = journey;
        this.onSkip = onSkip;
        this.onEvent = onEvent;
        this.onError = onError;
        this.dismissible = dismissible;
        this.forced = forced;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // For example, stored flags of 6 become 7 here, and updateChangedFlags then adjusts that
        // value for the restarted call.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        AppUpgradeUIKt.AppUpgradeUI(this.showUpgrade, this.journey, this.onSkip, this.onEvent, this.onError, this.dismissible, this.forced, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
