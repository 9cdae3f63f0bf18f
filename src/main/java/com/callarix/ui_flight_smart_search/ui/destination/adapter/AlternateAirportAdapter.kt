/*
 * Shows a list of airport strings as grid items, one string per row. Each row is inflated from the
 * layout that GridViewHolder.LAYOUT names. The bound text drops everything from the last " ("
 * onward, and the same trimmed text becomes the content description. The list is a plain var, so
 * assigning a new one does not redraw any rows by itself.
 */
package com.callarix.ui_flight_smart_search.ui.destination.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.callarix.ui_flight_smart_search.databinding.AlternateAirportItemBinding

@StabilityInferred(parameters = 0)
class AlternateAirportAdapter(var airportList: List<String>): RecyclerView.Adapter<GridViewHolder>() {

    override fun getItemCount(): Int {
        return airportList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GridViewHolder {
        val alternateAirportItemBinding =
            DataBindingUtil.inflate<AlternateAirportItemBinding>(
                LayoutInflater.from(parent.context),
                GridViewHolder.LAYOUT,
                parent,
                false
            )
        return GridViewHolder(alternateAirportItemBinding)
    }

    override fun onBindViewHolder(holder: GridViewHolder, position: Int) {
        val airportItem = airportList[position]

        // Empty entries clear the row's text and content description.
        if (airportItem.isNotEmpty()) {
            // Cut the name at the index found; the whole name is kept when none is found
            val endIndex = airportItem.lastIndexOf(" (", airportItem.length)
            // For example, "Alicante (ALC)" becomes "Alicante". Because lastIndexOf is used, "A
            // (B) (C)" keeps "A (B)", and a string starting with " (" becomes empty text.
            val airportName: CharSequence =
                if (endIndex != -1) airportItem.subSequence(0, endIndex) else airportItem

            holder.alternateAirportItemBinding.airportName.text = airportName

            holder.alternateAirportItemBinding.airportName.contentDescription = airportName
        } else {
            holder.alternateAirportItemBinding.airportName.text = ""
            holder.alternateAirportItemBinding.airportName.contentDescription = null
        }
    }
}
