/*
 * Handles a click on a flight essential item, wrapped in Dynatrace's enter and exit callbacks.
 */
package unnamed

import android.view.View
import com.dynatrace.android.callback.Callback
import com.callarix.ui_homescreen.model.EssentialData
import com.callarix.ui_homescreen.ui.adapter.FlightEssentialAdapter

class EssentialClickListener(
    private val essential: EssentialData,
    private val adapter: FlightEssentialAdapter,
    private val holder: FlightEssentialAdapter.FlightEssentialsViewHolder
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Enter and exit are paired through finally, so the exit is recorded even when a handler
        // throws.
        Callback.onClick_enter(view)
        try {
            // Essentials not yet added are reported and opened; added ones are handled by the holder
            if (essential.count <= 0) {
                adapter.essentialListener.sendAnalyticsEvent(essential, null, null)
                adapter.essentialListener.onEssentialClick(essential)
            } else {
                holder.handleSelectedEssential(essential)
            }
        } finally {
            Callback.onClick_exit()
        }
    }
}
