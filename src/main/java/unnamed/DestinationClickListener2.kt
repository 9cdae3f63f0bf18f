/*
 * Handles a tap on a city-break destination row. It clears every earlier destination and region
 * selection in the adapter, selects this row's model through the holder's binding, and then hides
 * the keyboard. Enter and exit callback hooks wrap the whole action.
 */
package unnamed

import android.view.View
import com.dynatrace.android.callback.Callback
import com.callarix.block_common_models.CityBreakDestinationModel
import com.callarix.ui_smart_search.ui.adapter.CityBreakDestinationAdapter

class DestinationClickListener(
   private val adapter: CityBreakDestinationAdapter,
   private val model: CityBreakDestinationModel,
   private val holder: CityBreakDestinationAdapter.DestinationViewHolder
) : Any(), View.OnClickListener {
   public override fun onClick(view: View?) {
        Callback.onClick_enter(view)
        try {
            adapter.selectedDestinations.clear()
            adapter.selectedRegions.clear()
            adapter.selectDestination(model, holder.binding)
            // A null view makes view!! throw here, after the selection has already changed. The
            // finally block still calls onClick_exit.
            adapter.keyboardListener.hideKeyboard(view!!)
        } finally {
            Callback.onClick_exit()
        }
    }
}
