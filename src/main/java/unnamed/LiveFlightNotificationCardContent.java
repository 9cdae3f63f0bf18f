/*
 * Restart lambda that Compose calls with a Composer and an unused Integer to redraw the
 * enable-notification card of the live flight update bottom sheet. It passes the captured data
 * model, action handler and message in that order. The adjusted changed flags go last, so the card
 * is rebuilt from the same inputs on each recomposition.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.callarix.block_common_models.liveFlightUpdates.LiveFlightUpdateDataModel;
import com.callarix.ui_homescreen.ui.compose_screens.LiveFlightUpdateBottomSheetContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LiveFlightNotificationCardContent implements Function2 {
    public final LiveFlightUpdateDataModel dataModel;
    public final Function1 onAction;
    public final String message;
    public final int changedFlags;

    public LiveFlightNotificationCardContent(LiveFlightUpdateDataModel liveFlightUpdateDataModel, Function1 onAction, String message, int changedFlags) {
        this.dataModel = liveFlightUpdateDataModel;
        this.onAction = onAction;
        this.message = message;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // ORing in 1 sets the lowest bit, for example 2 becomes 3, before updateChangedFlags
        // adjusts the flags.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        LiveFlightUpdateBottomSheetContentKt.EnableNotificationCard(this.dataModel, this.onAction, this.message, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
