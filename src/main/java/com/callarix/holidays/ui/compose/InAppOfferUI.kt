/*
 * Builds the Compose screen for in-app offers. InAppOfferUI reads the view model's offer state and
 * passes it to InAppOfferColumnContent inside a Scaffold, together with the sign-in and trade
 * flags and three click callbacks. The other composables build pieces of the screen: a sign-in
 * card, a titled horizontal row of offer cards, the policy links, HTML text and a rounded offer
 * image. Their widths and paddings depend on ResourceUtils.isTablet and on whether signedIn is
 * exactly true. Click callbacks are passed down unchanged, and noRippleClickable handles a click
 * without a visual indication.
 */
package com.callarix.holidays.ui.compose

import android.annotation.SuppressLint
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import com.callarix.block_common_models.InAppOffers
import com.callarix.block_common_models.InAppOffersList
import com.callarix.block_common_models.OffersList
import com.callarix.block_common_utils.CommonConstants
import com.callarix.block_common_utils.ComposeDimen
import com.callarix.block_common_utils.ResourceUtils
import com.callarix.block_common_utils.Utils
import com.callarix.holidays.R
import com.callarix.holidays.ui.viewmodel.InAppOfferViewModel
import unnamed.InAppOfferColumnContent
import unnamed.OfferCardContent2
import unnamed.OffersRowBuilder

@Suppress("MemberVisibilityCanBePrivate", "CanBeParameter", "SameParameterValue",
    "MagicNumber"
)
/**
 * Lint is silenced for the Scaffold's padding parameter, but the padding is still forwarded below
 * as the argument of the final invocation.
 */
@SuppressLint("UnusedMaterialScaffoldPaddingParameter")
@Composable
fun InAppOfferUI(
    inAppOfferViewModel: InAppOfferViewModel,
    signedIn: Boolean?,
    isTradeList: Boolean?,
    myJet2SignInClick: (String) -> Unit,
    offerCardClick: (String, String, String) -> Unit,
    privacyUrlClicks: (String) -> Unit
) {
    // collectAsState subscribes this composable, so each new value of inAppOfferData recomposes
    // the screen with the latest offers.
    val offerData = inAppOfferViewModel.inAppOfferData.collectAsState().value
    // Remembered here so the column keeps its scroll position when new offer data causes a
    // recomposition.
    val scrollState = rememberScrollState()

    // InAppOfferColumnContent is called with the state and callbacks, and the function it returns
    // is then invoked with the Scaffold's inner padding.
    Scaffold { padding ->
        InAppOfferColumnContent(
            scrollState,
            offerData,
            signedIn,
            isTradeList,
            myJet2SignInClick,
            offerCardClick,
            privacyUrlClicks
        )(padding)
    }
}

@Suppress("MemberVisibilityCanBePrivate", "CanBeParameter", "SameParameterValue",
    "MagicNumber"
)
@Composable
fun MyJet2SignInSectionUI(
    inAppOffers: InAppOffers,
    signedIn: Boolean?,
    myJet2SignInClick: (String) -> Unit
) {
    // There are three layouts. A signed-in tablet gets 420 dp width with 36/24 dp padding, a
    // signed-out tablet gets 390 dp with 24 dp on all sides, and a phone wraps its height with
    // 12/24 dp padding. Because padding comes before border, the padding acts as an outer margin
    // and the border is drawn inside it.
    val modifier: Modifier = if (ResourceUtils.isTablet) {
        // A null signedIn is treated like false, so it falls through to the signed-out tablet
        // layout.
        if (signedIn == true) {
            Modifier
                .width(ComposeDimen.dp_420)
                .padding(
                    start = ComposeDimen.dp_36, end = ComposeDimen.dp_36,
                    top = ComposeDimen.dp_24, bottom = ComposeDimen.dp_24
                )
                .border(
                    ComposeDimen.dp_1, colorResource(id = R.color.in_app_offer_card_border),
                    RoundedCornerShape(ComposeDimen.dp_12)
                )
        } else {
            Modifier
                .width(ComposeDimen.dp_390)
                .padding(ComposeDimen.dp_24)
                .border(
                    ComposeDimen.dp_1,
                    colorResource(id = R.color.in_app_offer_card_border),
                    RoundedCornerShape(ComposeDimen.dp_12)
                )
        }
    } else {
        Modifier
            .wrapContentHeight()
            .padding(
                start = ComposeDimen.dp_12, end = ComposeDimen.dp_12,
                top = ComposeDimen.dp_24, bottom = ComposeDimen.dp_24
            )
            .border(
                ComposeDimen.dp_1,
                colorResource(id = R.color.in_app_offer_card_border),
                RoundedCornerShape(ComposeDimen.dp_12)
            )
    }

    Card(
        modifier = modifier
            .semantics(mergeDescendants = true) {
                // mergeDescendants makes the card a single accessibility node. A description is
                // set only when the section provides accessibility text; otherwise the merged
                // child semantics remain.
                inAppOffers.myJet2SignInSection?.myJet2SectionAccessibility?.let { contentDescription = it }
            },
        shape = RoundedCornerShape(ComposeDimen.dp_12)
    ) {
        MyJet2SingInButton(inAppOffers, myJet2SignInClick)
    }
}

@Suppress("MemberVisibilityCanBePrivate", "CanBeParameter", "SameParameterValue",
    "MagicNumber"
)
@Composable
fun OfferCardUI(
    offerList: OffersList,
    isExpanded: Boolean,
    offerCardClick: (String, String, String) -> Unit,
    position: Int
) {
    // The width is 318 dp in both branches. Expansion changes only the card height set below, 118
    // dp when expanded against 100 dp when not.
    val modifier = if (isExpanded) {
        Modifier
            .width(318.dp)
            .border(
                ComposeDimen.dp_1,
                colorResource(id = R.color.in_app_offer_card_border),
                RoundedCornerShape(ComposeDimen.dp_12)
            )
    } else {
        Modifier
            .width(318.dp)
            .border(
                ComposeDimen.dp_1,
                colorResource(id = R.color.in_app_offer_card_border),
                RoundedCornerShape(ComposeDimen.dp_12)
            )
    }

    Card(
        modifier = modifier
            .semantics(mergeDescendants = true) {
                // The whole card is announced with this one description because the semantics
                // merge its descendants.
                contentDescription = offerList.offerAccessibility.toString()
            }
            .height(if (isExpanded) 118.dp else 100.dp),
        shape = RoundedCornerShape(ComposeDimen.dp_12)
    ) {
        // position and isExpanded are forwarded so the content can report and lay out the tapped
        // card through offerCardClick.
        OfferCardContent2(
            offerList,
            position,
            offerCardClick,
            isExpanded
        )
    }
}

@Suppress("MemberVisibilityCanBePrivate", "CanBeParameter", "SameParameterValue",
    "MagicNumber", "ReturnCount"
)
@Composable
fun OfferSectionUI(
    inAppOffers: InAppOffers,
    signedIn: Boolean?,
    isTrade: Boolean?,
    offerCardClick: (String, String, String) -> Unit
) {
    // A trade list (isTrade exactly true) uses tradeTitle; null or false uses directTitle. A
    // missing list or title gives an empty string, and the Text is still laid out with its
    // padding.
    val title: String = if (isTrade == true) {
        inAppOffers.inAppOffersList?.tradeTitle ?: ""
    } else {
        inAppOffers.inAppOffersList?.directTitle ?: ""
    }
    // The start inset (36, 24 or 12 dp) matches the contentPadding in OffersHorizontalList, so the
    // title lines up with the first offer card.
    val modifier: Modifier = if (ResourceUtils.isTablet) {
        if (signedIn == true) {
            Modifier
                .padding(start = ComposeDimen.dp_36, bottom = ComposeDimen.dp_24)
                .fillMaxWidth()
        } else {
            Modifier
                .padding(start = ComposeDimen.dp_24, bottom = ComposeDimen.dp_24)
                .fillMaxWidth()
        }
    } else {
        Modifier
            .padding(start = ComposeDimen.dp_12, bottom = ComposeDimen.dp_24)
            .fillMaxWidth()
    }
    Text(
        text = title,
        modifier = modifier,
        style = TextStyle(
            color = colorResource(id = R.color.in_app_offer_title_color),
            fontFamily = FontFamily(
                Font(com.callarix.theme.R.font.open_sans_semibold)
            ),
            fontSize = ComposeDimen.sp_20,
            fontWeight = FontWeight(600),
            textAlign = TextAlign.Start
        )
    )
    // The row of offers is composed only when the list object exists, so a null list leaves just
    // the title.
    inAppOffers.inAppOffersList?.let {
        OffersHorizontalList(
            it, signedIn, isTrade, offerCardClick
        )
    }
}

@Suppress("MemberVisibilityCanBePrivate", "CanBeParameter", "SameParameterValue",
    "ReturnCount", "MagicNumber"
)
@Composable
fun OffersHorizontalList(
    items: InAppOffersList,
    signedIn: Boolean?,
    isTrade: Boolean?,
    offerCardClick: (String, String, String) -> Unit
) {
    // contentPadding insets only the first and last items, so cards still scroll to the screen
    // edges while the first card lines up with the title.
    val padding = if (ResourceUtils.isTablet) {
        if (signedIn == true) {
            PaddingValues(
                start = ComposeDimen.dp_36,
                end = ComposeDimen.dp_36
            )
        } else {
            PaddingValues(
                start = ComposeDimen.dp_24,
                end = ComposeDimen.dp_24
            )
        }
    } else {
        PaddingValues(start = ComposeDimen.dp_12, end = ComposeDimen.dp_12)
    }

    LazyRow(contentPadding = padding) {
        // OffersRowBuilder returns a LazyListScope builder, which is applied to this row's scope
        // to emit the items.
        OffersRowBuilder(isTrade, items, signedIn, offerCardClick)(this)
    }
}

@Suppress("MemberVisibilityCanBePrivate", "CanBeParameter", "SameParameterValue",
    "MagicNumber", "ReturnCount", "ComplexCondition"
)
@Composable
fun PolicyTextUI(
    inAppOffers: InAppOffers,
    privacyUrlClicks: (String) -> Unit
) {
    // The whole policy row is skipped when the holiday policy text is null. The flight policy text
    // is not checked and is shown through toString().
    inAppOffers.jet2holidayPolicyText?.let {
        val jet2PolicyTextColor = colorResource(id = R.color.natural_grey)
        val linkColor = colorResource(id = R.color.in_app_offer_hyperlink)
        val jet2PolicyText = it.toString()
        // First character in grey, the rest styled as a link
        val annotatedString = buildAnnotatedString {
            // The first character is split off by length, so an empty policy text yields empty
            // parts and empty style ranges.
            val firstEnd = minOf(1, jet2PolicyText.length)
            append(jet2PolicyText.substring(0, firstEnd))
            append(jet2PolicyText.substring(firstEnd))
            // Appending both substrings rebuilds the full text, so these ranges index it directly.
            // For example, with "Terms", firstEnd is 1: "T" over [0,1) is grey and "erms" over
            // [1,5) is underlined in the link colour.
            addStyle(SpanStyle(color = jet2PolicyTextColor), 0, firstEnd)
            addStyle(
                SpanStyle(color = linkColor, textDecoration = TextDecoration.Underline),
                firstEnd,
                jet2PolicyText.length
            )
        }
        Row(
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = annotatedString,
                modifier = Modifier
                    .padding(
                        start = ComposeDimen.dp_12,
                        top = ComposeDimen.dp_24,
                        bottom = ComposeDimen.dp_24
                    )
                    .clickable {
                        // The click target is the padded Text as a whole, including the grey first
                        // character, not just the underlined part.
                        PolicyTextClick(inAppOffers, privacyUrlClicks)
                    },
                style = TextStyle(
                    fontFamily = FontFamily(
                        Font(com.callarix.theme.R.font.open_sans_regular)
                    ),
                    fontSize = ComposeDimen.sp_14,
                    fontWeight = FontWeight(400),
                    textAlign = TextAlign.Start
                )
            )

            // This is the separator between the two links, padded by spaces. Its top and bottom
            // padding match its neighbours so the three Texts line up in the top-aligned Row.
            Text(
                text = " " + stringResource(id = R.string.ampersandText) + " ",
                modifier = Modifier
                    .padding(top = ComposeDimen.dp_24, bottom = ComposeDimen.dp_24),
                style = TextStyle(
                    fontFamily = FontFamily(
                        Font(com.callarix.theme.R.font.open_sans_regular)
                    ),
                    fontSize = ComposeDimen.sp_14,
                    fontWeight = FontWeight(400),
                    color = jet2PolicyTextColor,
                    textAlign = TextAlign.Start
                )
            )

            Text(
                text = inAppOffers.jet2flightPolicyText.toString(),
                modifier = Modifier
                    .padding(top = ComposeDimen.dp_24, bottom = ComposeDimen.dp_24)
                    .clickable {
                        // Only this Text opens the flight policy; the separator between the two
                        // links is not clickable.
                        FlightPolicyClick(inAppOffers, privacyUrlClicks)
                    },
                style = TextStyle(
                    fontFamily = FontFamily(
                        Font(com.callarix.theme.R.font.open_sans_regular)
                    ),
                    fontSize = ComposeDimen.sp_14,
                    fontWeight = FontWeight(400),
                    color = linkColor,
                    textDecoration = TextDecoration.Underline,
                    textAlign = TextAlign.Start
                )
            )
        }
    }
}

@Composable
fun StyledTextView(subTitle: String, threeLines: Boolean) {
    // AndroidView calls its factory only when the view is first created, and no update lambda is
    // given. After that, a new subTitle or threeLines does not reach the existing view.
    AndroidView(
        factory = HtmlTextViewFactory(subTitle, threeLines),
        modifier = Modifier.padding(top = ComposeDimen.dp_2)
    )
}

@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun OfferImageUI(
    url: String?
) {
    // The base URL is combined with the possibly null path. FillBounds stretches the image into a
    // 68×68 dp square without keeping its aspect ratio, then clips it to rounded corners. A null
    // contentDescription leaves the image out of accessibility, and the placeholder shows while
    // the image loads.
    GlideImage(
        model = Utils.formatUrl(CommonConstants.HOLIDAY_BASE_URL, url),
        contentDescription = null,
        contentScale = ContentScale.FillBounds,
        modifier = Modifier
            .width(ComposeDimen.dp_68)
            .height(ComposeDimen.dp_68)
            .clip(RoundedCornerShape(ComposeDimen.dp_12)),
        loading = placeholder(R.drawable.ic_in_app_deafult_placeholder)
    )
}

@SuppressLint("ModifierFactoryUnreferencedReceiver")
fun Modifier.noRippleClickable(onClick: () -> Unit): Modifier = composed {
    clickable(
        onClick = onClick,
        indication = null,
        interactionSource = remember {
            MutableInteractionSource()
        }
    )
}
