/*
 * Draws a bottom-sheet header: a 60dp row in which a close icon button and the title text are both
 * aligned to the start, with a divider underneath. On first composition, focus moves to the close
 * button. Tapping the button calls onCloseClick with true and then plays haptic feedback.
 */
package com.callarix.holidays.ui_myjet2_account.compose_ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.callarix.custom_elements.components.divider.Jet2Divider
import com.callarix.custom_elements.components.text.Jet2Text
import com.callarix.custom_elements.foundation.LocalTypography
import com.callarix.holidays.ui_myjet2_account.R

/**
 * When paddingAvailable is true, the close button gets 8dp of extra start padding; when
 * closeContentDescription is null, the button's semantics label becomes an empty string.
 */
@Composable
fun FNFBottomSheetTopBar(
    title: String,
    @DrawableRes iconRes: Int = com.callarix.block_widget.R.drawable.ic_cross_black,
    closeContentDescription: String? = stringResource(id = com.callarix.block_widget.R.string.close_btn),
    onCloseClick: (Boolean) -> Unit,
    paddingAvailable: Boolean = false
) {


    val haptic = LocalHapticFeedback.current
    val focusRequester = remember { FocusRequester() }
    // Keyed on haptic and onCloseClick, so the lambda is rebuilt only when either one changes. The
    // callback runs before the haptic feedback.
    val onClose = remember(haptic, onCloseClick) {
        {
            onCloseClick(true)
            haptic.performHapticFeedback(HapticFeedbackType.TextHandleMove)
        }
    }
    // The Unit key makes this run once each time the composable enters composition. It runs after
    // composition, by which point the requester is attached to the IconButton. Calling
    // requestFocus on an unattached requester throws.
    LaunchedEffect(key1 = Unit, block = {
        focusRequester.requestFocus()
    })
    Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {

        // The button and the title share CenterStart alignment, so they overlap inside this box;
        // the title's horizontal padding is what separates them.
        Box(
            modifier = Modifier
                .height(60.dp)
                .fillMaxWidth(), contentAlignment =
            Alignment.TopStart
        ) {

            val textStyle = LocalTypography.current.bodyLarge.copy(
                fontSize = 16.sp,
                fontWeight = FontWeight(600),
                fontFamily = FontFamily(Font(com.callarix.block_widget.R.font.open_sans_semibold)),
                textAlign = TextAlign.Center,
                lineHeight = 24.sp,

            )

            val titleColor = colorResource(R.color.black)

            IconButton(
                onClick = onClose,
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .semantics { this.contentDescription = closeContentDescription ?: "" }
                    .focusRequester(focusRequester)
                    .focusable()
                    .then(if (paddingAvailable) Modifier.padding(start = 8.dp) else Modifier)
            ) {

                Icon(
                    painter = painterResource(id = iconRes),
                    contentDescription = "",
                )
            }

            Jet2Text(
                text = title,
                style = textStyle,
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .padding(horizontal = 46.dp)
                    .semantics { this.contentDescription = title },
                color = titleColor,

                )

        }

        // Drawn below the 60dp box, spanning the column's full width.
        Jet2Divider()
    }
}
