package unnamed

import androidx.compose.runtime.MutableState
import com.callarix.block_common_models.recent_viewed.RecentViewedNewModel
import com.callarix.ui_homescreen.ui.fragment.homev2.HomeEvent
import com.callarix.ui_homescreen.ui.fragment.homev2.RecentlyViewCardAction
import com.callarix.ui_homescreen.ui.fragment.homev2.RecentlyViewedUiState

// The recently viewed card's taps (written from RecentlyViewedCardContent's calls).

/** A tap on the card opens the viewed item. */
class RecentlyViewedCardClickHandler(
    val onAction: Function1<Any?, Unit>, val index: Int, val model: RecentViewedNewModel, val uiState: RecentlyViewedUiState
) : () -> Unit {
    override fun invoke() =
        onAction(HomeEvent.RecentlyViewCardClicks(RecentlyViewCardAction.CardClick, index, model, uiState.recentViewedList))
}

/**
 * A menu item ("share", "delete", "cancel"; a tap on the menu icon itself gives null): delete
 * selects the card and opens the confirmation dialog.
 */
class RecentlyViewedMenuHandler(
    val onAction: Function1<Any?, Unit>, val index: Int, val model: RecentViewedNewModel, val uiState: RecentlyViewedUiState,
    val share: MutableState<Boolean>, val showMenu: MutableState<RecentViewedNewModel?>, val pendingDelete: MutableState<Boolean>
) : (String?) -> Unit {
    override fun invoke(id: String?) {
        val action = when (id) {
            "share" -> RecentlyViewCardAction.ShareClick
            "delete" -> RecentlyViewCardAction.DeleteCTAClick
            "cancel" -> RecentlyViewCardAction.CancelClick
            else -> RecentlyViewCardAction.MenuClick
        }
        share.value = action == RecentlyViewCardAction.ShareClick
        if (action == RecentlyViewCardAction.DeleteCTAClick) {
            showMenu.value = model
            pendingDelete.value = true
        }
        onAction(HomeEvent.RecentlyViewCardClicks(action, index, model, uiState.recentViewedList))
    }
}
