/*
 * Handles the yes choice on a delete prompt for a recently viewed card. It reads the selected
 * model and index from Compose state. It sends a RecentlyViewCardClicks event with the
 * DeleteYesClick action and the current recent list to onEvent. Then it hides the dialog by
 * writing false to showDialog.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.callarix.block_common_models.recent_viewed.RecentViewedNewModel;
import com.callarix.ui_homescreen.ui.fragment.homev2.HomeEvent;
import com.callarix.ui_homescreen.ui.fragment.homev2.RecentlyViewCardAction;
import com.callarix.ui_homescreen.ui.fragment.homev2.RecentlyViewedUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DeleteRecentViewedClick implements Function0 {
    public final MutableState selectedIndex;
    public final MutableState selectedModel;
    public final Function1 onEvent;
    public final MutableState showDialog;
    /**
     * Read only when invoke runs, so the list sent is the one current at click time, not at
     * construction.
     */
    public final RecentlyViewedUiState uiState;

    public DeleteRecentViewedClick(MutableState selectedModel, MutableState selectedIndex, MutableState showDialog, RecentlyViewedUiState uiState, Function1 onEvent) {
        this.onEvent = onEvent;
        this.uiState = uiState;
        this.selectedModel = selectedModel;
        this.selectedIndex = selectedIndex;
        this.showDialog = showDialog;
    }

    @Override
    public final Object invoke() {
        RecentViewedNewModel recentViewedNewModel = (RecentViewedNewModel) this.selectedModel.getValue();
        Integer num = (Integer) this.selectedIndex.getValue();
        // Both selections must be set. If either is null, no event is sent, but the dialog is
        // still closed below.
        if (recentViewedNewModel != null && num != null) {
            this.onEvent.invoke(new HomeEvent.RecentlyViewCardClicks(RecentlyViewCardAction.DeleteYesClick, num, recentViewedNewModel, this.uiState.getRecentViewedList()));
        }
        // Runs whether or not an event was sent, so the dialog closes in both cases.
        this.showDialog.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
