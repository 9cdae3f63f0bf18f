package com.callarix.holidays.ui_myjet2_account.ui

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.callarix.airship.R
import com.callarix.block_common_utils.DateUtils
import com.callarix.block_firebase_analytics.utils.AnalyticsUtils
import com.callarix.custom_elements.components.badge.BadgeType
import com.callarix.custom_elements.components.badge.Jet2Badge
import com.callarix.custom_elements.components.button.ButtonState
import com.callarix.custom_elements.components.button.ButtonType
import com.callarix.custom_elements.components.button.Jet2Button
import com.callarix.custom_elements.components.buttonlink.ButtonLinkState
import com.callarix.custom_elements.components.buttonlink.ButtonLinkType
import com.callarix.custom_elements.components.buttonlink.Jet2ButtonLink
import com.callarix.custom_elements.components.text.Jet2Text
import com.callarix.custom_elements.foundation.localShapes
import com.callarix.custom_elements.foundation.localTypography
import com.callarix.custom_elements.tokens.ColorTokens
import com.callarix.holidays.ui_myjet2_account.model.myJet2Offers.CombinedAccountOffer
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.internal.Ref

/**
 * Hilt injection into this fragment needs both the annotation and the Hilt_ base class.
 */
@AndroidEntryPoint
class MyJet2OffersFragment : Hilt_MyJet2OffersFragment() {

    /**
     * This lays out one offer card. The offer may be null, in which case the image, empty heading
     * and bottom padding still render, but no badge, pill, body, code or buttons appear.
     */
    @Composable
    private fun AvailableOffersCardContent(
        offer: CombinedAccountOffer?,
        offerExpiryText: Ref.ObjectRef<String>,
        offerBitmap: MutableState<Bitmap?>,
        showOfferClaimingSuccess: Boolean,
        onOfferAction: (CombinedAccountOffer?) -> Unit,
        clipboardManager: ClipboardManager,
        hapticFeedback: HapticFeedback,
        onPositionSelected: (Int) -> Unit,
        position: Int,
        dismiss: () -> Unit,
        onViewTerms: (String, String) -> Unit,
    ) {
        // A null offer counts as not redeemed, so the copy button stays enabled.
        val isRedeemed = offer?.redeemed ?: false
        Column {
            // The box has a fixed height of 200dp, and the image, expiry badge and brand pill are
            // stacked inside it by alignment. The expiry badge sits at the top end and the brand
            // pill at the top start.
            Box(
                modifier = Modifier
                    .padding(bottom = 16.dp)
                    .fillMaxWidth()
                    .height(200.dp),
                contentAlignment = Alignment.TopStart,
            ) {
                // Reading offerBitmap.value subscribes this composable to the state. The
                // placeholder shows until a bitmap is set, and then the card recomposes with the
                // real image.
                val offerImage = offerBitmap.value?.asImageBitmap()
                if (offerImage == null) {
                    // FillBounds stretches the image to the full width by 200dp without keeping
                    // its aspect ratio.
                    Image(
                        painter = painterResource(id = R.drawable.ic_placeholder),
                        contentDescription = stringResource(id = com.callarix.holidays.ui_myjet2_account.R.string.decorative_image_text),
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(200.dp)
                            .clearAndSetSemantics {}, // No description needed for decorative image
                        alignment = Alignment.Center,
                        contentScale = ContentScale.FillBounds
                    )
                } else {
                    // The loaded image uses the same size, scaling and hidden semantics as the
                    // placeholder, so the layout does not shift when it arrives.
                    Image(
                        bitmap = offerImage,
                        contentDescription = stringResource(id = com.callarix.holidays.ui_myjet2_account.R.string.decorative_image_text),
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(200.dp)
                            .clearAndSetSemantics {},
                        alignment = Alignment.Center,
                        contentScale = ContentScale.FillBounds
                    )
                }
                offer?.apply {
                    // The badge needs both a non-empty expiry date and a non-empty formatted
                    // result. A date that DateUtils turns into an empty string shows no badge.
                    if (expiryDate != null && expiryDate.isNotEmpty()) {
                        // This writes into the caller's shared Ref during composition, so every
                        // recomposition overwrites it with the text for the current offer. The
                        // badge and its description below read it back straight away.
                        offerExpiryText.element =
                            DateUtils.getOffersInformation(expiryDate)
                        if (offerExpiryText.element.isNotEmpty()) {
                            Box(
                                modifier = Modifier
                                    .padding(top = 12.dp, end = 12.dp)
                                    .align(Alignment.TopEnd)
                                    .wrapContentSize()
                                    .clearAndSetSemantics {
                                        // The expiry text replaces the badge's own semantics, so
                                        // the date is announced once rather than twice.
                                        contentDescription = offerExpiryText.element
                                    } // Include date info
                                    .background(
                                        colorResource(id = com.callarix.holidays.ui_myjet2_account.R.color.myjet2_holidays),
                                        RoundedCornerShape(100)
                                    ),
                                contentAlignment = Alignment.TopStart
                            ) {
                                // The badge shows the same expiry text that was set as the
                                // description above.
                                Jet2Badge(
                                    text = offerExpiryText.element,
                                    type =
                                        if (offerExpiryText.element == "Offer expired") BadgeType.CriticalBadge
                                        else BadgeType.WarningBadge
                                )
                            }
                        }
                    }
                }
                // A null brand shows no brand pill at all.
                val brand = offer?.brand
                if (brand != null) {

                    // The brand check is a case-insensitive substring match, so any brand
                    // containing "holidays" gets the holidays pill. Every other non-null brand
                    // gets the flights pill.
                    if (brand.contains("holidays", ignoreCase = true)) {
                        // The pill is 76dp wide so it fits the 64dp holidays logo with 6dp on each
                        // side.
                        Box(
                            modifier = Modifier
                                .padding(start = 12.dp, top = 12.dp)
                                .align(Alignment.TopStart)
                                .width(76.dp)
                                .height(20.dp)
                                .background(
                                    colorResource(id = com.callarix.holidays.ui_myjet2_account.R.color.myjet2_holidays),
                                    RoundedCornerShape(100)
                                ),
                            contentAlignment = Alignment.TopStart
                        ) {

                            Image(
                                painter = painterResource(id = com.callarix.holidays.ui_myjet2_account.R.drawable.booking_card_jet2holidays_logo),
                                contentDescription = stringResource(id = com.callarix.holidays.ui_myjet2_account.R.string.jet2holidays),
                                modifier = Modifier
                                    .width(64.dp)
                                    .height(14.dp)
                                    .align(Alignment.Center)
                            )
                        }
                    } else {
                        // The pill is 61dp wide so it fits the 49dp flights logo with 6dp on each
                        // side.
                        Box(
                            modifier = Modifier
                                .padding(start = 12.dp, top = 12.dp)
                                .align(Alignment.TopStart)
                                .width(61.dp)
                                .height(20.dp)
                                .background(
                                    colorResource(id = com.callarix.holidays.ui_myjet2_account.R.color.myjet2_flights),
                                    RoundedCornerShape(100)
                                ),
                            contentAlignment = Alignment.TopStart
                        ) {

                            Image(
                                painter = painterResource(id = com.callarix.holidays.ui_myjet2_account.R.drawable.booking_card_jet2flights_logo),
                                contentDescription = stringResource(id = com.callarix.holidays.ui_myjet2_account.R.string.jet2),
                                modifier = Modifier
                                    .width(49.dp)
                                    .height(8.dp)
                                    .align(Alignment.Center)
                            )
                        }
                    }
                }
            }
            // A null heading still takes up its padding as empty text, which keeps the card layout
            // the same.
            Jet2Text(
                modifier = Modifier
                    .padding(start = 18.dp, top = 0.dp, end = 18.dp, bottom = 18.dp)
                    .fillMaxWidth(),
                text = offer?.heading ?: "",
                style = localTypography.current.title3.copy(
                    fontSize = 18.sp,
                    fontWeight = FontWeight(600),
                    fontFamily = FontFamily(Font(com.callarix.custom_elements.R.font.open_sans_semibold)),
                    lineHeight = 28.sp
                ),
                color = ColorTokens.slateDark
            )
            // The body is left out entirely when the offer has no text, and the text is converted
            // to plain text before display.
            offer?.text?.let { htmlText ->
                Jet2Text(
                    modifier = Modifier
                        .padding(start = 18.dp, end = 18.dp, bottom = 18.dp)
                        .fillMaxWidth(),
                    text = htmlText.getPlaintext(),

                    style = localTypography.current.bodyNormal.copy(
                        fontSize = 14.sp,
                        fontWeight = FontWeight(400),
                        fontFamily = FontFamily(Font(com.callarix.custom_elements.R.font.open_sans_regular)),
                        lineHeight = 20.sp
                    ),
                    color = ColorTokens.slateBase
                )
            }

            // Pushes the buttons to the bottom of the card
            Spacer(modifier = Modifier.weight(1f))

            val code = offer?.offerCode

            // The whole code block, including the copy button and the confirmation, is skipped
            // when the code is null or empty.
            if (!code.isNullOrEmpty()) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(start = 18.dp, end = 18.dp, bottom = 20.dp)
                ) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        val brandForAnalytics =
                            if (offer?.brand == null) {
                                // Fall back to the latest booking's brand when the offer has none
                                AnalyticsUtils.getLatestBookingBrandForAnalytics()
                            } else if (offer.brand.contains("holidays", ignoreCase = true)) {
                                "jet2holidays"
                            } else {
                                "jet2flights"
                            }

                        // A redeemed offer shows the "code redeemed" string in place of the code.
                        // The description and the copy actions below use this same value.
                        val offerCodeText = if (isRedeemed) {
                            stringResource(id = com.callarix.holidays.ui_myjet2_account.R.string.code_redeemed)
                        } else {
                            offer?.offerCode
                        }

                        val codeLabel = stringResource(id = com.callarix.holidays.ui_myjet2_account.R.string.offer_code_label)

                        Column(
                            modifier = Modifier
                                .weight(1f)
                                .wrapContentHeight()
                                .clearAndSetSemantics {
                                    // The label and the value are merged into one description, so
                                    // the child texts are not read separately. orEmpty keeps a
                                    // null code from being read out as "null".
                                    contentDescription = "$codeLabel: ${offerCodeText.orEmpty()}"
                                }
                        ) {
                            // Code label
                            Jet2Text(
                                modifier = Modifier
                                    .padding(bottom = 4.dp)
                                    .fillMaxWidth(),
                                text = codeLabel,
                                style = localTypography.current.title5.copy(
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight(600),
                                    fontFamily = FontFamily(Font(com.callarix.custom_elements.R.font.open_sans_semibold)),
                                    lineHeight = 20.sp
                                ),
                                color = ColorTokens.slateDark
                            )

                            // Read-only code field; a long press copies the code
                            BasicTextField(
                                value = offerCodeText ?: "",
                                onValueChange = { },
                                modifier = Modifier
                                    .padding(end = 8.dp)
                                    .background(ColorTokens.white, localShapes.current.normal)
                                    .border(
                                        1.dp,
                                        ColorTokens.stoneBase,
                                        localShapes.current.normal
                                    )
                                    .combinedClickable(
                                        onLongClick = {
                                            clipboardManager.setText(AnnotatedString(offerCodeText.orEmpty()))
                                            onOfferAction(offer)
                                        },
                                        onClick = { }
                                    ),
                                enabled = false,
                                textStyle = localTypography.current.bodyLarge.copy(
                                    color = ColorTokens.slateBase,
                                    fontSize = 16.sp,
                                    fontWeight = FontWeight(400),
                                    fontFamily = FontFamily(Font(com.callarix.theme.R.font.open_sans_regular)),
                                    lineHeight = 24.sp,
                                ),
                                singleLine = true,
                                decorationBox = { innerTextField ->
                                    Box { innerTextField() }
                                }
                            )
                        }

                        // A label supplied with the offer takes priority, and the string resource
                        // is used only when it is null.
                        val buttonText = offer?.copyCodeButtonLabel
                            ?: stringResource(id = com.callarix.holidays.ui_myjet2_account.R.string.copy_code_button_label)

                        // Aligns the button column to the bottom of the row
                        val flexibleCellModifier = if (isTablet()) {
                            // On tablets the column only wraps its content and relies on
                            // Alignment.Bottom within the row.
                            Modifier
                                .wrapContentWidth()
                                .wrapContentHeight()
                                .align(Alignment.Bottom)
                                .let { modifier ->
                                    if (isRedeemed) {
                                        // A redeemed offer's disabled button gets empty semantics,
                                        // so TalkBack does not announce a button that cannot be
                                        // used.
                                        modifier.clearAndSetSemantics {}
                                    } else {
                                        // Clearing the child semantics and setting the label here
                                        // makes the button read as a single element.
                                        modifier.clearAndSetSemantics {
                                            contentDescription = buttonText
                                        }
                                    }
                                }
                        } else {

                            // On phones the column fills the row's height and uses bottom
                            // arrangement. This keeps the button level with the bottom of the code
                            // field when the label wraps and the left column grows taller.
                            Modifier
                                .wrapContentWidth() // Ensure Column Wraps its Content Width
                                .fillMaxHeight()
                                .align(Alignment.Bottom)
                                .let { modifier ->
                                    if (isRedeemed) {
                                        modifier.clearAndSetSemantics {}
                                    } else {
                                        modifier.clearAndSetSemantics {
                                            contentDescription = buttonText
                                        }
                                    }
                                }
                        }

                        Column(
                            modifier = flexibleCellModifier,
                            verticalArrangement = Arrangement.Bottom,
                            horizontalAlignment = Alignment.Start
                        ) {
                            // The click order is haptic, then selecting the position, then
                            // copying, then the offer action. The position is reported before
                            // onOfferAction runs, so the caller already knows which card was used
                            // when it handles the action.
                            Jet2Button(
                                text = buttonText,
                                onClick = {
                                    hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
                                    onPositionSelected(position)
                                    clipboardManager.setText(AnnotatedString(offerCodeText.orEmpty()))
                                    onOfferAction(offer)
                                },
                                type = ButtonType.Primary,
                                false,
                                false,
                                false,
                                null,
                                null,
                                buttonState = if (isRedeemed) ButtonState.Disabled else ButtonState.None,
                                false,
                            )
                        }

                    }

                    // Copy code info

                    if (showOfferClaimingSuccess && offer?.isCopyCodeClicked == true) {
                        // Both checks are needed. showOfferClaimingSuccess alone would show the
                        // confirmation on every card with a code, while isCopyCodeClicked limits
                        // it to the offer whose code was copied.
                        Column(

                            modifier = Modifier
                                .padding(top = 12.dp)
                                .fillMaxWidth()
                                .wrapContentHeight()
                        ) {
                            Row(
                                modifier = Modifier.fillMaxWidth(),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top
                            ) {
                                // An empty description together with cleared semantics keeps the
                                // tick silent, so only the message next to it is read.
                                Image(
                                    painter = painterResource(id = com.callarix.holidays.ui_myjet2_account.R.drawable.ic_green_tick),
                                    contentDescription = "",
                                    contentScale = ContentScale.None,
                                    modifier = Modifier
                                        .padding(start = 0.dp, top = 0.dp, end = 8.dp, bottom = 0.dp)
                                        .width(20.dp)
                                        .height(20.dp)
                                        .clearAndSetSemantics{}, // Hide decorative tick from TalkBack

                                    )
                                // A message supplied with the offer takes priority over the
                                // default copied message.
                                val codeCopiedMessageLabel = offer?.codeCopiedMessageLabel ?: stringResource(id = com.callarix.holidays.ui_myjet2_account.R.string.copy_code_info_message)
                                Jet2Text(
                                    text = codeCopiedMessageLabel,
                                    style = localTypography.current.title5.copy(
                                        fontSize = 14.sp,
                                        fontWeight = FontWeight(600),
                                        fontFamily = FontFamily(Font(com.callarix.custom_elements.R.font.open_sans_semibold)),
                                        lineHeight = 20.sp
                                    ),
                                    color = ColorTokens.greenBase
                                )
                            }
                        }
                    }
                }

            }

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(start = 18.dp, end = 18.dp, bottom = 24.dp)
            ) {

                // The primary button appears only when a non-blank label is supplied. An empty or
                // whitespace-only label hides the button.
                if (offer?.primaryButtonLabel.isNullOrBlank().not()) {
                    val offerCardPrimaryButtonLabel =
                        offer?.primaryButtonLabel ?: stringResource(
                            id = com.callarix.holidays.ui_myjet2_account.R.string.offer_card_primary_button_label
                        )
                    val brandForAnalytics = AnalyticsUtils.getLatestBookingBrandForAnalytics()
                    // The URL is read once here and captured by the click handler for this
                    // composition.
                    val primaryButtonUrl = offer?.primaryButtonUrl

                    Jet2Button(
                        text = offerCardPrimaryButtonLabel,
                        onClick = {
                            hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
                            if (primaryButtonUrl.isNullOrEmpty()) {
                                // An offer with no primary URL just closes the card. Only offers
                                // that have a URL are passed on to onOfferAction.
                                dismiss()
                            } else {
                                onOfferAction(offer)
                            }
                        },
                        type = ButtonType.Secondary,
                        false,
                        false,
                        false,
                        buttonState = ButtonState.None,
                        semanticsLabel = offer?.primaryButtonLabel ?: stringResource(id = com.callarix.holidays.ui_myjet2_account.R.string.offer_card_primary_button_label)
                    )
                }

                // The terms link appears only when a non-blank label is supplied.
                if (offer?.secondaryButtonLabel.isNullOrBlank().not()) {

                    // A label supplied with the offer takes priority over the view-terms resource.
                    val offerCardSecondaryButtonLabel = offer?.secondaryButtonLabel
                        ?: stringResource(id = com.callarix.holidays.ui_myjet2_account.R.string.view_terms_button_label)
                    // A brand containing "holidays" in any case maps to "jet2holidays", and any
                    // other non-null brand maps to "jet2flights". A null brand falls back to the
                    // latest booking's brand for analytics.
                    val myJet2BookingsdetailsSection: String =
                        if (offer?.brand == null) {
                            AnalyticsUtils.getLatestBookingBrandForAnalytics()
                        } else if (offer.brand.contains("holidays", ignoreCase = true)) {
                            "jet2holidays"
                        } else {
                            "jet2flights"
                        }

                    // The section name is fixed for this card and goes to onViewTerms as the first
                    // argument, ahead of the brand.
                    val ctaSection = "full_details_modal"

                    // This spacing exists only together with the link, so a card with just the
                    // primary button gets no extra gap.
                    Spacer(modifier = Modifier.height(12.dp))

                    Jet2ButtonLink(
                        text = offerCardSecondaryButtonLabel,
                        onClick = {
                            hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
                            onViewTerms(ctaSection, myJet2BookingsdetailsSection)
                        },
                        type = ButtonLinkType.ButtonLinkSecondary,
                        linkState = ButtonLinkState.None
                    )
                }
            }
        }
    }
}
