/*
 * A Compose restart lambda that holds every argument of one TransfersSuccessUI call and replays
 * that call with the current Composer on recomposition. The fields are declared in a different
 * order from the constructor's parameters. invoke passes them in the constructor's order, which is
 * the order TransfersSuccessUI takes.
 */
package unnamed;

import androidx.compose.material3.windowsizeclass.WindowSizeClass;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.callarix.block_common_models.TransfersConfiguration;
import com.callarix.block_common_models.livetransfer.LiveTransferAvailableResponse;
import com.callarix.block_common_models.livetransfer.LiveTransferResponse;
import com.callarix.flow_storage.mapper.SingleAppBooking;
import com.callarix.ui_homescreen.ui.compose_screens.HomepageUIModalKt;
import com.callarix.ui_homescreen.viewmodel.HPBSViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TransfersSuccessLambda implements Function2 {
    public final String title;
    public final String subtitle;
    /**
     * Passed as the eleventh argument, after transferResponse and before viewModel.
     */
    public final List items;
    public final HPBSViewModel viewModel;
    public final Function1 onEvent;
    /**
     * The change mask for the first parameter group; invoke sets bit 0 in it.
     */
    public final int changed;
    /**
     * The change mask for the remaining parameters; it goes through updateChangedFlags without the
     * extra bit.
     */
    public final int changed1;
    public final String description;
    public final WindowSizeClass windowSizeClass;
    public final TransfersConfiguration transfersConfiguration;
    public final Function2 onAction;
    public final SingleAppBooking booking;
    public final String label;
    public final LiveTransferAvailableResponse availableResponse;
    public final LiveTransferResponse transferResponse;

    /**
     * Thirteen of the values are arguments of the call, and changed and changed1 are the two
     * masks. Any added parameter has to stay in the same position here and in invoke.
     */
    public TransfersSuccessLambda(String title, String subtitle, String description, WindowSizeClass windowSizeClass, TransfersConfiguration transfersConfiguration, Function2 onAction, SingleAppBooking singleAppBooking, String label, LiveTransferAvailableResponse liveTransferAvailableResponse, LiveTransferResponse liveTransferResponse, List list, HPBSViewModel hPBSViewModel, Function1 onEvent, int changed, int changed1) {
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.windowSizeClass = windowSizeClass;
        this.transfersConfiguration = transfersConfiguration;
        this.onAction = onAction;
        this.booking = singleAppBooking;
        this.label = label;
        this.availableResponse = liveTransferAvailableResponse;
        this.transferResponse = liveTransferResponse;
        this.items = list;
        this.viewModel = hPBSViewModel;
        this.onEvent = onEvent;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // For example, changed 16 becomes 17 before updateChangedFlags runs, while changed1 gets
        // no bit added.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        // The Integer argument is unused. The composer goes after onEvent and before the two
        // masks.
        HomepageUIModalKt.TransfersSuccessUI(this.title, this.subtitle, this.description, this.windowSizeClass, this.transfersConfiguration, this.onAction, this.booking, this.label, this.availableResponse, this.transferResponse, this.items, this.viewModel, this.onEvent, composer, updateChangedFlags, updateChangedFlags2);
        return Unit.INSTANCE;
    }
}
