/*
 * Renders a full-width, left-aligned column of booking details for either a holiday or a flight.
 * It shows a bold 20 sp heading ending in itemName, then a 16 sp departure line only for holidays,
 * then a 14 sp booking reference line. All texts share one color resource and the Open Sans fonts,
 * and the column spaces them 6 dp apart.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

import com.callarix.block_common_utils.ComposeDimen
import com.callarix.holidays.R
import com.callarix.theme.R as ThemeR
import com.callarix.ui_homescreen.model.HolidayInfoModifiers

@Composable
fun HolidayInfoBoxContent(
    holidayInfoModifiers: HolidayInfoModifiers,
    isHoliday: Boolean,
    itemName: String,
    departDate: String,
    bookingRef: String,
) {
    // The padding modifier from holidayInfoModifiers comes first, so fillMaxWidth is applied after
    // that padding in the chain.
    Column(
        modifier = holidayInfoModifiers.holidayInfoBoxPadding.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(ComposeDimen.dp_6),
        horizontalAlignment = Alignment.Start,
    ) {
        // isHoliday picks the prefix string, which is joined to itemName with one space; an empty
        // itemName still leaves the trailing space.
        Text(
            text = if (isHoliday) {
                stringResource(R.string.your_holiday_to_text) + " " + itemName
            } else {
                stringResource(R.string.your_flight_to_text) + " " + itemName
            },
            style = TextStyle(
                color = colorResource(R.color.offline_warning_text_color),
                fontSize = ComposeDimen.sp_20,
                fontWeight = FontWeight.W700,
                fontFamily = FontFamily(Font(ThemeR.font.open_sans_bold)),
                textAlign = TextAlign.Start,
            ),
        )
        // departDate is shown as given, with no formatting, so for flights the column holds only
        // two texts.
        if (isHoliday) {
            Text(
                text = departDate,
                style = TextStyle(
                    color = colorResource(R.color.offline_warning_text_color),
                    fontSize = ComposeDimen.sp_16,
                    fontWeight = FontWeight.W600,
                    fontFamily = FontFamily(Font(ThemeR.font.open_sans_regular)),
                    textAlign = TextAlign.Start,
                ),
            )
        }
        // Always shown; bookingRef follows its label after one space, built the same way as the
        // heading.
        Text(
            text = stringResource(R.string.booking_reference_text) + " " + bookingRef,
            style = TextStyle(
                color = colorResource(R.color.offline_warning_text_color),
                fontSize = ComposeDimen.sp_14,
                fontWeight = FontWeight.W400,
                fontFamily = FontFamily(Font(ThemeR.font.open_sans_regular)),
                textAlign = TextAlign.Start,
            ),
        )
    }
}
