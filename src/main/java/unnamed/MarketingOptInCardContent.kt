/*
 * Draws the marketing opt-in card as a composable, made up of an image, a title and subtitle, and
 * a secondary button. Text comes from the offer's marketingOptIn data when present and falls back
 * to string resources otherwise. The fragment's isTablet() picks wider inner padding and a button
 * that is not full width. The button's click handler is an OffersModalClickAction built from the
 * same haptics, scope, sheet state and MutableState passed in, so the card and the action share
 * that sheet state.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.unit.dp

import com.callarix.custom_elements.components.button.ButtonState
import com.callarix.custom_elements.components.button.ButtonType
import com.callarix.custom_elements.components.button.Jet2Button
import com.callarix.custom_elements.components.emptyState.Jet2EmptyState
import com.callarix.holidays.ui_myjet2_account.R
import com.callarix.holidays.ui_myjet2_account.model.myJet2Offers.OffersAndPromoCard
import com.callarix.holidays.ui_myjet2_account.ui.MyJet2OffersFragment

import kotlinx.coroutines.CoroutineScope

@Suppress("DEPRECATION")
class MarketingOptInCardContent(
    private val fragment: MyJet2OffersFragment,
    private val offer: OffersAndPromoCard?,
    private val hapticFeedback: HapticFeedback,
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
    private val state: MutableState<Boolean>
) {
    
    @Composable
    operator fun invoke() {
        androidx.compose.foundation.layout.Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The image is kept out of accessibility by clearAndSetSemantics({}). Both branches
            // apply the same 24dp top padding and 48dp size, so tablets and phones look the same
            // here.
            Image(
                painter = painterResource(id = R.drawable.marketing_opt_in_card_image),
                modifier = (if (fragment.isTablet()) Modifier
                    .padding(top = 24.dp)
                    .width(48.dp)
                    .height(48.dp)
                    .clearAndSetSemantics({}) else Modifier
                    .padding(top = 24.dp)
                    .width(48.dp)
                    .height(48.dp)
                    .clearAndSetSemantics({})),
                contentDescription = ""
            )
            // Each text falls back on its own. A missing title uses the resource title even when
            // the description is present, and the reverse also holds.
            Jet2EmptyState(
                title = offer?.marketingOptIn?.title ?: androidx.compose.ui.res.stringResource(
                    id = R.string.marketing_opt_in_card_title,
                ),
                subtitle = offer?.marketingOptIn?.description?.plaintext ?: androidx.compose.ui.res.stringResource(
                    id = R.string.marketing_opt_in_card_desc,
                ),
                verticalArrangement = Arrangement.Top
            )

            // Tablets get 32dp start, end and bottom padding, while phones get 24dp.
            androidx.compose.foundation.layout.Column(
                modifier = (if (fragment.isTablet()) Modifier.padding(
                    start = 32.dp,
                    end = 32.dp,
                    bottom = 32.dp,
                ) else Modifier.padding(
                    start = 24.dp,
                    end = 24.dp,
                    bottom = 24.dp,
                )),
                horizontalAlignment = Alignment.Start,
            ) {
                // The label is worked out before remember so that it can serve as one of its keys.
                val optInButtonLabel = offer?.marketingOptIn?.buttonLabel ?: androidx.compose.ui.res.stringResource(id = R.string.marketing_opt_in_card_button_label,)
                // When any listed key changes, for example the label text, a new click action is
                // built. Otherwise the same instance is kept across recompositions.
                val onClick = remember(hapticFeedback, scope, sheetState, optInButtonLabel, fragment, offer) {
                    OffersModalClickAction(
                        hapticFeedback,
                        scope,
                        optInButtonLabel,
                        fragment,
                        offer,
                        state,
                        sheetState
                    )
                }
                // fullWidth is true only when isTablet() is false.
                Jet2Button(
                    label = optInButtonLabel,
                    onClick = onClick,
                    buttonType = ButtonType.Secondary,
                    hasTrailingIcon = false,
                    hasLeadingIcon = false,
                    iconOnly = false,
                    buttonState = ButtonState.None,
                    fullWidth = fragment.isTablet().not())
            }
        }
    }
}
