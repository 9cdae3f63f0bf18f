/*
 * Holds the data binding for one alternate airport item and gives its root view to RecyclerView.
 * LAYOUT is the layout resource that the adapter inflates for these holders.
 */
package com.callarix.ui_flight_smart_search.ui.destination.adapter

import androidx.annotation.LayoutRes
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.callarix.ui_flight_smart_search.R
import com.callarix.ui_flight_smart_search.databinding.AlternateAirportItemBinding

@StabilityInferred(parameters = 0)
class GridViewHolder(val alternateAirportItemBinding: AlternateAirportItemBinding) : RecyclerView.ViewHolder(alternateAirportItemBinding.root) {
    companion object {
        @get:LayoutRes
        val LAYOUT = R.layout.alternate_airport_item
    }
}
