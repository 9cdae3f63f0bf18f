/*
 * Renders the pickup status block of a live-transfer card as up to three single-line texts in a
 * column: a status line, then an optional driver line, then an optional licence-plate line. The
 * status label depends on whether the transfer service reports inService. The other two lines
 * appear only when the vehicle's driver or plate is non-blank. Bottom padding shifts so that only
 * the last visible line gets the 12dp gap, and every line clears its semantics.
 */
package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import com.callarix.block_common_models.TransfersConfiguration
import com.callarix.block_common_models.livetransfer.LiveTransferResponse

/**
 * density only turns dp sizes into sp font sizes, which pins text to a dp size whatever the font
 * scale. For example, with density 2 and fontScale 1.5, 16.dp is 32px, toSp gives about 10.67sp,
 * and that renders back at 32px.
 */
class LiveTransferPickupTimelineContent(
    val liveTransferResponse: LiveTransferResponse?,
    val transfersConfiguration: TransfersConfiguration?,
    val density: Density,
) : @Composable ColumnScope.() -> Unit {
    @Composable
    override fun ColumnScope.invoke() {
        val response = liveTransferResponse
        val config = transfersConfiguration
        // This is false when the response, its transferService or the flag is null, so a missing
        // response shows the not-set-off label.
        val inService = response?.transferService?.inService == true
        // If the configuration or the chosen label is absent, the status line shows an empty
        // string instead of null.
        val statusLabel =
            (if (inService) config?.liveTransferStatus?.yourTransferOnWayLabel else config?.liveTransferStatus?.yourTransferNotSetOffLabel)
                ?: ""
        Text(
            text = statusLabel,
            modifier = Modifier
                .padding(
                    start = 12.dp,
                    end = 0.dp,
                    // bottom space only when neither a driver nor a plate line follows
                    bottom = when {
                        // Example: a blank driver with plate "AB12" still gives 0dp here, because
                        // the plate line below then carries the 12dp gap.
                        !response?.vehicle?.driver.isNullOrBlank() -> 0.dp
                        !response?.vehicle?.licensePlate.isNullOrBlank() -> 0.dp
                        else -> 12.dp
                    },
                    top = 12.dp,
                )
                .clearAndSetSemantics { },
            textAlign = null,
            style = TextStyle(
                fontSize = density.run { 16.dp.toPx().toSp() },
                fontFamily = FontFamily(Font(com.callarix.block_widget.R.font.open_sans_semibold)),
                fontWeight = FontWeight(600),
                color = colorResource(
                    com.callarix.ui_homescreen.R.color.guide_smooth_trip_img_back
                ),
            ),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        // Uses the same blank check as the status padding, so that padding and the presence of
        // this line stay in step.
        if (!response?.vehicle?.driver.isNullOrBlank()) {
            Text(
                "${config?.liveTransferStatus?.driverLabel}: ${response?.vehicle?.driver}",
                modifier = Modifier
                    .padding(
                        start = 12.dp,
                        end = 0.dp,
                        top = 0.dp,
                        bottom = if (response?.vehicle?.licensePlate.isNullOrBlank()) {
                            // No plate line follows, so this line is last and takes the 12dp gap.
                            12.dp
                        } else {
                            0.dp
                        },
                    )
                    .clearAndSetSemantics { },
                textAlign = null,
                style = TextStyle(
                    fontSize = density.run { 14.dp.toPx().toSp() },
                    fontFamily = FontFamily(Font(com.callarix.block_widget.R.font.open_sans_regular)),
                    fontWeight = FontWeight(400),
                    color = colorResource(
                        com.callarix.ui_homescreen.R.color.single_app_grey
                    ),
                ),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
        // When shown, this line is always last, so its bottom padding is always 12dp.
        if (!response?.vehicle?.licensePlate.isNullOrBlank()) {
            Text(
                "${config?.liveTransferStatus?.licencePlateLabel}: ${response?.vehicle?.licensePlate}",
                modifier = Modifier
                    .padding(
                        start = 12.dp,
                        bottom = 12.dp,
                        top = 0.dp,
                        end = 0.dp,
                    )
                    .clearAndSetSemantics { },
                textAlign = null,
                style = TextStyle(
                    fontSize = density.run { 14.dp.toPx().toSp() },
                    fontFamily = FontFamily(Font(com.callarix.block_widget.R.font.open_sans_regular)),
                    fontWeight = FontWeight(400),
                    color = colorResource(
                        com.callarix.ui_homescreen.R.color.single_app_grey
                    ),
                ),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
    }
}
