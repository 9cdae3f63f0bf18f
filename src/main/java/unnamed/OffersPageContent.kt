/*
 * Renders the offer terms sheet as a column: a top bar with a title and a close action, an HTML
 * terms body that takes the remaining height, and a primary button shown only when the offer has a
 * non-empty button label. Each recomposition reads its text from offerState, and string resources
 * fill in for missing fields. Click and accessibility handlers are kept in remember blocks, so
 * they keep their identity until their keys change.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.callarix.block_common_utils.ResourceUtils
import com.callarix.custom_elements.components.button.ButtonState
import com.callarix.custom_elements.components.button.ButtonType
import com.callarix.custom_elements.components.button.Jet2Button
import com.callarix.custom_elements.foundation.LocalTypography
import com.callarix.holidays.ui_myjet2_account.compose_ui.BottomSheetTopBar
import com.callarix.holidays.ui_myjet2_account.model.myJet2Offers.CombinedAccountOffer
import com.callarix.holidays.ui_myjet2_account.ui.MyJet2OffersFragment
import kotlinx.coroutines.CoroutineScope

// Content of the offer terms bottom sheet: top bar, terms text and an optional action button.
// (The compiler's lowered form of this content is written back as plain Compose.)
class OffersPageContent(
    val offerState: MutableState<CombinedAccountOffer?>,
    val scope: CoroutineScope,
    val modalBottomSheetState: ModalBottomSheetState,
    val fragment: MyJet2OffersFragment,
    val agentId: MutableState<Boolean>,
    val hapticFeedback: HapticFeedback
) {
    @Composable
    operator fun invoke() {
        Column(modifier = Modifier.wrapContentHeight(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // A null offer or null title falls back to a string resource.
            val title = offerState.value?.termsTitle
                ?: stringResource(com.callarix.holidays.ui_myjet2_account.R.string.my_jet2_perks_modal_title)
            // The title size starts from 16 pixels, which ResourceUtils converts to sp.
            val fontSize = ResourceUtils.pixelToSp(16f)
            // The sheet action is rebuilt only when the scope, sheet state or fragment instance changes.
            val sheetAction = remember(scope, modalBottomSheetState, fragment) {
                // offerState and agentId are captured here but are not keys, so the cached action
                // keeps the state objects it was first built with.
                MyJet2OffersDetailsCloseLambda(scope, fragment, offerState, agentId, modalBottomSheetState)
            }
            val backTitle = stringResource(com.callarix.holidays.ui_myjet2_account.R.string.marketing_opt_in_modal_title)
            BottomSheetTopBar(title, fontSize, sheetAction, backTitle, {}, null, null)

            // With no offer or no description, the body shows a resource string and the plaintext
            // becomes empty.
            val html = offerState.value?.termsDescription?.html
                ?: stringResource(com.callarix.holidays.ui_myjet2_account.R.string.full_details_modal_desc)
            val plaintext = offerState.value?.termsDescription?.plaintext ?: ""

            // The content takes 98% of the height, then 24dp padding on every side.
            Column(modifier = Modifier.fillMaxHeight(0.98f).padding(24.dp, 24.dp, 24.dp, 24.dp).weight(1f)) {
                // Both text forms are keys, so a new offer rebuilds the link actions that screen
                // readers get.
                val semantics = remember(plaintext, html, hapticFeedback, fragment) {
                    LinkAccessibilityActions(plaintext, html, hapticFeedback, fragment)
                }
                // clearAndSetSemantics drops the semantics of the HTML text inside the box.
                Box(modifier = Modifier.clearAndSetSemantics(semantics)) {
                    // Overrides the bodyNormal style to 14sp Open Sans at weight 400 with a 20sp
                    // line height, aligned to the start.
                    val text = LocalTypography.current.bodyNormal.copy(
                        fontSize = 14.sp,
                        fontWeight = FontWeight(400),
                        fontFamily = FontFamily(Font(com.callarix.custom_elements.R.font.open_sans_regular)),
                        textAlign = TextAlign.Start,
                        lineHeight = 20.sp
                    )
                    // The handler is passed to HTMLTextView together with the HTML and the style.
                    // It is rebuilt only when the haptics or the fragment changes.
                    val linkClick = remember(hapticFeedback, fragment) { PrivacyPolicyClickHandler(hapticFeedback, fragment) }
                    fragment.HTMLTextView(html, text, linkClick)
                }
            }

            val termsButtonLabel = offerState.value?.termsButtonLabel
            // A null or empty label hides the whole button row, spacer included.
            if (!termsButtonLabel.isNullOrEmpty()) {
                Row(modifier = Modifier.wrapContentHeight().padding(16.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                    val text2 = offerState.value?.termsButtonLabel
                        ?: stringResource(com.callarix.holidays.ui_myjet2_account.R.string.my_jet2_perks_modal_button_label)
                    // The weighted spacer takes all the free width, which pushes the button to the
                    // end of the row.
                    Spacer(Modifier.weight(1f))
                    // The label is a key, so a changed label produces a new click handler.
                    val click = remember(hapticFeedback, text2, fragment) { ChipOrOffersOrLinkAction(hapticFeedback, text2, 1, fragment) }
                    Jet2Button(text2, click, ButtonType.Primary, false, false, false, null, null, ButtonState.None, false, null)
                }
            }
        }
    }
}
