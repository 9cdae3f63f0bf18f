/*
 * Handles a tap on the offers modal. It plays a text-handle haptic tick, launches
 * showSheetWithFlag in the given scope and sends a click analytics event. The sheet is shown
 * inside a coroutine, so this handler does not wait for the sheet before reporting.
 */
package unnamed

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import com.callarix.holidays.ui_myjet2_account.model.myJet2Offers.OffersAndPromoCard
import com.callarix.holidays.ui_myjet2_account.ui.MyJet2OffersFragment
import com.callarix.holidays.ui_myjet2_account.ui.showSheetWithFlag
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.Locale

/** Opens the offers sheet and reports the click on the marketing opt-in modal. */
class OffersModalClickAction(
    val modifier: HapticFeedback,
    val scope: CoroutineScope,
    val visibleState: String,
    val state: MyJet2OffersFragment,
    val modalTitle: OffersAndPromoCard?,
    val visible: MutableState<Boolean>,
    val sheetState: ModalBottomSheetState
) : Function0<kotlin.Unit> {
    override fun invoke(): kotlin.Unit {
        modifier.performHapticFeedback(HapticFeedbackType.TextHandleMove)
        scope.launch { showSheetWithFlag(visible, sheetState) }
        // Labels are lower-cased and their spaces turned into underscores, so "Sign Up" becomes
        // "sign_up". If the title or the opt-in is null, the concatenation makes the page
        // "null_modal".
        state.sendOffersPageViewEvent(
            "Click",
            visibleState.lowercase(Locale.ROOT).replace(" ", "_"),
            page = (modalTitle?.marketingOptIn?.modalTitle + "_modal").lowercase(Locale.ROOT).replace(" ", "_"),
            pageRedirect = "myjet2_offers", pageReferral = state.pageReferral,
            offerName = "null",
        )
        return Unit
    }
}
