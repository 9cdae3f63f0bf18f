package unnamed

import android.view.View

import com.callarix.ui_flight_smart_search.ui.destination.adapter.SelectDestinationAdapter

class DestinationRowClickListener(val holder: SelectDestinationAdapter.DestinationViewHolder) : View.OnClickListener {
    /**
     * A tap on the row acts as a tap on its checkbox.
     */
    override fun onClick(view: View?) {
        holder.checkboxDestination.performClick()
    }
}
