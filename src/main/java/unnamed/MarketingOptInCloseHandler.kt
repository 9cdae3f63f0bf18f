/*
 * Closes the marketing opt-in bottom sheet and reports the close as an analytics click. The sheet
 * is hidden in a coroutine on the given scope, while the event is sent straight away without
 * waiting for the hide.
 */
package unnamed

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import com.callarix.holidays.ui_myjet2_account.model.myJet2Offers.MarketingOptIn
import com.callarix.holidays.ui_myjet2_account.ui.MyJet2OffersFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class MarketingOptInCloseHandler(
    private val scope: CoroutineScope,
    private val marketingOptIn: MarketingOptIn?,
    private val fragment: MyJet2OffersFragment,
    private val sheetVisibleState: MutableState<Boolean>,
    private val dialogVisibleState: MutableState<Boolean>,
    private val sheetState: ModalBottomSheetState
) : (Boolean) -> Unit {
    override fun invoke(visible: Boolean) {
        // hide() suspends until the sheet is hidden, so both visibility flags are cleared only
        // afterwards.
        scope.launch {
            sheetState.hide()
            sheetVisibleState.value = false
            dialogVisibleState.value = false
        }

        // Lower-casing comes before space replacement, so "Stay In Touch" gives
        // "stay_in_touch_modal_close"; a null title gives "null_modal_close".
        val name = "${marketingOptIn?.modalTitle}_modal_close"
            .lowercase()
            .replace(" ", "_")

        val modalName = "${marketingOptIn?.modalTitle}_modal"
            .lowercase()
            .replace(" ", "_")

        fragment.sendOffersPageViewEvent(
            "Click",
            name,
            modalName,
            "myjet2_offers",
            "myjet2_offers",
            "null"
        )
    }
}
