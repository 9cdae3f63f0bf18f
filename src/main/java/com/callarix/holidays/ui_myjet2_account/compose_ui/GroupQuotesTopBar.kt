/*
 * Draws a full-width header: a 60dp row with an icon button and a title, with a divider beneath
 * it. The button's accessibility label is the close string when no painter is passed and the back
 * string otherwise. Its click handler comes from CloseButtonClick, built from haptic feedback,
 * analytics data, the modal name and both callbacks. When the bar first enters composition, focus
 * moves to the button.
 */
package com.callarix.holidays.ui_myjet2_account.compose_ui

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
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import com.callarix.custom_elements.components.divider.Jet2Divider
import com.callarix.custom_elements.components.text.Jet2Text
import com.callarix.custom_elements.foundation.LocalTypography
import com.callarix.holidays.ui_myjet2_account.R
import com.callarix.holidays.ui_myjet2_account.model.PersonalDetailsAnalyticsData

@Composable
fun GroupQuotesTopBar(
    title: String,
    fontSize: TextUnit,
    onCloseClick: (Boolean) -> Unit,
    modalName: String,
    handleBottomSheetAnalytics: (PersonalDetailsAnalyticsData) -> Unit,
    data: PersonalDetailsAnalyticsData?,
    painterResource: Painter? = null
) {

    val hapticFeedback = LocalHapticFeedback.current

    val focusRequester = remember { FocusRequester() }

    // A null painterResource selects close_btn, and any supplied painter selects back_btn.
    val contentDescription = stringResource(
        id = when (painterResource) {
            null -> com.callarix.block_widget.R.string.close_btn
            else -> com.callarix.block_widget.R.string.back_btn
        }
    )

    // Keyed on all five inputs, so a new handler is built only when one of them changes. Otherwise
    // the same instance is passed to IconButton on every recomposition.
    val onClickClose = remember(hapticFeedback, data, modalName, handleBottomSheetAnalytics, onCloseClick) {
        CloseButtonClick(
            hapticFeedback,
            data,
            modalName,
            handleBottomSheetAnalytics,
            onCloseClick
        )
    }

    // Remembered per description string, so a new semantics lambda is created only when the
    // painter switches between null and non-null.
    val buttonDescription: SemanticsPropertyReceiver.() -> Unit = remember(contentDescription) {
        { this.contentDescription = contentDescription }
    }

    // Starts from the theme's bodyLarge style and overrides the size with the caller's value, the
    // weight with 600, the font with semibold Open Sans, and the alignment with centred text.
    val toolbarTitleTextStyle = LocalTypography.current.bodyLarge.copy(
        fontSize = fontSize,
        fontWeight = FontWeight(600),
        fontFamily = FontFamily(Font(com.callarix.block_widget.R.font.open_sans_semibold)),
        textAlign = TextAlign.Center,
    )

    val titleDescription: SemanticsPropertyReceiver.() -> Unit = remember(title) {
        { this.contentDescription = title }
    }

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Both children align CenterStart and overlap inside this fixed-height box. The title's
        // 46dp padding on each side moves it away from the button while its text stays centred.
        Box(modifier = Modifier
            .height(60.dp)
            .fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            IconButton(
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .semantics(properties = buttonDescription, mergeDescendants = false)
                    .focusRequester(focusRequester)
                    .focusable(),
                onClick = onClickClose
            ) {
                IconContent(
                    painterResource = painterResource
                )
            }

            Jet2Text(
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .padding(horizontal = 46.dp)
                    .semantics(properties = titleDescription, mergeDescendants = false),
                text = title,
                style = toolbarTitleTextStyle,
                color = colorResource(id = R.color.black)
            )
        }

        Jet2Divider()
    }

    // Keyed on Unit, so it runs once when the bar enters composition and not on recomposition. It
    // runs after composition is applied, so the requester is attached by then.
    LaunchedEffect(key1 = Unit) {
        focusRequester.requestFocus()
    }
}
