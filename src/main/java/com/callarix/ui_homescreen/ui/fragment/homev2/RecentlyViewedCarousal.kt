/*
 * Shows the recently viewed section: a title, a snapping row of cards and a delete confirmation
 * dialog. Cards and dialog share remembered state. Cards receive the selected-item holder and the
 * dialog flag. The dialog's buttons read that item to send a yes or no event, then close.
 */
package com.callarix.ui_homescreen.ui.fragment.homev2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.callarix.block_common_models.recent_viewed.RecentViewedNewModel
import com.callarix.ui_homescreen.R
import com.callarix.ui_homescreen.utility.DeleteDialog
import unnamed.RecentlyViewedCardContent

@Composable
fun RecentlyViewedCarousal(uiState: RecentlyViewedUiState, onEvent: (HomeEvent) -> Unit) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Remembered so the dialog flag and chosen item survive recomposition; every card gets
        // these same holders.
        val showDialog = remember { mutableStateOf(false) }
        val selectedItem = remember { mutableStateOf<RecentViewedNewModel?>(null) }
        val selectedIndex = remember { mutableStateOf<Int?>(null) }

        SectionTitle(
            uiState.recentlyViewedTitle, Modifier.padding(start = 16.dp, end = 16.dp), false, false, {}
        )


        // scrollToFirstPosition is handed to the row, and its load-more and scrolled-to-start
        // callbacks are forwarded as LoadMoreRecentlyViewed and RecentlyViewedRefreshed. Card
        // actions are cast to HomeEvent, which throws for any other type.
        EqualHeightSnapLazyRow(
            uiState.recentViewedList,
            false,
            scrollToStart = uiState.scrollToFirstPosition,
            onLoadMore = {
                onEvent(HomeEvent.LoadMoreRecentlyViewed)
            },
            onScrolledToStart = {
                onEvent(HomeEvent.RecentlyViewedRefreshed)
            }
        ) { index, item, itemModifier ->
            RecentlyViewedCardContent(
                share = remember { mutableStateOf(false) },
                showMenu = selectedItem,
                pendingDelete = showDialog,
                uiState = uiState,
                onAction = { onEvent(it as HomeEvent) }
            )(index, item, itemModifier)
        }
        DeleteDialog(
            showDialog = showDialog.value,
            title = stringResource(R.string.remove_recently_viewed_dialog_title),
            subText = stringResource(R.string.remove_shortlist_dialog_subtext),
            yesText = stringResource(R.string.yes),
            noText = stringResource(R.string.no),
            onConfirmClick = {
                selectedItem.value?.let {
                    // The index is found by equality in the current list, so it is -1 if the item
                    // has gone. With no selected item no event is sent, yet the dialog still
                    // closes.
                    onEvent(
                        HomeEvent.RecentlyViewCardClicks(
                            RecentlyViewCardAction.DeleteYesClick, uiState.recentViewedList.indexOf(it), it, uiState.recentViewedList
                        )
                    )
                }
                showDialog.value = false
            },
            onDismissClick = {
                selectedItem.value?.let {
                    onEvent(
                        HomeEvent.RecentlyViewCardClicks(
                            RecentlyViewCardAction.DeleteNoClick, uiState.recentViewedList.indexOf(it), it, uiState.recentViewedList
                        )
                    )
                }
                showDialog.value = false
            }
        )
    }

}
