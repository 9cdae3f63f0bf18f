/*
 * Compose restart lambda that replays a LiveTransferStatusTimeline call with the captured list,
 * selected index, flags, view model and response whenever its scope recomposes.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.callarix.block_common_models.livetransfer.LiveTransferResponse;
import com.callarix.ui_homescreen.ui.compose_screens.LiveTransferStatusUIKt;
import com.callarix.ui_homescreen.viewmodel.LiveTransferViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LiveTransferTimelineComposable implements Function2 {
    /**
     * Held by reference, so changes made to the list after capture are visible on the next replay.
     */
    public final List items;
    public final int selectedIndex;
    public final boolean expanded;
    public final boolean active;
    public final LiveTransferViewModel viewModel;
    public final LiveTransferResponse liveTransferResponse;
    public final boolean completed;
    public final int changed;

    public LiveTransferTimelineComposable(List list, int selectedIndex, boolean expanded, boolean active, LiveTransferViewModel liveTransferViewModel, LiveTransferResponse liveTransferResponse, boolean completed, int changed) {
        this.items = list;
        this.selectedIndex = selectedIndex;
        this.expanded = expanded;
        this.active = active;
        this.viewModel = liveTransferViewModel;
        this.liveTransferResponse = liveTransferResponse;
        this.completed = completed;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The flags passed on come only from the captured changed value with its lowest bit set: a
        // captured 4 becomes 5 before updateChangedFlags.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // Arguments go out in constructor order, with the Composer from the first invoke argument
        // inserted just before the flags.
        LiveTransferStatusUIKt.LiveTransferStatusTimeline(this.items, this.selectedIndex, this.expanded, this.active, this.viewModel, this.liveTransferResponse, this.completed, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
