/*
 * Forwards a compound button's checked-state change to the view holder it was made for, passing
 * that holder's binding, the new checked flag and the departure tied to that row.
 */
package unnamed

import android.widget.CompoundButton

import com.callarix.ui_smart_search.model.DepartureData
import com.callarix.ui_smart_search.ui.adapter.AirportRecyclerViewAdapter

class AirportCheckedChangeListener(val holder: AirportRecyclerViewAdapter.ViewHolder, val departure: DepartureData) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(
        buttonView: CompoundButton,
        isChecked: Boolean,
    ) {
        holder.onSelectionChanged(
            holder.binding,
            isChecked,
            departure
        )
    }
}
