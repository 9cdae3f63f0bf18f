/*
 * Draws the inside of a search button as an icon followed by a label, and styles both from an
 * integer holiday type. The integer is mapped through getHolidayType for the colour and the label
 * text. The font is chosen from the raw integer itself.
 */
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.callarix.block_common_utils.ComposeDimen
import com.callarix.theme.HolidayType
import com.callarix.theme.getHolidayType
import com.callarix.ui_smart_search.R

@Composable
fun RowScope.FindMyHolidayButtonContent(holidayType: Int) {
    // The icon's content description is empty, so only the label beside it carries the button's
    // meaning.
    Icon(
        painter = painterResource(id = R.drawable.ic_find_my_holiday),
        contentDescription = "",
        modifier = Modifier.padding(end = 8.dp),
        tint = colorResource(id = holidayType.getHolidayType().buttonTextColor)
    )

    // Only CityBreak and Flight have their own labels, and every other mapped type falls back to
    // the generic holiday label.
    val findMyHolidayText = when {
        holidayType.getHolidayType() == HolidayType.CityBreak -> stringResource(
            id = R.string.search_panel_find_my_city_break
        )
        holidayType.getHolidayType() == HolidayType.Flight -> stringResource(
            id = R.string.search_panel_find_my_flights
        )
        else -> stringResource(id = R.string.search_panel_find_my_holiday)
    }
    // The text colour comes from the same buttonTextColor resource as the icon tint, so the icon
    // and the label always match.
    Text(
        text = findMyHolidayText,
        style = TextStyle(
            color = colorResource(id = holidayType.getHolidayType().buttonTextColor),
            fontSize = ComposeDimen.sp_16,
            textAlign = TextAlign.Center, fontFamily = if (holidayType == 0) {
                // Only a raw value of 0 selects the black italic face. Any other value, including
                // values that map to CityBreak or Flight, gets the semibold face.
                FontFamily(Font(com.callarix.theme.R.font.libre_franklin_black_italic))
            } else {
                FontFamily(Font(com.callarix.theme.R.font.open_sans_semibold))
            }
        )
    )
}
