/*
 * Renders one booking as a row with a cropped square image on the left and a column of text on the
 * right. Content reads the three constructor values on each composition. The label and summary
 * strings come from static helpers on the fragment class. The type icon is drawn by calling
 * composables on the fragment instance. The two body lines share one derived style, so changing
 * bodyStyle restyles the summary and the reference together.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.callarix.block_common_models.bookings.MyJet2Bookings
import com.callarix.custom_elements.components.text.Jet2Text
import com.callarix.custom_elements.foundation.localTypography
import com.callarix.custom_elements.tokens.ColorTokens
import com.callarix.holidays.ui_myjet2_account.ui.MyJet2BookingsFragment

/**
 * A booking card's content (MyJet2BookingsFragment.AddBookingCard): the booking's image next to
 * its destination, type icon, dates and reference. Written as plain Compose from the compiled
 * form the tree held.
 */
class AddBookingCardContent(
    val painter: Painter,
    val fragment: MyJet2BookingsFragment,
    val bookings: MyJet2Bookings
) {
    /**
     * Must be called from a composition; the class holds no Compose state, so recomposition
     * rebuilds the tree from the current booking fields.
     */
    @Composable
    fun Content() {
        // A new FontFamily is built on each composition from a resource in another module, and all
        // three text lines use it as their font override.
        val font = FontFamily(Font(com.callarix.block_widget.R.font.open_sans_regular))
        // Outer row: image card next to the booking details
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            // Padding comes before width and height, so the 68dp square sits inside a 16dp margin
            // and the rounded background covers only the square.
            Card(
                modifier = Modifier.padding(16.dp).width(68.dp).height(68.dp)
                    .background(ColorTokens.white, RoundedCornerShape(4.dp))
            ) {
                // A null content description marks the image as decorative, and Crop fills the
                // square by trimming any overflow.
                Image(painter, null, contentScale = ContentScale.Crop)
            }
            // Column with the booking details
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                // Title row: destination label and booking type icon
                Row(Modifier.fillMaxWidth()) {
                    // weight(1f) gives the label all the width left after the icon row, so a long
                    // destination wraps instead of pushing the icon out.
                    Jet2Text(
                        MyJet2BookingsFragment.getDestinationLabel(bookings),
                        Modifier.padding(top = 16.dp, bottom = 2.dp).weight(1f),
                        localTypography.current.title4.copy(
                            fontSize = 16.sp, lineHeight = 24.sp, fontFamily = font,
                            fontWeight = FontWeight.W600, letterSpacing = 0.sp, textAlign = TextAlign.Start
                        ),
                        ColorTokens.slateDark
                    )
                    // The 16dp top padding matches the label's, so the icon lines up with the
                    // first line of the title.
                    Row(Modifier.padding(top = 16.dp, end = 16.dp)) {
                        // The check is an exact, case-sensitive string match, so any other type
                        // value shows the holidays icon.
                        if (bookings.type == "Jet2") fragment.AddFlightsIcon() else fragment.AddHolidaysIcon()
                    }
                }
                // Body text is 14sp on 20sp lines at W400, lighter than the 16sp W600 title above.
                val bodyStyle = localTypography.current.bodyNormal.copy(
                    fontSize = 14.sp, lineHeight = 20.sp, fontFamily = font,
                    fontWeight = FontWeight.W400, letterSpacing = 0.sp, textAlign = TextAlign.Start
                )
                Jet2Text(
                    MyJet2BookingsFragment.formatBookingSummary(bookings),
                    Modifier.fillMaxWidth().padding(bottom = 2.dp), bodyStyle, ColorTokens.slateBase
                )
                // Only this last line has 16dp bottom padding, which gives the details column its
                // lower margin.
                Jet2Text(
                    TextConcat.concat("Booking Ref: ", bookings.reference),
                    Modifier.fillMaxWidth().padding(bottom = 16.dp), bodyStyle, ColorTokens.slateBase
                )
            }
        }
    }
}
