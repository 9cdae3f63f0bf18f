/*
 * Sends a POF cross-sell "untick" analytics event with the dialog's departure date and airport
 * codes when the checkbox is cleared; ticking it sends nothing.
 */
package unnamed

import android.widget.CompoundButton
import com.callarix.ui_flight_smart_search.ui.fragment.FlightPOFNativeDialog

class PofCheckedChangeListener(val dialog: FlightPOFNativeDialog) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (!isChecked) {
            dialog.searchAnalytics.sendPOFEvent(
                "pof cross sell", "untick", "null",
                dialog.departureDate,
                dialog.departureCode,
                dialog.destinationCode
            )
        }
    }
}
