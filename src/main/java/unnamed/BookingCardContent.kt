/*
 * Lays out a booking card as a white row 100dp high. On the left is a rounded card holding the
 * booking image. On the right is a column with the title and a brand logo on one line, then the
 * subtitle, then the date. The isFlight flag picks which of two logos and brand colours is shown,
 * and it is also passed with type to choose the image. Each text sets its own string as its
 * content description for accessibility.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.callarix.block_common_utils.ComposeDimen
import com.callarix.block_sprinklr.LogoIcon
import com.callarix.block_sprinklr.R
import com.callarix.block_widget.R as WidgetR

/**
 * Booking card body: image card, title with brand logo, subtitle and date.
 */
@Composable
fun ColumnScope.BookingCardContent(
    type: String,
    isFlight: Boolean,
    title: String,
    subTitle: String,
    date: String
) {
    // The fixed 100dp height matches the image slot: 68dp plus 16dp padding on each side. The text
    // column is measured within this height, so the row does not grow to fit it.
    Row(
        modifier = Modifier
            .background(colorResource(R.color.white))
            .height(100.dp),
        horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top
    ) {
        // The padding comes before width and height in the chain passed to create, so it adds 16dp
        // around a 68dp box.
        Card(
            modifier = RoundedBackgroundModifier.create(
                4,
                Modifier
                    .padding(16.dp)
                    .width(68.dp)
                    .height(68.dp),
                colorResource(R.color.white)
            )
        ) { BookingCardImage(type, isFlight) }
        Column(
            verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
        ) {
            // The title and logo share one row, and the weighted Spacer between them pushes the
            // logo toward the row's end.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // The title's 16dp top padding matches the image card's padding, so the tops of
                // the two line up.
                Text(
                    text = title,
                    modifier = Modifier
                        .padding(top = ComposeDimen.dp_16, bottom = ComposeDimen.dp_2)
                        .semantics { contentDescription = title },
                    style =
                        TextStyle(
                            fontSize = ComposeDimen.sp_16,
                            fontFamily = FontFamily(Font(WidgetR.font.open_sans_semibold)),
                            color = colorResource(R.color.title_color),
                            textAlign = TextAlign.Start,
                        ),
                )
                // weight(1f) takes whatever width the title and logo leave. It is available here
                // because the Spacer sits inside the Row's scope.
                Spacer(Modifier.weight(1f))
                // Only isFlight decides the logo drawable, the brand colour and the name string
                // passed as the third argument.
                if (isFlight) {
                    LogoIcon(
                        R.drawable.booking_card_jet2flights_logo,
                        R.color.myjet2_flights,
                        "Skylark Air"
                    )
                } else {
                    LogoIcon(
                        R.drawable.booking_card_jet2holidays_logo,
                        R.color.myjet2_holidays,
                        "Sunbeam Trips"
                    )
                }
            }
            // The subtitle and date use the same 14sp regular style. They differ only in bottom
            // padding: 2dp here, and 16dp on the date to close the card's bottom margin.
            Text(
                text = subTitle,
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(bottom = ComposeDimen.dp_2)
                        .semantics { contentDescription = subTitle },
                style =
                    TextStyle(
                        color = colorResource(R.color.sub_title_color),
                        fontSize = ComposeDimen.sp_14,
                        fontWeight = FontWeight(400),
                        fontFamily = FontFamily(Font(WidgetR.font.open_sans_regular)),
                        textAlign = TextAlign.Start,
                    ),
            )
            Text(
                text = date,
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(bottom = ComposeDimen.dp_16)
                        .semantics { contentDescription = date },
                style =
                    TextStyle(
                        color = colorResource(R.color.sub_title_color),
                        fontSize = ComposeDimen.sp_14,
                        fontWeight = FontWeight(400),
                        fontFamily = FontFamily(Font(WidgetR.font.open_sans_regular)),
                        textAlign = TextAlign.Start,
                    ),
            )
        }
    }
}
