/*
 * Composable card that frames the offers page in a fixed-size rounded Card with a thin border
 * colour taken from resources. All captured values are handed on to OffersPageContent, which is
 * then called with no arguments inside the card. The shared states, such as the expanded offer and
 * the card flag, are passed as the same holder objects, so the content's changes reach the caller.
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
import com.callarix.holidays.ui_myjet2_account.model.myJet2Offers.AvailableOffer
import com.callarix.holidays.ui_myjet2_account.ui.MyJet2OffersFragment
import com.callarix.holidays.ui_myjet2_account.model.myJet2Offers.CombinedAccountOffer
import kotlinx.coroutines.CoroutineScope

/**
 * The sheet state and scope are passed through so the page content can drive the bottom sheet from
 * coroutines.
 */
class OffersPageCardLambda(
    private val expandedState: MutableState<CombinedAccountOffer?>,
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
    private val offersFragment: MyJet2OffersFragment,
    private val cardState: MutableState<Boolean>,
    private val hapticFeedback: HapticFeedback
) {

    /**
     * Must run in composition, since colorResource reads the current resources.
     */
    @Composable
    operator fun invoke() {
        // corner radius shared by the border and the card shape
        val radius = 10f
        // roundedBorder gets the radius, the sized modifier, a 1 dp width and the resource colour.
        // The padding is applied before the border, so the 24 dp bottom gap sits inside the 620 dp
        // height. Elevation 0 leaves the card without a shadow, so the border alone marks its
        // edge.
        Card(modifier = roundedBorder(
            radius,
            Modifier
                .width(width = 540.dp)
                .height(height = 620.dp)
                .padding(bottom = 24.dp),
            1.dp,
            colorResource(id = R.color.group_quotes_card_border)),
            shape = RoundedCornerShape(radius.dp),
            elevation = 0.dp,
            content = {
                OffersPageContent(
                    this@OffersPageCardLambda.expandedState,
                    this@OffersPageCardLambda.scope,
                    this@OffersPageCardLambda.sheetState,
                    this@OffersPageCardLambda.offersFragment,
                    this@OffersPageCardLambda.cardState,
                    this@OffersPageCardLambda.hapticFeedback
                )()
            })
    }
}
