/*
 * Compose restart lambda for LiveTransferStatusUI. It captures every argument of one call plus
 * that call's two changed-flag words. On each recomposition of the scope it passes them back
 * unchanged, together with the current Composer. The constructor's parameter order matches the
 * call at the end of invoke, so adding a parameter to the composable means adding it in both
 * places.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.callarix.block_common_models.TransfersConfiguration;
import com.callarix.block_common_models.livetransfer.LiveTransferAnalyticsData;
import com.callarix.block_common_models.livetransfer.LiveTransferAvailableResponse;
import com.callarix.block_common_models.livetransfer.LiveTransferResponse;
import com.callarix.ui_homescreen.ui.compose_screens.LiveTransferStatusUIKt;
import com.callarix.ui_homescreen.viewmodel.LiveTransferViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class LiveTransferStatusComposable implements Function2 {
    public final boolean showStatus;
    public final TransfersConfiguration transfersConfiguration;
    public final LiveTransferResponse liveTransferResponse;
    public final LiveTransferViewModel viewModel;
    public final LiveTransferAvailableResponse availableResponse;
    public final Function2 onEvent;
    public final Function0 onClose;
    public final Function4 onTrack;
    public final LiveTransferAnalyticsData analyticsData;
    public final boolean showDetails;
    public final Function1 onSelect;
    public final Function2 content;
    /**
     * First changed-flag word; its lowest bit is set before updateChangedFlags, so a captured 0
     * becomes 1.
     */
    public final int changed;
    /**
     * Second changed-flag word; it is normalized without setting any bit, so only the first word
     * gains the extra low bit.
     */
    public final int changed1;

    /**
     * Stores each argument by reference with no checks, so a null here reaches
     * LiveTransferStatusUI as null.
     */
    public LiveTransferStatusComposable(boolean showStatus, TransfersConfiguration transfersConfiguration, LiveTransferResponse liveTransferResponse, LiveTransferViewModel liveTransferViewModel, LiveTransferAvailableResponse liveTransferAvailableResponse, Function2 onEvent, Function0 onClose, Function4 onTrack, LiveTransferAnalyticsData liveTransferAnalyticsData, boolean showDetails, Function1 onSelect, Function2 content, int changed, int changed1) {
        this.showStatus = showStatus;
        this.transfersConfiguration = transfersConfiguration;
        this.liveTransferResponse = liveTransferResponse;
        this.viewModel = liveTransferViewModel;
        this.availableResponse = liveTransferAvailableResponse;
        this.onEvent = onEvent;
        this.onClose = onClose;
        this.onTrack = onTrack;
        this.analyticsData = liveTransferAnalyticsData;
        this.showDetails = showDetails;
        this.onSelect = onSelect;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int updateChangedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        // The Composer from the first invoke argument goes after the captured values, and the two
        // normalized flag words go last, in field order.
        LiveTransferStatusUIKt.LiveTransferStatusUI(this.showStatus, this.transfersConfiguration, this.liveTransferResponse, this.viewModel, this.availableResponse, this.onEvent, this.onClose, this.onTrack, this.analyticsData, this.showDetails, this.onSelect, this.content, composer, updateChangedFlags, updateChangedFlags1);
        return Unit.INSTANCE;
    }
}
