/*
 * Compose restart lambda that captures every argument of the transfers notification composable.
 * When the recompose scope re-executes, it replays them together with the captured change and
 * default bit masks.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.callarix.block_common_models.livetransfer.LiveTransferAnalyticsData;
import com.callarix.ui_homescreen.ui.compose_screens.LiveTransferStatusUIKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TransfersNotificationLambda implements Function2 {
    public final LiveTransferAnalyticsData $analyticsData;
    public final Boolean $isComplete;
    public final Boolean $isDismissible;
    public final Boolean $isLive;
    public final Function2 $onActionClick;
    public final String $statusText;
    public final String $subtitle;
    public final String $title;
    /**
     * Change flags from the original call; the lowest bit is set again on each replay before
     * updateChangedFlags normalizes them.
     */
    public final int $$changed;
    /**
     * Bit mask from the original call, forwarded unchanged as the last argument.
     */
    public final int $$default;

    public TransfersNotificationLambda(String title, String subtitle, Boolean isLive, Boolean isComplete, String statusText, Function2 onActionClick, LiveTransferAnalyticsData liveTransferAnalyticsData, Boolean isDismissible, int changed, int i2) {
        this.$title = title;
        this.$subtitle = subtitle;
        this.$isLive = isLive;
        this.$isComplete = isComplete;
        this.$statusText = statusText;
        this.$onActionClick = onActionClick;
        this.$analyticsData = liveTransferAnalyticsData;
        this.$isDismissible = isDismissible;
        this.$$changed = changed;
        this.$$default = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Arguments go out in the same order the constructor received them. The Integer argument
        // is unboxed but not used, and null Boolean or String values are forwarded as they are.
        LiveTransferStatusUIKt.TransfersNotificationUI(this.$title, this.$subtitle, this.$isLive, this.$isComplete, this.$statusText, this.$onActionClick, this.$analyticsData, this.$isDismissible, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
