/*
 * Wraps the sheet's top bar in a composable lambda object that holds the keyboard controller, the
 * coroutine scope, the sheet state and three flags shared with the sheet's content. On close, the
 * flags are written before the hide is launched, so they have already changed when the sheet
 * starts animating away.
 */
package unnamed

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.callarix.block_common_models.bookings.Item
import com.callarix.holidays.ui_myjet2_account.compose_ui.FNFBottomSheetTopBar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Top bar of the add-booking sheet (written from BookingsSheetContent's call): the sheet's title; its close hides
 * the keyboard, the access-request link and the sheet.
 */
class BookingsTopBarLambda(
    private val item: Item,
    private val keyboardController: SoftwareKeyboardController?,
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
    private val closeTapped: MutableState<Boolean>,
    private val accessRequestShown: MutableState<Boolean>,
    private val keyboardVisible: MutableState<Boolean>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // A missing linkBooking shows an empty title instead of failing;
        // ModalBottomSheetState.hide suspends, which is why it runs in a launch on the captured
        // scope.
        FNFBottomSheetTopBar(title = item.linkBooking?.title ?: "", onCloseClick = {
            keyboardController?.hide()
            keyboardVisible.value = false
            accessRequestShown.value = false
            closeTapped.value = true
            scope.launch { sheetState.hide() }
        })
    }
}
