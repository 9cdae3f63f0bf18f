package unnamed

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import com.callarix.holidays.ui_myjet2_account.R
import com.callarix.holidays.ui_myjet2_account.model.myJet2Offers.MarketingOptIn
import com.callarix.holidays.ui_myjet2_account.ui.MyJet2OffersFragment

import kotlinx.coroutines.CoroutineScope

private class OffersCardContent(
    private val marketingOptIn: MarketingOptIn,
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
    private val fragment: MyJet2OffersFragment,
    private val showSheetState: MutableState<Boolean>,
    private val selectedOptInState: MutableState<String>,
    private val hapticFeedback: HapticFeedback,
    private val submitErrorState: MutableState<String>,
    private val onDismiss: (Any?) -> Unit
) {

    /**
     * A fixed-size bordered card that hosts OptInSheetContent, passing every captured value
     * straight through.
     */
    @Composable
    operator fun invoke() {
        Card(
            modifier = Modifier
                .width(540.dp)
                .height(620.dp)
                .padding(bottom = 24.dp)
                .roundedBorder(
                    radius = 10f,
                    width = 1.dp,
                    strokeColor = colorResource(id = R.color.group_quotes_card_border)
                ),
            shape = RoundedCornerShape(10.dp),
            elevation = 0.dp,
            content = {
                OptInSheetContent(
                    marketingOptIn = marketingOptIn,
                    scope = scope,
                    sheetState = sheetState,
                    fragment = fragment,
                    showSheetState = showSheetState,
                    selectedOptInState = selectedOptInState,
                    hapticFeedback = hapticFeedback,
                    submitErrorState = submitErrorState,
                    onDismiss = onDismiss
                ).invoke()
            }
        )

    }
}
