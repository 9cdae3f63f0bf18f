/*
 * Runs the delete step for a recently viewed card and closes its dialog. It reads the selected
 * card model and position from Compose state. If both are set, it sends the callback a
 * RecentlyViewCardClicks event with the DeleteNoClick action, that position, the model and the
 * current recently viewed list.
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

public final class RecentlyViewDeleteAction implements Function0 {
	public final MutableState positionState;
	public final MutableState recentViewedModelState;
	public final RecentlyViewedUiState recentlyViewedState;
	public final MutableState dialogVisibleState;
	public final Function1 onDeleteCallback;

	public RecentlyViewDeleteAction(MutableState recentViewedModelState, MutableState positionState, MutableState dialogVisibleState, RecentlyViewedUiState recentlyViewedUiState, Function1 onDeleteCallback) {
		this.recentViewedModelState = recentViewedModelState;
		this.positionState = positionState;
		this.dialogVisibleState = dialogVisibleState;
		this.recentlyViewedState = recentlyViewedUiState;
		this.onDeleteCallback = onDeleteCallback;
	}

	@Override
	public final Object invoke() {
		RecentViewedNewModel recentViewedNewModel = (RecentViewedNewModel) this.recentViewedModelState.getValue();
		Integer num = (Integer) this.positionState.getValue();
		// If either value is null, no event is sent, but the dialog still closes below.
		if (!(recentViewedNewModel == null || num == null)) {
			// For example, position 2 with model m sends an event carrying 2, m and the full list
			// taken from the UI state at this moment.
			this.onDeleteCallback.invoke(new HomeEvent.RecentlyViewCardClicks(RecentlyViewCardAction.DeleteNoClick, num.intValue(), recentViewedNewModel, this.recentlyViewedState.getRecentViewedList()));
		}
		// Runs on every path, so the dialog closes whether or not an event went out.
		this.dialogVisibleState.setValue(Boolean.FALSE);
		return Unit.INSTANCE;
	}
}
