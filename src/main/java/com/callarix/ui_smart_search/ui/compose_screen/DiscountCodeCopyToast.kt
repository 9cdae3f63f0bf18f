/*
 * Shows a full-width, bottom-aligned message bar with a close icon. A tap anywhere in the outer
 * box calls onDismiss, and a tap on the icon calls onCancel and then onDismiss. Shortly after the
 * toast appears, focus is moved onto the outer box.
 */
package com.callarix.ui_smart_search.ui.compose_screen

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.callarix.block_common_utils.ComposeDimen
import com.callarix.ui_smart_search.R

import kotlinx.coroutines.delay

@Composable
fun DiscountCodeCopyToast(
    message: String,
    onDismiss: () -> Unit,
    onCancel: () -> Unit = {}
) {
    // Remembered so that the requester attached to the Box stays the same instance across
    // recompositions.
    val focusRequester = remember { FocusRequester() }

    // Keyed on Unit, so it runs once each time the toast enters composition, not again when
    // message changes. The coroutine is cancelled if the toast leaves within the 300 ms, so no
    // focus request is made then.
    LaunchedEffect(Unit) {
        delay(300)
        focusRequester.requestFocus()
    }

    // Used with indication = null so taps on the outer box give no ripple or visual feedback.
    val source = remember {
        MutableInteractionSource()
    }

    // The focusRequester modifier comes before focusable so that requestFocus targets this node.
    // The icon's own clickable handles its taps, so the icon calls onDismiss itself.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(
                interactionSource = source,
                indication = null,
                onClick = { onDismiss() }
            )
            .padding(bottom = ComposeDimen.dp_12)
            .focusRequester(focusRequester)
            .focusable(),
        contentAlignment = Alignment.BottomCenter
    ) {
        // The same 8 dp rounded shape is used for clip and border so the edges line up. The fixed
        // 52 dp height minus 12 dp vertical padding on each side leaves 28 dp for content,
        // matching the icon size.
        Row(
            modifier = Modifier
                .clip(RoundedCornerShape(ComposeDimen.dp_8))
                .background(colorResource(R.color.success_background))
                .border(
                    width = ComposeDimen.dp_1,
                    color = colorResource(R.color.success_green_light),
                    shape = RoundedCornerShape(ComposeDimen.dp_8)
                )
                .height(52.dp)
                .padding(horizontal = ComposeDimen.dp_20, vertical = ComposeDimen.dp_12),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Text(
                text = message,
                modifier = Modifier.padding(end = ComposeDimen.dp_12),
                color = colorResource(R.color.voucher_success_green),
                fontSize = ComposeDimen.sp_16,
                fontWeight = FontWeight.SemiBold,
                fontFamily = FontFamily(Font(com.callarix.theme.R.font.open_sans_regular))
            )

            Icon(
                painter = painterResource(id = R.drawable.smart_green_cross),
                contentDescription = stringResource(id = R.string.dismiss_notification),
                modifier = Modifier
                    .size(ComposeDimen.dp_28)
                    .clickable {
                        // onCancel runs before onDismiss. With the default empty onCancel, an icon
                        // tap acts the same as a tap on the box.
                        onCancel()
                        onDismiss()
                    },
                tint = colorResource(R.color.voucher_success_green)
            )
        }
    }
}
