/*
 * Renders one centred status line for a flight card, or nothing. The live update in
 * flightUpdateState is read on each composition, so a new value recomposes the line. Text is
 * emitted only when that update has a non-empty status, or when the view model reports that this
 * booking needs no live update call. Both the wording and the colour are then derived from the
 * same status string.
 */
package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.callarix.block_common_models.liveFlightUpdates.LiveFlightUpdateDataModel
import com.callarix.block_common_models.liveFlightUpdates.LiveFlightUpdateResponseItem
import com.callarix.block_common_utils.ComposeDimen
import com.callarix.block_widget.R
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.ui_homescreen.viewmodel.HPBSViewModel

/**
 * Simple text view for flight status
 */
@Composable
internal fun ColumnScope.FlightCardStatusText(
    hpbsViewModel: HPBSViewModel,
    singleAppBooking: SingleAppBooking,
    liveFlightUpdateDataModel: LiveFlightUpdateDataModel,
    flightUpdateState: State<LiveFlightUpdateResponseItem?>
) {
    var text: String? = null
    // Shown when a live status is known, or when no live update is going to be requested
    var isUpdateFlight = false
    // The view model is asked only when the live status is null or empty.
    if (null != flightUpdateState.value?.status && flightUpdateState.value!!.status!!.isNotEmpty()) {
        isUpdateFlight = true
    } else if (!hpbsViewModel.shouldCallLiveFlightUpdatesAPI(singleAppBooking)) {
        isUpdateFlight = true
    }
    if (isUpdateFlight) {
        // "Next info" is rewritten with the next time. Only the time is shown, but the date must
        // also be non-empty: a time of "14:30" with a date present gives "Next info 14:30". A
        // missing or empty date or time gives "Next info TBC".
        text = if (flightUpdateState.value?.status == "Next info") {
            if (null != flightUpdateState.value?.nextInformation &&
                null != flightUpdateState.value?.nextInformation!!.date &&
                flightUpdateState.value!!.nextInformation!!.date!!.isNotEmpty() &&
                null != flightUpdateState.value?.nextInformation!!.time &&
                flightUpdateState.value!!.nextInformation!!.time!!.isNotEmpty()
            ) {
                val nextTime = flightUpdateState.value?.nextInformation!!.time
                "Next info $nextTime"
            } else {
                "Next info TBC"
            }
        } else {
            // An empty status is non-null and is shown as is. The model's on-time label, and then
            // "On time", apply only when the status is null.
            flightUpdateState.value?.status ?: liveFlightUpdateDataModel.flightStatusOnTime ?: "On time"
        }
        // Delayed and Diverted share one colour and Cancelled has its own. Any other status,
        // including null, uses the on-time colour, matching the fallback text.
        Text(
            text = text,
            modifier = Modifier.padding(start = 12.dp, top = 6.dp, end = 12.dp, bottom = 6.dp),
            color = colorResource(
                id = when (flightUpdateState.value?.status) {
                    "Delayed" -> R.color.delayed_bottom_text_color
                    "Diverted" -> R.color.delayed_bottom_text_color
                    "Next info" -> R.color.next_info_text_color
                    else -> if (flightUpdateState.value?.status == "Cancelled") R.color.cancelled_button_text_color
                    else R.color.on_time_text_color
                }
            ),
            fontSize = ComposeDimen.sp_14,
            fontFamily = FontFamily(Font(R.font.open_sans_semibold)),
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis
        )
    }
}
