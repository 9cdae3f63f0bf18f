/*
 * Builds a scrollable feedback page from a LeaveFeedbackConfig. FeedbackPageUI asks
 * BookingProviderViewModel for the current booking and uses it to pick one config section. It then
 * renders that section's title, one FeedBackView card per feedback card, and an optional terms
 * link. Each card renders one FeedbackCTAs button per CTA item. Every button click calls the
 * caller's navigateConfigurableUrl and then sendAnalyticClickEvent. A loader driven by
 * FeedbackPageFragment.isShowLoader is composed after the page column.
 */
package com.callarix.ui_homescreen.ui.compose_screens

import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.lifecycle.viewmodel.compose.viewModel

import com.callarix.block_common_models.CtaListItem
import com.callarix.block_common_models.LeaveFeedbackCardsItem
import com.callarix.block_common_models.LeaveFeedbackConfig
import com.callarix.block_common_utils.ComposeDimen
import com.callarix.flow_storage.viewmodel.BookingProviderViewModel
import com.callarix.theme.HolidayType
import com.callarix.theme.R
import com.callarix.ui_homescreen.ui.fragment.FeedbackPageFragment
import com.callarix.ui_homescreen.utils.ComposeUtils

import unnamed.FeedbackBorderModifier
import unnamed.TermsAndConditionsBorderModifier
import unnamed.TermsAndConditionsClick

/**
 * Renders one feedback card. The title and description appear only when they are non-empty, and
 * there is one FeedbackCTAs per CTA entry. A null item gives an empty bordered column.
 */
@Composable
fun FeedBackView(
    item: LeaveFeedbackCardsItem?,
    navigateConfigurableUrl: (CtaListItem?) -> Unit,
    sendAnalyticClickEvent: (CtaListItem?) -> Unit,
    isTablet: Boolean,
) {
    // The card frame comes from feedbackViewModifier, so the tablet and phone borders differ only
    // through FeedbackBorderModifier.
    Column(
        modifier = Modifier
            .feedbackViewModifier(isTablet),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The guard is what stops toString() on a null title from drawing the literal text "null".
        // Null and "" are both skipped.
        if (item?.cardtitle.isNullOrEmpty().not()) {
            Text(
                text = item?.cardtitle.toString(),
                modifier = Modifier
                    .align(Alignment.CenterHorizontally),
                style = TextStyle(
                    color = colorResource(id = com.callarix.ui_homescreen.R.color.single_app_grey),
                    fontSize = ComposeDimen.sp_18,
                    fontFamily = FontFamily(Font(com.callarix.theme.R.font.open_sans_semibold)),
                    textAlign = TextAlign.Center
                )
            )
        }
        if (item?.cardDescription.isNullOrEmpty().not()) {
            Text(
                text = item?.cardDescription.toString(),
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = ComposeDimen.dp_12),
                style = TextStyle(
                    color = colorResource(id = com.callarix.ui_homescreen.R.color.single_app_grey),
                    fontSize = ComposeDimen.sp_14,
                    fontFamily = FontFamily(Font(com.callarix.theme.R.font.open_sans_regular)),
                    textAlign = TextAlign.Center,
                )
            )
        }
        // Every CTA receives the same two callbacks, so the callers cannot tell buttons apart
        // except through the CtaListItem passed back. A null entry in the list still renders a
        // button with an empty label.
        if (item?.ctaList.isNullOrEmpty().not()) {
            item?.ctaList?.forEach { ctaItem ->
                FeedbackCTAs(
                    item = ctaItem,
                    navigateConfigurableUrl = navigateConfigurableUrl,
                    sendAnalyticClickEvent = sendAnalyticClickEvent
                )
            }
        }
    }
}

/**
 * Renders an optional description above a fixed-size rounded button. The item may be null, and it
 * is passed unchanged to both callbacks.
 */
@Composable
fun FeedbackCTAs(
    item: CtaListItem?,
    navigateConfigurableUrl: (CtaListItem?) -> Unit,
    sendAnalyticClickEvent: (CtaListItem?) -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        if (item?.description.isNullOrEmpty().not()) {
            Text(
                text = item?.description.toString(),
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = ComposeDimen.dp_12),
                style = TextStyle(
                    color = colorResource(id = com.callarix.ui_homescreen.R.color.single_app_grey),
                    fontSize = ComposeDimen.sp_14,
                    fontFamily = FontFamily(Font(com.callarix.theme.R.font.open_sans_regular)),
                    textAlign = TextAlign.Center,
                )
            )
        }
        // Only an explicit true gives the solid style, with a dark_blue fill and white text. False
        // or null gives a white fill with dark_blue text. The dark_blue border is used in both
        // cases.
        val buttonColor = if (item?.isButtonStyleSolid == true) {
            colorResource(id = R.color.dark_blue)
        } else colorResource(id = com.callarix.ui_homescreen.R.color.white)
        // The click navigates first and sends analytics second. If navigateConfigurableUrl throws,
        // no analytics event is sent.
        OutlinedButton(
            onClick = {
                navigateConfigurableUrl(item)
                sendAnalyticClickEvent(item)
            },
            modifier = Modifier
                .padding(top = ComposeDimen.dp_12)
                .width(ComposeDimen.dp_319)
                .height(ComposeDimen.dp_45),
            shape = RoundedCornerShape(ComposeDimen.dp_24),
            border = BorderStroke(ComposeDimen.dp_1, colorResource(id = R.color.dark_blue)),
            colors = ButtonDefaults.outlinedButtonColors(
                backgroundColor = buttonColor
            ),
        ) {
            // A missing buttonTitle shows an empty label rather than "null", unlike the
            // description and card texts, which depend on their guards.
            Text(
                text = item?.buttonTitle ?: "",
                modifier = Modifier,
                style = TextStyle(
                    fontFamily = FontFamily(Font(com.callarix.theme.R.font.open_sans_bold)),
                    fontSize = ComposeDimen.sp_14,
                    textAlign = TextAlign.Start,
                    color = if (item?.isButtonStyleSolid == true) colorResource(id = com.callarix.ui_homescreen.R.color.white) else colorResource(
                        id = R.color.dark_blue
                    )
                )
            )
        }
    }
}

/**
 * The defaults let the screen be composed with no arguments. An empty LeaveFeedbackConfig gives a
 * page with an empty title and no cards, and viewModel() returns the model scoped to the current
 * ViewModelStoreOwner.
 */
@Composable
fun FeedbackPageUI(
    config: LeaveFeedbackConfig? = LeaveFeedbackConfig(),
    model: BookingProviderViewModel = viewModel(),
    navigateConfigurableUrl: (CtaListItem?) -> Unit,
    sendAnalyticClickEvent: (CtaListItem?) -> Unit,
    isTablet: Boolean,
) {
    val currentBooking = model.getCurrentBooking()
    // Order decides precedence. A booking whose holidayType is Flight uses config.flight even if
    // isTradeBooking is true. A null booking, or one matching neither case, falls to
    // config.holiday. Despite its name, the value can hold any of the three sections.
    val flight = when {
        currentBooking?.holidayType == HolidayType.Flight -> {
            config?.flight
        }
        currentBooking?.isTradeBooking == true -> {
            config?.trade
        }
        else -> config?.holiday
    }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = colorResource(id = com.callarix.block_widget.R.color.selected_grey_background))
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The tablet top padding is 36 and the phone padding is 24. Only the page title uses this
        // value.
        val padding = if (isTablet) ComposeDimen.dp_36 else ComposeDimen.dp_24
        // The title is always composed, so a missing title still takes up its top padding as an
        // empty Text.
        Text(
            text = flight?.leaveFeedbackPageTitle ?: "",
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = padding),
            style = TextStyle(
                color = colorResource(id = com.callarix.ui_homescreen.R.color.single_app_grey),
                fontSize = ComposeDimen.sp_21,
                fontFamily = FontFamily(Font(com.callarix.theme.R.font.open_sans_semibold))
            )
        )

        // The cards are listed in config order inside the single scrolling column. The isTablet
        // value is passed through so that each card picks its own border.
        if (flight?.leaveFeedbackCards.isNullOrEmpty().not()) {
            flight?.leaveFeedbackCards?.forEach { item ->
                FeedBackView(
                    item = item,
                    navigateConfigurableUrl = navigateConfigurableUrl,
                    sendAnalyticClickEvent = sendAnalyticClickEvent,
                    isTablet
                )
            }
        }

        // The Box is composed whether or not the terms are visible, so its modifier is applied
        // even when it has no content.
        Box(
            modifier = Modifier.tAndCViewModifier(isTablet)
        ) {
            // The == true check means a null section or a null flag hides the link. Inside the
            // block, flight is smart-cast to non-null.
            if (flight?.isTandcVisible == true) {
                // The talkback text is the formatted resource with the terms title inserted. The
                // same toString() rule applies, so a null title becomes "null" here.
                val acc = stringResource(
                    id = com.callarix.ui_homescreen.R.string.action_talkback_for_clickable_text,
                    flight.tandcTitle.toString()
                )
                ClickableText(
                    text = AnnotatedString(flight.tandcTitle.toString()),
                    modifier = Modifier.semantics {
                        // This content description replaces the visible text for accessibility
                        // services, so screen readers announce the formatted string.
                        contentDescription = acc
                    },
                    style = TextStyle(
                        color = colorResource(id = com.callarix.ui_homescreen.R.color.single_app_grey),
                        fontSize = ComposeDimen.sp_14,
                        fontFamily = FontFamily(Font(com.callarix.theme.R.font.open_sans_regular)),
                        textDecoration = TextDecoration.Underline,
                    )
                ) {
                    // A new handler is built from the booking and the chosen section on each
                    // click. It is then invoked with the character offset that ClickableText
                    // reports.
                    TermsAndConditionsClick(currentBooking, flight).invoke(it)
                }
            }
        }

    }
    // The loader sits outside the Column, so it does not scroll with the content. It is placed by
    // the caller's layout after the page.
    ComposeUtils.Jet2PulseIndicator(FeedbackPageFragment.isShowLoader)
}

/**
 * The composed call defers building the border until composition, so FeedbackBorderModifier can
 * read composition values such as resources. Its result is applied to the lambda's receiver.
 */
fun Modifier.feedbackViewModifier(isTablet: Boolean): Modifier =
    this.composed { FeedbackBorderModifier(isTablet)(this) }

/**
 * This follows the same composed pattern for the terms-and-conditions Box, using
 * TermsAndConditionsBorderModifier instead.
 */
fun Modifier.tAndCViewModifier(isTablet: Boolean): Modifier =
    this.composed { TermsAndConditionsBorderModifier(isTablet)(this) }
