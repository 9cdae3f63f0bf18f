/*
 * Handles a tap on a city-break destination so that it becomes the only selection: both of the
 * adapter's selection sets are cleared, the tapped destination is selected and the keyboard is
 * hidden. The Dynatrace enter and exit calls bracket this work, and the finally block makes sure
 * exit runs even if a step throws.
 */
package unnamed

import android.view.View
import com.dynatrace.android.callback.Callback
import com.callarix.block_common_models.CityBreakDestinationModel
import com.callarix.ui_smart_search.ui.adapter.CityBreakDestinationAdapter

class DestinationClickListener(
    private val adapter: CityBreakDestinationAdapter,
    private val destination: CityBreakDestinationModel?,
    private val viewHolder: CityBreakDestinationAdapter.DestinationViewHolder?
) : View.OnClickListener {
    override fun onClick(v: View) {
        Callback.onClick_enter(v)
        try {
            this.adapter.selectedDestinations.clear()
            this.adapter.selectedRegions.clear()
            // Throws NullPointerException if the destination, the view holder or, on the next
            // line, the keyboard listener is null.
            this.adapter.selectDestination(this.destination!!, this.viewHolder!!.binding)
            this.adapter.keyboardListener!!.hideKeyboard(v)
        } finally {
            Callback.onClick_exit()
        }
    }

}
