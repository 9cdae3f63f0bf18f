/*
 * Draws the header of a bottom sheet: a 60dp-high box holding a leading icon button and a title,
 * with a divider underneath. Tapping the button gives haptic feedback, reports a close-link
 * analytics event when analytics data is supplied, and then calls onCloseClick with true. When the
 * header first enters composition, it moves focus to the button.
 */
package com.callarix.holidays.ui_myjet2_account.compose_ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

import com.callarix.block_widget.R
import com.callarix.custom_elements.components.divider.Jet2Divider
import com.callarix.custom_elements.components.text.Jet2Text
import com.callarix.custom_elements.foundation.LocalTypography
import com.callarix.holidays.ui_myjet2_account.model.PersonalDetailsAnalyticsData

@Composable
fun BottomSheetTopBar(
    title: String,
    fontSize : TextUnit,
    onCloseClick: (isEnabled: Boolean) -> Unit,
    modalName: String,
    handleBottomSheetAnalytics: (personalDetailsAnalyticsData: PersonalDetailsAnalyticsData?) -> Unit,
    data: PersonalDetailsAnalyticsData?,
    icon: Painter? = null
) {

    // CompositionLocals can only be read during composition, so the haptic handle is captured here
    // for the onClick lambda to use later.
    val haptic = LocalHapticFeedback.current
    // remember keeps one FocusRequester across recompositions, so the modifier and the
    // LaunchedEffect below work on the same object.
    val focusRequester = remember { FocusRequester() }
    // Without an icon the button closes the sheet, otherwise it navigates back
    val buttonDescription = if (icon == null) {
        stringResource(R.string.close_btn)
    } else {
        stringResource(R.string.back_btn)
    }
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(
            modifier = Modifier
                .height(60.dp)
                .fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            // focusRequester is placed before focusable so that it attaches to the focus target
            // that follows it in the chain.
            IconButton(
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .semantics {
                        contentDescription = buttonDescription
                    }
                    .focusRequester(focusRequester)
                    .focusable(),
                onClick = {
                    haptic.performHapticFeedback(HapticFeedbackType.TextHandleMove)
                    data?.apply {
                        // Only bottomSheetLastActivity comes from the incoming data, and the other
                        // fields are fixed values. When data is null, no event is sent, but
                        // onCloseClick still runs.
                        handleBottomSheetAnalytics(
                            PersonalDetailsAnalyticsData(
                                bottomSheetModalName = modalName,
                                buttonType = "link",
                                linkName = "Close Link",
                                linkType = "Page Action",
                                bottomSheetLastActivity = data.bottomSheetLastActivity
                            )
                        )
                    }
                    onCloseClick(true)
                }
            ) {
                // With a null icon, the button draws nothing, yet it stays tappable and is still
                // announced with the close description.
                icon?.let {
                    Image(
                        painter = it,
                        contentDescription = null
                    )
                }
            }
            // The button and the title are both aligned CenterStart in the same Box. The 46dp
            // horizontal padding is what keeps the text from sitting under the 60dp-high button
            // area.
            Jet2Text(
                text = title,
                style = LocalTypography.current.bodyLarge.copy(
                    fontSize = fontSize,
                    fontWeight = FontWeight(600),
                    fontFamily = FontFamily(Font(R.font.open_sans_semibold)),
                    textAlign = TextAlign.Center,
                ),
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .padding(horizontal = 46.dp)
                    .semantics {
                        // The title string doubles as its own content description, so screen
                        // readers read the same text that is shown.
                        contentDescription = title
                    },
                color = colorResource(com.callarix.holidays.ui_myjet2_account.R.color.black)
            )
        }
        Jet2Divider()
    }
    // The Unit key makes the effect run once per entry into composition. Effects run after the
    // composition is applied, so the requester is already attached to the button when requestFocus
    // is called.
    LaunchedEffect(Unit){
        focusRequester.requestFocus()
    }
}
