/*
 * Renders a home-screen bar with a flight code, destination and status badge, shown only when the
 * caller enables it and supplies a state. HomeScreenTravelAssistance checks both conditions, then
 * TravelAssistanceBar lays out the underlined flight text, a caret icon and a StatusPill, which
 * maps FlightStatus to a badge type. Tapping the bar triggers haptic feedback and passes the bar
 * text plus status string to the callback. Accessibility announces one merged heading taken from
 * the model, while the inner text and badge semantics are cleared.
 */
package com.callarix.ui_homescreen.ui.fragment.homev2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import com.callarix.custom_elements.components.badge.BadgeType
import com.callarix.custom_elements.components.badge.Jet2Badge
import com.callarix.custom_elements.components.icon.Jet2Icon
import com.callarix.custom_elements.components.text.Jet2Text
import com.callarix.custom_elements.foundation.LocalTypography
import com.callarix.custom_elements.tokens.ColorTokens
import com.callarix.theme.R

@Composable
fun HomeScreenTravelAssistance(
    showBar: Boolean,
    state: TravelAssistanceUiState?,
    onNavigateToTravelAssistance: (String) -> Unit,
    backgroundColor: Color,
    modifier: Modifier
) {
    // A false showBar or a null state renders nothing at all, with no placeholder and no reserved
    // space.
    if (showBar && state != null) {
        // Arguments are positional and must stay in the order model, modifier, backgroundColor,
        // onClick.
        TravelAssistanceBar(state,modifier,backgroundColor,onNavigateToTravelAssistance)
    }
}

@Composable
fun TravelAssistanceBar(
    model: TravelAssistanceUiState,
    modifier: Modifier = Modifier,backgroundColor: Color,
    onClick: (String) -> Unit
) {
    // Full text of the bar, handed to onClick when the bar is tapped
    var barContentDescription = ""
    val haptic = LocalHapticFeedback.current
    // Clip comes before background so the fill gets the rounded top corners, and clickable comes
    // before padding so the padded area is also tappable.
    Row(
        modifier = modifier.fillMaxWidth()
            .clip(
                RoundedCornerShape(
                    topStart = 16.dp,
                    topEnd = 16.dp
                )
            )
            .background(backgroundColor)
            .clickable {
                haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                // The lambda reads barContentDescription at tap time, after the inner Column has
                // assigned it during composition, so the callback gets the composed text rather
                // than the empty initial value.
                onClick(barContentDescription)
            }
            .padding(horizontal = 16.dp, vertical = 14.dp)
            .semantics(mergeDescendants = true) {
                // The spoken description comes from model.getDescription(), not from
                // barContentDescription, so the two can differ.
                contentDescription = model.getDescription()
                heading()
            },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Clearing semantics here hides the text and caret from accessibility services, leaving
        // only the outer merged description.
        Row(
            modifier = Modifier.weight(1f).padding(end = 12.dp).clearAndSetSemantics{},
            verticalAlignment = Alignment.Top
        ) {
            // Column for text
            Column(modifier = Modifier.weight(1f)) {
                val regularFont = FontFamily(
                    Font(R.font.open_sans_regular)
                )

                val boldFont = FontFamily(
                    Font(R.font.open_sans_bold)
                )

                // With flightCode "AB12" and destination "Faro", this builds "AB12 Faro": the code
                // is regular and underlined, and the destination is semibold and underlined.
                val annotatedString = buildAnnotatedString {

                    withStyle(
                        SpanStyle(
                            fontFamily = regularFont,
                            textDecoration = TextDecoration.Underline
                        )
                    ) {
                        append(model.flightCode + " ")
                    }

                    withStyle(
                        SpanStyle(
                            fontWeight = FontWeight.SemiBold,
                            fontFamily = boldFont,
                            textDecoration = TextDecoration.Underline
                        )
                    ) {
                        append(model.destination)
                    }
                }

                // Set the content description accordingly
                barContentDescription = "$annotatedString ${model.statusTextToShow}"

                // Interpolating the AnnotatedString above uses its plain text and drops the
                // styles, so the callback receives a string like "AB12 Faro Delayed".
                Jet2Text(
                    text = annotatedString,
                    style = LocalTypography.current.bodySmall,
                    color = ColorTokens.white,
                )

            }
            Spacer(modifier = Modifier.width(6.dp))
            // The caret follows a 6dp gap and is tinted white to match the text.
            Jet2Icon(
                modifier = Modifier.size(20.dp).alignByBaseline(),
                painter = painterResource(com.callarix.ui_homescreen.R.drawable.caret_up),
                tint = ColorTokens.white
            )
        }
        // The pill sits outside the weighted Row, so it keeps its natural width while the text
        // takes the remaining space.
        StatusPill(
            statusText = model.statusTextToShow,
            status = model.status
        )
    }
}

@Composable
fun StatusPill(
    statusText: String,
    status: FlightStatus
) {
    // This when expression is exhaustive with no else branch, so any new FlightStatus value needs
    // a branch here; DELAYED and DIVERTED both map to WarningBadge.
    val badgeType = when (status) {
        FlightStatus.ON_TIME,
        FlightStatus.ARRIVED,
        FlightStatus.DEPARTED -> BadgeType.SuccessBadge

        FlightStatus.DELAYED -> BadgeType.WarningBadge
        FlightStatus.CANCELLED -> BadgeType.CriticalBadge
        FlightStatus.NEXT_INFO -> BadgeType.InfoBadge
        FlightStatus.DIVERTED -> BadgeType.WarningBadge
    }
    // Clearing the badge semantics stops the status from being read separately, so the bar's
    // merged description is what gets announced.
    Box(modifier = Modifier.clearAndSetSemantics{}) {
        Jet2Badge(
            text = statusText,
            badgeType = badgeType
        )
    }
}
