/*
 * Renders the body of a modal bottom sheet on the offers page, showing either a marketing opt-in
 * view or an offer full-details view depending on two visibility flags owned by the caller. The
 * class holds the states, coroutine scope, sheet state and fragment it is built with, and passes
 * them to the click, close and accessibility helpers, so those helpers act on the same state the
 * caller reads. On tablets each view is shown inside a Dialog built by a separate content object.
 * On other devices it is laid out inline as a top bar, a weighted HTML body and a bottom button.
 * Each view logs one impression event when it enters composition, but only if the fragment's
 * combined offers are present.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog

import com.callarix.block_common_utils.ResourceUtils
import com.callarix.custom_elements.components.alert.AlertType
import com.callarix.custom_elements.components.alert.Jet2Alert
import com.callarix.custom_elements.components.button.ButtonState
import com.callarix.custom_elements.components.button.ButtonType
import com.callarix.custom_elements.components.button.Jet2Button
import com.callarix.custom_elements.foundation.localTypography
import com.callarix.holidays.ui_myjet2_account.R
import com.callarix.holidays.ui_myjet2_account.compose_ui.BottomSheetTopBar
import com.callarix.holidays.ui_myjet2_account.model.myJet2Offers.CombinedAccountOffer
import com.callarix.holidays.ui_myjet2_account.model.myJet2Offers.MyJet2OffersModel
import com.callarix.holidays.ui_myjet2_account.ui.MyJet2OffersFragment

import kotlinx.coroutines.CoroutineScope

/**
 * Holds no state of its own: every MutableState here is created and owned by the caller. Reading
 * their values inside Content subscribes the composition, so flipping a flag or replacing the
 * model recomposes the sheet. The same hasError, visibility and offer states are handed to the
 * helpers that close the sheet or handle clicks, which is how their writes reach this view.
 */
class OffersPageSheetContent(
    private val isMarketingSheetVisible: MutableState<Boolean>,
    private val offersModelState: MutableState<MyJet2OffersModel?>,
    private val fragment: MyJet2OffersFragment,
    private val isTermsSheetVisible: MutableState<Boolean>,
    private val coroutineScope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
    private val hasError: MutableState<Boolean>,
    private val hapticFeedback: HapticFeedback,
    private val onOptInResult: (Boolean) -> Unit,
    private val termsOfferState: MutableState<CombinedAccountOffer?>
) {

    /**
     * Must be called from a ColumnScope, such as the sheet's content lambda; it emits nothing at
     * all when neither visibility flag is set.
     */
    @Composable
    fun ColumnScope.Content() {
        // Branch order sets priority: if both flags are true only the marketing view is shown, and
        // with neither set the empty else branch leaves the sheet blank.
        when {
            isMarketingSheetVisible.value -> {
                // The opt-in data comes from the second entry of the card lists; a list with fewer
                // entries gives no opt-in data.
                val marketingOptIn = offersModelState.value?.data?.myJet2OffersPageByPath?.item?.offersAndPromoCardLists?.getOrNull(1)?.marketingOptIn

                // The impression is logged only when combined offers exist. LaunchedEffect keyed
                // on Unit fires once when this branch enters composition and not on later
                // recompositions; hiding the sheet and showing it again removes and re-adds the
                // branch, so the event is sent again.
                if (fragment.combinedOffers != null) {
                    // String plus on a nullable receiver turns a missing opt-in or title into the
                    // text null, giving null_modal. With a title the result is lowercased and the
                    // call below turns spaces into underscores, so Stay In Touch becomes
                    // stay_in_touch_modal.
                    val modalTitle = (marketingOptIn?.modalTitle + "_modal").lowercase()
                    // pageRedirect and offerName are the literal text "null", not a null value.
                    LaunchedEffect(Unit) {
                        fragment.sendOffersPageViewEvent(
                            action = "Impression", label = "myjet2_offers_modal",
                            page = modalTitle.replace(" ","_"), pageRedirect = "null",
                            pageReferral = "myjet2_offers", offerName = "null", 0
                        )
                    }
                }

                // On tablets the whole opt-in view comes from a content object built with the same
                // states and invoked at once. The Dialog's dismiss callback is empty, so a back
                // press or outside tap does nothing through it.
                if (fragment.isTablet()) {
                    Dialog(onDismissRequest = {}) {
                        OffersCardContent(
                            offersAndPromoCardLists = marketingOptIn,
                            coroutineScope = coroutineScope,
                            sheetState = sheetState,
                            fragment = fragment,
                            hasError = hasError,
                            isMarketingSheetVisible = isMarketingSheetVisible,
                            hapticFeedback = hapticFeedback,
                            offersModelState = offersModelState,
                            onOptInResult = onOptInResult
                        )()
                    }
                } else {
                    // Phone layout: the column takes 98 percent of the available height and stacks
                    // the top bar, a weighted body and a bottom button column in that order.
                    Column(
                        modifier = Modifier.fillMaxHeight(0.98f)
                    ) {
                        // The two trailing arguments are a no-op callback and an explicit null
                        BottomSheetTopBar(
                            title = marketingOptIn?.modalTitle
                                ?: stringResource(id = R.string.marketing_opt_in_modal_title),
                            fontSize = ResourceUtils.pixelToSp(16f),
                            onCloseClick = MarketingOptInCloseHandler(scope = coroutineScope,
                                marketingOptIn = marketingOptIn,fragment = fragment,sheetVisibleState = hasError,
                                dialogVisibleState = isMarketingSheetVisible,sheetState = sheetState),
                            modalName = marketingOptIn?.modalTitle
                                ?: stringResource(id = R.string.marketing_opt_in_modal_title),
                            {},
                            null
                        )
                        // weight(1f) gives the body whatever height is left once the top bar and
                        // the button column are measured, which keeps the button at the bottom
                        // however long the description is.
                        Column(
                            modifier = Modifier
                                .fillMaxHeight(0.98f)
                                .padding(start = 16.dp, end = 16.dp, top = 16.dp, bottom = 12.dp)
                                .weight(1f)
                        ) {
                            // hasError is the same state handed to the close handler; while it is
                            // true a critical alert with a generic error message sits above the
                            // description, followed by a 12 dp gap.
                            if (hasError.value) {
                                Jet2Alert(
                                    title = null,
                                    message = stringResource(id = R.string.error_occurred),
                                    alertType = AlertType.CriticalAlert
                                )
                                Spacer(modifier = Modifier.height(12.dp))
                            }
                            // The visible HTML falls back to a bundled string resource when the
                            // opt-in or its description is missing, while the plain text used for
                            // accessibility has its own separate fallback on the next line.
                            val modalDescription = marketingOptIn?.modalDescription?.html
                                ?: stringResource(id = R.string.marketing_opt_in_modal_desc)
                            val modalPlainText = marketingOptIn?.modalDescription?.plaintext ?: ""
                            // clearAndSetSemantics drops the semantics the HTML view would expose
                            // and replaces them with what the accessibility helper writes into
                            // this receiver from the plain text and raw HTML, so screen readers
                            // meet one node for the whole description.
                            Box(
                                modifier = Modifier
                                    .clearAndSetSemantics {
                                        LinkAccessibilityActions(
                                            contentDesc = modalPlainText,
                                            rawHtml = modalDescription,
                                            haptic = hapticFeedback,
                                            fragment = fragment
                                        ).invoke(this)
                                    }
                            ) {
                                // Links tapped in the opt-in description go to a handler that is
                                // given the opt-in data and the fragment, unlike the terms view,
                                // whose handler takes haptic feedback instead.
                                fragment.HTMLTextView(
                                    content = modalDescription, textStyle = localTypography.current.bodyNormal.copy(
                                        fontSize = 14.sp,
                                        fontWeight = FontWeight(400),
                                        fontFamily = FontFamily(Font(com.callarix.custom_elements.R.font.open_sans_regular)),
                                        textAlign = TextAlign.Start,
                                        lineHeight = 20.sp,
                                    ),
                                    onHyperLinkClick = PrivacyPolicyLinkHandler(
                                        marketingOptIn = marketingOptIn,
                                        fragment = fragment
                                    )
                                )
                            }
                        }

                        Column(modifier = Modifier
                            .wrapContentHeight()
                            .padding(16.dp)) {
                            // Reads the same second list entry as marketingOptIn, so the label
                            // equals marketingOptIn?.modalOptInButtonLabel, with a string resource
                            // used when that is null.
                            val modalOptInButtonLabel = offersModelState.value?.data?.myJet2OffersPageByPath?.item?.offersAndPromoCardLists?.getOrNull(1)
                                ?.marketingOptIn?.modalOptInButtonLabel
                                ?: stringResource(id = R.string.marketing_opt_in_modal_button_label)
                            // The click handler receives onOptInResult, so the opt-in outcome is
                            // reported back to the caller; the button label is also passed to it
                            // as its title.
                            Jet2Button(
                                label = modalOptInButtonLabel,
                                onClick = MarketingOptInClick(
                                    myHap = hapticFeedback,
                                    myOnToggle = onOptInResult,
                                    emailToggleR = fragment,
                                    title = modalOptInButtonLabel,
                                    marketingOptIn = marketingOptIn
                                ),
                                ButtonType.Primary,
                                false,
                                false,
                                false,
                                buttonState = ButtonState.None
                            )
                        }
                    }
                }
            }

            // Only reached when the marketing flag is false. The offer shown comes from
            // termsOfferState; when it is null, the title, description and modal name all fall
            // back to string resources.
            isTermsSheetVisible.value -> {
                // Same once-per-entry impression as the marketing view, but with fixed page and
                // label names instead of one derived from a title.
                if (fragment.combinedOffers != null) {
                    LaunchedEffect(Unit) {
                        fragment.sendOffersPageViewEvent(
                            action = "Impression", label = "full_details_modal",
                            page = "full_details_modal", pageRedirect = "null",
                            pageReferral = "myjet2_offers", offerName = "null", 0
                        )
                    }
                }

                // The tablet path mirrors the marketing one: a content object receives the offer
                // state and visibility flag and is invoked inside a Dialog whose dismiss callback
                // is empty.
                if (fragment.isTablet()) {
                    Dialog(onDismissRequest = {}) {
                        OffersPageCardLambda(
                            termsOfferState,
                            coroutineScope,
                            sheetState,
                            fragment,
                            isTermsSheetVisible,
                            hapticFeedback
                        )()
                    }
                } else {
                    // The close handler gets the selected offer state, the terms visibility flag
                    // and the sheet state, so it acts on the same states this branch reads.
                    Column(
                        modifier = Modifier.fillMaxHeight(0.98f)
                    ) {
                        // The two trailing arguments are a no-op callback and an explicit null
                        BottomSheetTopBar(
                            title = termsOfferState.value?.termsTitle
                                ?: stringResource(id = R.string.my_jet2_perks_modal_title),
                            fontSize = ResourceUtils.pixelToSp(16f),
                            onCloseClick = MyJet2OffersDetailsCloseLambda(
                                coroutineScope = coroutineScope,
                                offersFragment = fragment,
                                selectedOfferState = termsOfferState,
                                bottomSheetState = isTermsSheetVisible,
                                modalSheetState = sheetState
                            ),
                            modalName = termsOfferState.value?.termsTitle
                                ?: stringResource(id = R.string.my_jet2_perks_modal_title),
                            {},
                            null
                        )
                        Column(
                            modifier = Modifier
                                .fillMaxHeight(0.98f)
                                .padding(start = 16.dp, end = 16.dp, top = 16.dp, bottom = 12.dp)
                                .weight(1f)
                        ) {
                            // The description HTML falls back to a resource string when the offer
                            // or its terms description is null.
                            val modalDescription = termsOfferState.value?.termsDescription?.html
                                ?: stringResource(id = R.string.full_details_modal_desc)
                            val modalPlainText = termsOfferState.value?.termsDescription?.plaintext ?: ""
                            // The same single-node accessibility wrapping as the opt-in
                            // description, fed from the offer's terms text.
                            Box(modifier = Modifier
                                .clearAndSetSemantics {
                                    LinkAccessibilityActions(
                                        contentDesc = modalPlainText,
                                        rawHtml = modalDescription,
                                        haptic = hapticFeedback,
                                        fragment = fragment
                                    ).invoke(this)
                                }) {
                                // Terms links use a handler built only from haptic feedback and
                                // the fragment, with no offer data.
                                fragment.HTMLTextView(
                                    content = modalDescription, textStyle = localTypography.current.bodyNormal.copy(
                                        fontSize = 14.sp,
                                        fontWeight = FontWeight(400),
                                        fontFamily = FontFamily(Font(com.callarix.custom_elements.R.font.open_sans_regular)),
                                        textAlign = TextAlign.Start,
                                        lineHeight = 20.sp,
                                    ),
                                    onHyperLinkClick = PrivacyPolicyClickHandler(
                                        hapticFeedback = hapticFeedback,
                                        fragment = fragment
                                    )
                                )
                            }
                        }
                        // This value decides below whether a bottom button is shown at all.
                        val termsButtonLabel = termsOfferState.value?.termsButtonLabel
                        // The button is left out entirely when the offer has no terms button label
                        // or the label is empty; the weighted body then reaches the bottom of the
                        // sheet.
                        if ( ! termsButtonLabel.isNullOrEmpty() ) {
                            Column(
                                modifier = Modifier
                                    .wrapContentHeight()
                                    .padding(16.dp)
                            ) {
                                val buttonLabel = termsOfferState.value?.termsButtonLabel
                                    ?: stringResource(id = R.string.my_jet2_perks_modal_button_label)
                                // Unlike the opt-in button this one sets fullWidth; its click
                                // action receives the label and the fragment.
                                Jet2Button(
                                    label = buttonLabel,
                                    onClick = ChipOrOffersOrLinkAction(
                                        hapticFeedback,
                                        buttonLabel,
                                        1,
                                        fragment
                                    ),
                                    ButtonType.Primary,
                                    false,
                                    false,
                                    false,
                                    buttonState = ButtonState.None,
                                    fullWidth = true
                                )
                            }
                        }
                    }
                }
            }

            else -> {
            }
        }
    }
}
