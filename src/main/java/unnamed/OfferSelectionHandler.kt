/*
 * Offer selection callback that stores the loading flag and the chosen offer in Compose state. It
 * then launches a coroutine, because show suspends, that opens the bottom sheet only when loading
 * is true. A false flag never hides the sheet.
 */
package unnamed

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import com.callarix.holidays.ui_myjet2_account.model.myJet2Offers.CombinedAccountOffer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class OfferSelectionHandler(val isLoading: MutableState<Boolean?>, val selectedOffer: MutableState<CombinedAccountOffer?>, val scope: CoroutineScope, val sheetState: ModalBottomSheetState) : Function2<Boolean, CombinedAccountOffer, Unit> {
    override fun invoke(loading: Boolean, combinedOffer: CombinedAccountOffer) {
        isLoading.value = loading
        selectedOffer.value = combinedOffer
        scope.launch {
            if (loading) {
                sheetState.show()
            }
        }
    }
}
