/*
 * Composable content for a marketing opt-in sheet: a fixed-size card with no elevation and a
 * rounded border, holding OptInSheetContent. Each constructor value is passed unchanged to
 * OptInSheetContent, so this class only adds the card styling around it. The argument order must
 * match that function's parameters.
 */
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
import com.callarix.holidays.ui_myjet2_account.model.myJet2Offers.MyJet2OffersModel
import com.callarix.holidays.ui_myjet2_account.ui.MyJet2OffersFragment

import kotlinx.coroutines.CoroutineScope

class OffersCardContent(
    private val offersAndPromoCardLists: MarketingOptIn?,
    private val coroutineScope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
    private val fragment: MyJet2OffersFragment,
    private val hasError: MutableState<Boolean>,
    private val isMarketingSheetVisible: MutableState<Boolean>,
    private val hapticFeedback: HapticFeedback,
    private val offersModelState: MutableState<MyJet2OffersModel?>,
    private val onOptInResult: (Boolean) -> Unit
) {

    @Composable
    operator fun invoke() {
        // Size is fixed at 540 by 620 dp. The 24 dp bottom padding comes after the height, so it
        // sits inside the 620 dp box, and the border and card draw in the remaining 540 by 596 dp.
        Card(
            modifier = Modifier
                .width(540.dp)
                .height(620.dp)
                .padding(bottom = 24.dp)
                .roundedBorder(
                    radius = 10f,
                    borderWidth = 1.dp,
                    borderColor = colorResource(id = R.color.group_quotes_card_border)
                ),
            shape = RoundedCornerShape(10.dp),
            elevation = 0.dp,
            content = {
                OptInSheetContent(
                    offersAndPromoCardLists,
                    coroutineScope,
                    sheetState,
                    fragment,
                    hasError,
                    isMarketingSheetVisible,
                    hapticFeedback,
                    offersModelState,
                    onOptInResult
                )
            }
        )

    }
}
