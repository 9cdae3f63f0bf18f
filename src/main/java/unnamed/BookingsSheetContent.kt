package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController

import com.callarix.block_common_models.bookings.BookingsModel
import com.callarix.holidays.ui_myjet2_account.ui.MyJet2BookingsFragment

import kotlinx.coroutines.CoroutineScope

/**
 * Builds the bookings sheet body from state owned by the caller; the MutableState fields are
 * shared with the caller and passed on to the top bar and the content.
 */
class BookingsSheetContent(
    val bookingsModel: BookingsModel,
    val sheetState: ModalBottomSheetState,
    val fragment: MyJet2BookingsFragment,
    val scope: CoroutineScope,
    val sheetContentState: MutableState<*>,
    val dialogState: MutableState<*>,
    val bookingReference: String,
    val bookingTitle: String,
    val focusRequester: FocusRequester,
    val searchQuery: MutableState<*>,
    val isRefreshing: MutableState<*>,
    val pendingCancel: MutableState<*>,
    val selectedBooking: MutableState<*>,
    val showDialog: MutableState<*>,
    val scrollOffset: MutableState<*>,
) {
    @Composable
    fun ColumnScope.content() {
        val keyboardController = LocalSoftwareKeyboardController.current
        // One flag is shared by the hide effect, the keyboard callback, the top bar and the
        // content, so all of them read the same visibility.
        val isCloseButtonVisible = remember { mutableStateOf(false) }
        val currentImeHeight = remember { mutableIntStateOf(0) }
        val scrollState = rememberScrollState()
        val bookingsPageData = bookingsModel.data.myJet2BookingsPageByPath.item

        // Restarted whenever the sheet settles in a new state
        val hideSheetEffect = remember(sheetState, keyboardController) {
            MyJet2BookingsFragment.HideSheetEffect(sheetState, keyboardController, isCloseButtonVisible, null)
        }
        // Keyed on sheetState.currentValue, so the running effect is cancelled and started again
        // each time the sheet settles. The effect object itself is rebuilt only when sheetState or
        // keyboardController changes.
        @Suppress("UNCHECKED_CAST")
        LaunchedEffect(sheetState.currentValue, hideSheetEffect as suspend CoroutineScope.() -> Unit)
        // Remembered without keys, so the observer receives the same callback instance on every
        // recomposition.
        val keyboardStateChangeCallback = remember {
            KeyboardStateLambda(isCloseButtonVisible, currentImeHeight)
        }
        fragment.KeyboardVisibilityObserver(
            keyboardStateChangeCallback = keyboardStateChangeCallback
        )
        // 0.98f keeps the sheet just short of the full available height.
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
                ).invoke(currentComposer, 0)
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
                ).invoke(padding, currentComposer, 0)
            }
        )
    }
}
