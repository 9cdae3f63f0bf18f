/*
 * Builds the body of a bookings bottom sheet as a Scaffold whose top bar comes from
 * BookingsTopBarLambda and whose body comes from BookingsContentLambda. The constructor holds the
 * model, the sheet and the caller's state holders. content() adds local state for close-button
 * visibility and keyboard height, and shares it with both lambdas, HideSheetEffect and
 * KeyboardChangeHandler. The hide-sheet effect is tied to the sheet's settled value, and keyboard
 * changes reach the shared state through KeyboardVisibilityObserver.
 */
package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController

import com.callarix.block_common_models.bookings.BookingsModel
import com.callarix.holidays.ui_myjet2_account.ui.HideSheetEffect
import com.callarix.holidays.ui_myjet2_account.ui.MyJet2BookingsFragment
import com.callarix.ui_homescreen.utils.KeyboardVisibilityObserver

import kotlinx.coroutines.CoroutineScope

/**
 * The MutableState fields are references to the caller's holders, so any writes made by the
 * lambdas that receive them are seen by the caller too.
 */
class BookingsSheetContent(
    val bookingsModel: BookingsModel,
    val sheetState: ModalBottomSheetState,
    val fragment: MyJet2BookingsFragment,
    val scope: CoroutineScope,
    val sheetContentState: MutableState<Boolean>,
    val dialogState: MutableState<Boolean>,
    val bookingReference: String,
    val bookingTitle: String,
    val focusRequester: FocusRequester,
    val searchQuery: MutableState<String>,
    val isRefreshing: MutableState<String>,
    val pendingCancel: MutableState<Boolean>,
    val selectedBooking: MutableState<String>,
    val showDialog: MutableState<Int>,
    val scrollOffset: MutableState<Boolean>,
) {
    /**
     * Declared on ColumnScope, so it can only be called from inside a column-style content slot.
     */
    @Composable
    fun ColumnScope.content() {
        val keyboardController = LocalSoftwareKeyboardController.current
        // Starts false, and the same instance goes to HideSheetEffect, KeyboardChangeHandler, the
        // top bar and the content, so all four read and write one flag.
        val isCloseButtonVisible = remember { mutableStateOf(false) }
        // Starts at 0 and is shared only by the keyboard handler and the content lambda.
        val currentImeHeight = remember { mutableIntStateOf(0) }
        val scrollState = rememberScrollState()
        // Read on every composition, so the page data passed below follows the current
        // bookingsModel.
        val bookingsPageData = bookingsModel.data.myJet2BookingsPageByPath.item

        // Restarted whenever the sheet settles in a new state
        val hideSheetEffect = remember(sheetState, keyboardController) {
            // Keyed on sheetState and keyboardController, so a new effect object is made only when
            // one of them changes.
            HideSheetEffect(sheetState, keyboardController, isCloseButtonVisible)
        }
        // Also runs once on first composition, before the sheet has changed value.
        LaunchedEffect(sheetState.currentValue) { hideSheetEffect() }
        // No keys, so one handler lives for the whole composition and keeps holding the first pair
        // of states.
        val keyboardStateChangeCallback = remember {
            KeyboardChangeHandler(isCloseButtonVisible, currentImeHeight)
        }
        KeyboardVisibilityObserver(keyboardStateChangeCallback)
        // fillMaxHeight(0.98f) sizes the sheet to 98% of the height it is offered. Both lambda
        // objects are built and invoked right away on each recomposition.
        Scaffold(
            modifier = Modifier.fillMaxHeight(0.98f),
            topBar = {
                BookingsTopBarLambda(
                    bookingsPageData,
                    keyboardController,
                    scope,
                    sheetState,
                    sheetContentState,
                    dialogState,
                    isCloseButtonVisible
                )()
            },
            content = { padding ->
                BookingsContentLambda(
                    fragment,
                    isCloseButtonVisible,
                    currentImeHeight,
                    scrollState,
                    bookingsPageData,
                    bookingsModel,
                    bookingReference,
                    bookingTitle,
                    focusRequester,
                    searchQuery,
                    isRefreshing,
                    dialogState,
                    sheetContentState,
                    pendingCancel,
                    selectedBooking,
                    keyboardController,
                    showDialog,
                    scrollOffset,
                )(padding)
            }
        )
    }
}
