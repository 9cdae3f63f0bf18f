/*
 * Draws a single string-resource label inside a Row, centered vertically, in black centered text,
 * using the font family given at construction and text sizes from ComposeDimen.
 */
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign

import com.callarix.block_common_utils.ComposeDimen
import com.callarix.ui_flight_smart_search.R

private class FindFlightsLabel(private val fontFamily: FontFamily) {
    @Composable
    operator fun RowScope.invoke() {
        Text(
            modifier = Modifier.align(Alignment.CenterVertically),
            text = stringResource(R.string.findFlights),
            color = Color.Black,
            textAlign = TextAlign.Center,
            fontFamily = fontFamily,
            fontSize = ComposeDimen.sp_18,
            letterSpacing = ComposeDimen.sp_0,
            lineHeight = ComposeDimen.sp_21
        )
    }
}
