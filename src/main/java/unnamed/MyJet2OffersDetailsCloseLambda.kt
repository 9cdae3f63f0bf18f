/*
 * Closes the offer details sheet. It launches a coroutine that runs clearSelectedOfferDismiss with
 * the sheet flag, the selected offer state and the modal sheet state, then sends a close-click
 * page-view event. Because launch returns at once, the event is sent without waiting for that
 * call, and the didOpen argument is not read.
 */
package unnamed

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import com.callarix.holidays.ui_myjet2_account.ui.clearSelectedOfferDismiss
import com.callarix.holidays.ui_myjet2_account.model.myJet2Offers.CombinedAccountOffer
import com.callarix.holidays.ui_myjet2_account.ui.MyJet2OffersFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class MyJet2OffersDetailsCloseLambda(
    val coroutineScope: CoroutineScope,
    val offersFragment: MyJet2OffersFragment,
    val selectedOfferState: MutableState<CombinedAccountOffer?>,
    val bottomSheetState: MutableState<Boolean>,
    val modalSheetState: ModalBottomSheetState
) : Function1<Boolean, Unit> {
    override fun invoke(didOpen: Boolean) {
        coroutineScope.launch {
            clearSelectedOfferDismiss(
                bottomSheetState,
                selectedOfferState,
                modalSheetState
            )
        }
        // The last argument is the text "null", not a null value.
        offersFragment.sendOffersPageViewEvent("Click", "full_details_modal_close", "full_details_modal", "myjet2_offers", "myjet2_offers", "null")
    }
}
