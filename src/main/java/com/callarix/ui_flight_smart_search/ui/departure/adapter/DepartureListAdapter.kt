/*
 * Shows a mixed list of section headings, a find-nearest row and selectable airport rows in a
 * RecyclerView, and tracks which airports are picked. updateAirportList supplies the rows, and
 * isMultiChoice sets the mode and the starting selection. onBindViewHolder then shows one of three
 * layouts per row, chosen by the row's item type. Taps on an airport row go through the checkbox
 * to handleCheckboxClick, which edits selectedItems, and every change to the selection reports the
 * new size to the listener.
 */
package com.callarix.ui_flight_smart_search.ui.departure.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.callarix.block_flight_search_provider.models.DepartureData
import com.callarix.block_flight_search_provider.models.DepartureListItemType
import com.callarix.ui_flight_smart_search.R
import com.callarix.ui_flight_smart_search.databinding.FlightItemDepartureAirportSelectorBinding
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * handleCheckboxClick uses these two values to decide whether a new pick may join the previous
 * one.
 */
const val UK_COUNTRY_CODE = 1
const val JERSEY_AIRPORT_CODE = "JER"

class DepartureListAdapter(private val listener: OnInteractionListener?) :
    RecyclerView.Adapter<DepartureListAdapter.ViewHolder>() {

    /**
     * Holds the picked airports in tap order, and handleCheckboxClick compares a new pick against
     * the last entry. After isMultiChoice this is the caller's own list, not a copy, so changes
     * here also show in that list.
     */
    var selectedItems: ArrayList<DepartureData> = ArrayList()
        private set

    /**
     * The listener may be null, and then every callback is skipped.
     */
    interface OnInteractionListener {
        fun onSelectionChange(selectedCount: Int)
        fun onFindNearestClick()
    }

    private var departures = listOf<DepartureData>()
    private var multiChoice = false

    inner class ViewHolder(binding: FlightItemDepartureAirportSelectorBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val mCheckbox: CheckBox = binding.checkbox
        val mDepartureName: TextView = binding.tvDepartureAirportName
        val lcDepartureBg: ConstraintLayout = binding.lcDepartureBg
        val llFindNearest: LinearLayout = binding.llFindNearest
        val tvSectionHeading: TextView = binding.tvSectionHeading
        val ivNearestLocation: AppCompatImageView = binding.ivNearestLocation
        val tvMiles: TextView = binding.tvMiles
        val viewSeparator: View = binding.viewSeparator
    }

    /**
     * Empties the selection, rebinds every row so no checkbox stays ticked, and reports a count of
     * 0.
     */
    fun clearSelection() {
        selectedItems.clear()
        notifyDataSetChanged()
        listener?.onSelectionChange(
            selectedItems.size
        )
    }

    override fun getItemCount() = departures.size

    /**
     * Sets the mode from isReturn and adopts pastSelected as the selection. Only the count is
     * reported here, so rows show the new ticks when they are next bound.
     */
    fun isMultiChoice(isReturn: Boolean, pastSelected: ArrayList<DepartureData>) {
        multiChoice = isReturn
        selectedItems = pastSelected
        listener?.onSelectionChange(
            selectedItems.size
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: FlightItemDepartureAirportSelectorBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.flight_item_departure_airport_selector,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    /**
     * A null list is ignored and the rows shown before stay in place; otherwise the whole list is
     * replaced and redrawn.
     */
    fun updateAirportList(airportsList: List<DepartureData>?) {
        airportsList?.let {
            departures = it
            notifyDataSetChanged()
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = departures[position]
        // Rows are recycled, so every part and the row click are reset before the item type turns
        // the needed parts back on.
        holder.lcDepartureBg.visibility = View.GONE
        holder.llFindNearest.visibility = View.GONE
        holder.tvSectionHeading.visibility = View.GONE
        holder.viewSeparator.visibility = View.GONE
        holder.itemView.setOnClickListener(null)

        when (data.itemType) {
            DepartureListItemType.TITLE_ITEM -> {
                holder.tvSectionHeading.visibility = View.VISIBLE
                holder.tvSectionHeading.text = data.title
            }
            DepartureListItemType.FIND_NEAREST_ITEM -> {
                holder.llFindNearest.visibility = View.VISIBLE
                holder.itemView.setOnClickListener {
                    listener?.onFindNearestClick()
                }
            }
            DepartureListItemType.NORMAL_LIST_ITEM, DepartureListItemType.NEAREST_LIST_ITEM -> {
                holder.lcDepartureBg.visibility = View.VISIBLE
                holder.viewSeparator.visibility = View.VISIBLE
                // The checked state is read from selectedItems on each bind, using DepartureData
                // equality, so it survives recycling.
                val isSelected = selectedItems.contains(data)
                holder.mCheckbox.isChecked = isSelected
                holder.lcDepartureBg.isSelected = isSelected

                val airportCode = "(" + data.airportCode + ")"
                holder.mDepartureName.text = data.airportName + "  " + airportCode

                // A value of -1 means there is no distance and shows as blank. Under one mile the
                // value is rounded to one decimal with UK symbols, so the separator is '.' and
                // toFloat can parse it; a value such as 0.03 rounds to zero and is shown as "0".
                // From one mile up the value is cut to whole miles, so 12.9 shows as 12.
                holder.tvMiles.text = when {
                    data.miles == -1f -> ""
                    data.miles < 1f -> {
                        val decimalFormat = DecimalFormat("#.#", DecimalFormatSymbols(Locale.UK))
                        val formattedMiles = decimalFormat.format(data.miles)
                        if (formattedMiles.toFloat() == 0f) {
                            holder.tvMiles.context.getString(R.string.mile, "0")
                        } else {
                            holder.tvMiles.context.getString(R.string.mile, formattedMiles)
                        }
                    }
                    else -> holder.tvMiles.context.getString(
                        R.string.miles,
                        data.miles.toInt()
                    )
                }

                // Here this is the adapter, passed explicitly because the handler lives in the
                // companion object.
                holder.mCheckbox.setOnClickListener {
                    handleCheckboxClick(holder, this, data)
                }

                // A tap on the row goes through performClick, so the checkbox toggles first and
                // the same handler runs.
                holder.lcDepartureBg.setOnClickListener {
                    holder.mCheckbox.performClick()
                }
                // The location icon shows only for rows marked nearest that carry a real distance.
                if (data.itemType == DepartureListItemType.NORMAL_LIST_ITEM || data.miles == -1f) {
                    holder.ivNearestLocation.visibility = View.INVISIBLE
                } else {
                    holder.ivNearestLocation.visibility = View.VISIBLE
                }
            }
        }
    }

    private companion object {
        /**
         * Runs after the CheckBox has already toggled, so isChecked holds the new state.
         */
        private fun handleCheckboxClick(
            holder: ViewHolder,
            adapter: DepartureListAdapter,
            data: DepartureData
        ) {
            holder.lcDepartureBg.isSelected = holder.mCheckbox.isChecked
            // This is false only when every check passes: multi-choice is on, the new airport and
            // the last selected one both have countryCode UK_COUNTRY_CODE, and neither is
            // JERSEY_AIRPORT_CODE. Only then may a second pick join the first. In single-choice
            // mode it is always true, so each tick replaces the old pick.
            val isAddingSecondSouthernIreland = !adapter.multiChoice ||
                    data.countryCode != UK_COUNTRY_CODE ||
                    data.airportCode == JERSEY_AIRPORT_CODE ||
                    adapter.selectedItems.isEmpty() ||
                    adapter.selectedItems.last()?.countryCode != UK_COUNTRY_CODE ||
                    adapter.selectedItems.last()?.airportCode == JERSEY_AIRPORT_CODE

            if (holder.mCheckbox.isChecked) {
                if (isAddingSecondSouthernIreland) {
                    // Clears the earlier picks and rebinds so their ticks disappear, before the
                    // new airport is added.
                    adapter.selectedItems.clear()
                    adapter.notifyDataSetChanged()
                }
                adapter.selectedItems.add(data)
            } else {
                adapter.selectedItems.remove(data)
            }

            if (holder.mCheckbox.isChecked) {
                holder.viewSeparator.visibility = View.GONE
            } else {
                holder.viewSeparator.visibility = View.VISIBLE
            }

            adapter.listener?.onSelectionChange(
                adapter.selectedItems.size
            )
        }
    }
}
