/*
 * Draws a notice row with an info icon beside a message from string resources, inside a full-width
 * box with a rounded, colored border. Colors, icon, text and font come from resources, and spacing
 * comes from ComposeDimen.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

import com.callarix.block_common_utils.ComposeDimen
import com.callarix.holidays.ui_myjet2_account.R

import androidx.compose.foundation.layout.PaddingValues

/**
 * Padding comes before border in the chain, so the border is drawn inside the start, top and end
 * insets rather than at the screen edge. The height wraps to fit the message.
 */
internal val BookingsAccessInfoRow: @Composable (PaddingValues) -> Unit = {
		val modifier = Modifier.padding(start = ComposeDimen.dp_16, top = ComposeDimen.dp_48, end = ComposeDimen.dp_16)
			.fillMaxWidth()
			.wrapContentHeight()
			.border(ComposeDimen.dp_1, colorResource(R.color.toast_msg_border), RoundedCornerShape(ComposeDimen.dp_5))

		Row(modifier, Arrangement.Start, Alignment.Top) {
			// The icon's top padding matches the text's top padding, so the icon lines up with the
			// first line of the message.
			Image(painterResource(R.drawable.red_info_ic), "", Modifier.padding(start = ComposeDimen.dp_16, top = ComposeDimen.dp_16))
			// weight(1f) gives the text all the width left after the icon, so a long message wraps
			// instead of widening the row. The text, modifier, color and size are passed by
			// position.
			Text(
				stringResource(R.string.cache_data_not_available_error),
				Modifier
					.padding(start = ComposeDimen.dp_12, top = ComposeDimen.dp_16, end = ComposeDimen.dp_12, bottom = ComposeDimen.dp_16)
					.weight(1.0f),
				colorResource(R.color.toast_msg_text),
				ComposeDimen.sp_14,
				fontFamily = FontFamily(
					Font(com.callarix.block_widget.R.font.open_sans_regular)
				),
				fontWeight = FontWeight(400),
				textAlign = TextAlign.Start
			)
		}
}
