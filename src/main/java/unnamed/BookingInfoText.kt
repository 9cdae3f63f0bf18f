/*
 * Shows one line of booking text in the hotel font size and line height. It sets an explicit
 * screen-reader description and ends with an ellipsis when the text runs past its line limit.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextOverflow

import com.callarix.block_common_models.booking.BookingState
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.ui_homescreen.model.BookingDetailsModifiers

@Composable
fun BookingInfoText(
    modifiers: BookingDetailsModifiers,
    booking: SingleAppBooking?,
    modifier: Modifier,
    text: String,
) {
    // Both values come from the BookingDetailsModifiers that is passed in, not from a fixed style.
    val hotelFontSize = modifiers.hotelFontSize
    val hotelFontHeight = modifiers.hotelFontHeight

    // Determine max lines based on booking state
    val maxLines = if (booking?.bookingState == BookingState.PostWelcomeHome) {
        2
    } else {
        1
    }

    // Apply text styling and show the text with click and semantics modifiers
    Text(
        modifier = modifier
            .clickable(
                onClick = { }
            )
            .semantics {
                // The description holds the full text, so accessibility reads all of it even when
                // the visible copy is cut off with an ellipsis.
                this.contentDescription = text
            },
        text = text,
        color = colorResource(com.callarix.ui_homescreen.R.color.title_text_color),
        fontFamily = FontFamily(
            Font(com.callarix.block_widget.R.font.open_sans_semibold)
        ),
        fontSize = hotelFontSize,
        lineHeight = hotelFontHeight,
        maxLines = maxLines,
        overflow = TextOverflow.Ellipsis
    )
}
