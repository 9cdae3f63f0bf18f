/*
 * Builds the marketing opt-in bottom sheet as a column of top bar, description body, divider and
 * button row. Texts come from the MarketingOptIn when present and otherwise fall back to string
 * resources. The caller owns the shared MutableState objects: errorState is read here to show an
 * alert, and offersModelState supplies the button label. Close, link and button handlers come from
 * separate functions inside remember blocks, so each is recreated only when its keys change.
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
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.callarix.block_common_utils.ResourceUtils
import com.callarix.custom_elements.components.alert.AlertType
import com.callarix.custom_elements.components.alert.Jet2Alert
import com.callarix.custom_elements.components.button.ButtonState
import com.callarix.custom_elements.components.button.ButtonType
import com.callarix.custom_elements.components.button.Jet2Button
import com.callarix.custom_elements.components.divider.Jet2Divider
import com.callarix.custom_elements.foundation.localTypography
import com.callarix.holidays.ui_myjet2_account.R
import com.callarix.holidays.ui_myjet2_account.compose_ui.BottomSheetTopBar
import com.callarix.holidays.ui_myjet2_account.model.myJet2Offers.MarketingOptIn
import com.callarix.holidays.ui_myjet2_account.model.myJet2Offers.MyJet2OffersModel
import com.callarix.holidays.ui_myjet2_account.ui.MyJet2OffersFragment

import kotlinx.coroutines.CoroutineScope

/**
 * Reads of errorState and offersModelState happen during composition, so writes to them recompose
 * this sheet.
 */
@Composable
fun OptInSheetContent(
    marketingOptIn: MarketingOptIn?,
    scope: CoroutineScope,
    sheetState: ModalBottomSheetState,
    fragment: MyJet2OffersFragment,
    errorState: MutableState<Boolean>,
    dismissState: MutableState<Boolean>,
    hapticFeedback: HapticFeedback,
    offersModelState: MutableState<MyJet2OffersModel?>,
    onOptInAction: (Boolean) -> Unit
) {
    Column(
        modifier = Modifier
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Title and modalName share one value: modalTitle, or the resource title when the opt-in
        // or its title is null.
        BottomSheetTopBar(
            title = marketingOptIn?.modalTitle
                ?: stringResource(R.string.marketing_opt_in_modal_title),
            fontSize = ResourceUtils.pixelToSp(16f),

            onCloseClick = remember(
                scope,
                marketingOptIn,
                fragment,
                sheetState
            ) {
                MarketingOptInCloseHandler(
                    scope,
                    marketingOptIn,
                    fragment,
                    errorState,
                    dismissState,
                    sheetState
                )
            },
            modalName = marketingOptIn?.modalTitle
                ?: stringResource(R.string.marketing_opt_in_modal_title),
            {},
            null
        )
        // With weight(1f, fill = false) this body is measured after the top bar, divider and
        // button row, so it takes at most the remaining height and may be shorter.
        Column(
            modifier = Modifier
                .fillMaxHeight(0.98f)
                .padding(24.dp)
                .weight(1f, fill = false)
        ) {
            // The alert and its 12 spacer appear only while errorState is true, pushing the
            // description down.
            if (errorState.value) {
                Jet2Alert(
                    title = null,
                    message = stringResource(R.string.error_occurred),
                    alertType = AlertType.CriticalAlert
                )
                VerticalSpacer(12, Modifier)
            }

            // With no opt-in or no description, the HTML comes from the string resource while the
            // plain text becomes an empty string.
            val modalDescHtml = marketingOptIn?.modalDescription?.html
                ?: stringResource(R.string.marketing_opt_in_modal_desc)
            val modalDescText = marketingOptIn?.modalDescription?.plaintext ?: ""

            val openSansFontFamily = FontFamily(Font(com.callarix.custom_elements.R.font.open_sans_regular))
            // Body typography is copied and overridden to 14sp text on a 20sp line height, weight
            // 400, in Open Sans regular, aligned to start.
            val modalDescriptionStyle =
                localTypography.current.bodyNormal.copy(
                    fontSize = 14.sp,
                    fontWeight = FontWeight(400),
                    fontFamily = openSansFontFamily,
                    textAlign = TextAlign.Start,
                    lineHeight = 20.sp
                )

            // Remembered by text, HTML, haptic feedback and fragment, so the semantics block is
            // recreated only when the description or its handlers change.
            val modalDescriptionAccessibility = remember(
                modalDescText,
                modalDescHtml,
                hapticFeedback,
                fragment
            ) {
                LinkAccessibilityActions(
                    modalDescText,
                    modalDescHtml,
                    hapticFeedback,
                    fragment
                )
            }

            // clearAndSetSemantics drops the semantics of the HTML view inside and exposes only
            // the remembered block, so accessibility services get one node for the whole
            // description.
            Box(
                modifier = Modifier.clearAndSetSemantics(
                    modalDescriptionAccessibility
                )
            ) {
                // HTMLTextView is called with fragment as receiver, which is why the call sits
                // inside with(fragment).
                with(fragment) {
                    HTMLTextView(
                        content = modalDescHtml,
                        textStyle = modalDescriptionStyle,
                        onHyperLinkClick = remember(
                            marketingOptIn,
                            fragment
                        ) {
                            // Link clicks go to a handler remembered on marketingOptIn and
                            // fragment.
                            PrivacyPolicyLinkHandler(
                                marketingOptIn,
                                fragment
                            )
                        }
                    )
                }
            }
        }
        Jet2Divider()
        Row(
            modifier = Modifier
                .wrapContentHeight()
                .padding(16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // A null model or fewer than two card lists makes getOrNull(1) null, so the label
            // falls back to the resource; a single-card list gives the default label.
            val item = offersModelState.value
            // The button label is taken from the opt-in of the second offers card.
            val cardOptIn =
                item?.data?.myJet2OffersPageByPath?.item?.offersAndPromoCardLists?.getOrNull(
                    1
                )?.marketingOptIn
            val buttonText = cardOptIn?.modalOptInButtonLabel
                ?: stringResource(R.string.marketing_opt_in_modal_button_label)
            // The weighted spacer takes the free width, pushing the button to the end of the row.
            Spacer(
                modifier = Modifier
                    .weight(1f)
            )
            // buttonText is a remember key, so the click handler is rebuilt when the label from
            // the offers model changes.
            Jet2Button(
                label = buttonText,
                onClick = remember(
                    hapticFeedback,
                    onOptInAction,
                    fragment,
                    buttonText,
                    marketingOptIn
                ) {
                    MarketingOptInClickAction(
                        hapticFeedback,
                        onOptInAction,
                        fragment,
                        buttonText,
                        marketingOptIn
                    )
                },
                ButtonType.Primary,
                false,
                false,
                false,
                null,
                null,
                ButtonState.None,
                false
            )
        }
    }

}
