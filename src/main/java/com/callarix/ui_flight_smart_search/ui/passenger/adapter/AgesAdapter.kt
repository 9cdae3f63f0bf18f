/*
 * Lists the selectable child ages for the popup picker as rows of a label and a radio button, and
 * checks the row whose index equals agePosition. Each row and its radio button get a click
 * listener built from this adapter and the row's position. IAgeSelected is the callback type for a
 * chosen row position, and mListener holds it.
 */
package com.callarix.ui_flight_smart_search.ui.passenger.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import com.callarix.block_widget.Jet2TextView
import com.callarix.ui_flight_smart_search.R
import unnamed.AgeSelectionClickListener

class AgesAdapter(
    var context: Context,
    childAges: IntArray,
    var mListener: IAgeSelected,
    var agePosition: Int
) : RecyclerView.Adapter<AgesAdapter.AgesViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AgesViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(
            R.layout.flights_age_list_item, parent, false
        )
        return AgesViewHolder(itemView)
    }

    /**
     * Row 0 is labelled as under two and row n shows the age n + 1, so rows 1 to 16 read 2 to 17.
     * An agePosition of -1 matches no row, so every radio button stays unchecked.
     */
    override fun onBindViewHolder(holder: AgesViewHolder, position: Int) {
        if (position == 0) {
            holder.lblAge.text = context.getString(R.string.guest_selector_under_two)
        } else {
            holder.lblAge.text = "${position + 1}"
        }
        holder.radAge.isChecked = position == agePosition
        // The row and its radio button get separate listeners built with the same position, so a
        // tap on either one is handled with the same row index.
        holder.itemView.setOnClickListener(
            AgeSelectionClickListener(
                this,
                position
            )
        )
        holder.radAge.setOnClickListener(
            AgeSelectionClickListener(
                this,
                position
            )
        )
    }

    // under two, then ages 2 to 17
    override fun getItemCount(): Int {
        return 17
    }

    inner class AgesViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var lblAge: Jet2TextView = itemView.findViewById(R.id.age_item_text)
        var radAge: RadioButton = itemView.findViewById(R.id.age_item_radio_button)

    }

    var childAges: IntArray = childAges


    interface IAgeSelected {
        fun onAgeSelected(position: Int)
    }

}
