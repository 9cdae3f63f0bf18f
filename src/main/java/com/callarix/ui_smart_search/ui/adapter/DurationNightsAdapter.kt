/*
 * Shows night counts as single-choice rows, taken from the constructor list or, once
 * updateDurationModalNightsList has run, from the replacement list. The starting choice is the
 * recent search value unless it is -1, in which case the cross-sell string is used. A tap stores
 * the tapped number, reports it to the listener and rebinds every row so that only the matching
 * row shows as checked. Row colours and backgrounds follow the holiday type read once from
 * preferences.
 */
package com.callarix.ui_smart_search.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.theme.getHolidayType
import com.callarix.ui_smart_search.R
import com.callarix.ui_smart_search.databinding.DurationnightsListItemBinding
import com.callarix.ui_smart_search.provider.SearchDataManager

/**
 * [DurationNightsAdapter] Custom adapter class
 */
class DurationNightsAdapter(
    private val mListener: OnInteractionListener?, durationNightsGroup: MutableList<Int>,
    crossSellSelectedNights: String,
) :
    RecyclerView.Adapter<DurationNightsAdapter.ViewHolder>() {
    private val durationNights = durationNightsGroup
    /**
     * Read once when the adapter is built, with 1 as the default, so a later change to the
     * preference only shows in a new adapter.
     */
    private val holidayType = SharedPrefUtils.getPref(
        "HolidayType",
        1
    )
    /**
     * Stays null until updateDurationModalNightsList is called; while null, getItemCount and
     * onBindViewHolder fall back to durationNights.
     */
    private var durationNightsModalList: MutableList<Int>? = null

    /*
    * Selected nights: the recent search value if set, otherwise the cross-sell value.
    * */
    private var selectedNights: Any =
        if (SearchDataManager.recentSearchData.durationNightsSelected != -1) {
            SearchDataManager.recentSearchData.durationNightsSelected
        } else {
            crossSellSelectedNights
        }

    inner class ViewHolder(val binding: DurationnightsListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Styling depends only on holidayType, so it is applied once when the holder is created,
         * not on every bind.
         */
        init {
            binding.llDurationModalNight.apply {
                background = binding.root.resources.getDrawable(
                    getHolidayType(holidayType).radioBackgroundSelector,
                    binding.llDurationModalNight.context.theme
                )
            }
            binding.tvDurationNights.apply {
                setTextColor(
                    binding.root.resources.getColorStateList(
                        getHolidayType(holidayType).deptDestNameTextColor,
                        binding.tvDurationNights.context.theme
                    )
                )
            }
            binding.rbDurationNights.apply {
                buttonTintList = binding.root.resources.getColorStateList(
                    getHolidayType(holidayType).radioTextSelector,
                    binding.rbDurationNights.context.theme
                )
            }
        }

        /*
        * This method helps to bind value to the layout
        * */
        fun bind(night: Int) {
            // Only exactly 1 takes the singular, so 1 gives "1 night" while 0 and 7 give "0
            // nights" and "7 nights".
            if (night != 1) {
                binding.tvDurationNights.text =
                    night.toString() + " nights"
            } else {
                binding.tvDurationNights.text =
                    night.toString() + " night"
            }
            // Selects this duration, notifies the listener and announces the selection
            binding.llDurationModalNight.setOnClickListener {
                // From here on the field holds an Int even if it started as the cross-sell String.
                selectedNights = night
                mListener?.onListInteraction(night)
                // Rebinding every row is what unchecks the previously selected row, because each
                // bind compares its number with selectedNights.
                notifyDataSetChanged()
                if (night != 1) {
                    binding.llDurationModalNight.announceForAccessibility(
                        "Selected," + night + ",nights"
                    )
                } else {
                    binding.llDurationModalNight.announceForAccessibility(
                        "Selected," + night + ",night"
                    )
                }
            }
            // Both sides are compared as strings so an Int and a String selection both match, e.g.
            // cross-sell "7" checks the row for 7.
            binding.rbDurationNights.isChecked = night.toString() == selectedNights.toString()
            binding.llDurationModalNight.isSelected = night.toString() == selectedNights.toString()
            // Unselected rows get an "Unselected," prefix, e.g. 2 becomes "Unselected,2,nights",
            // while selected rows read only the count.
            if (binding.rbDurationNights.isSelected) {
                if (night != 1) {
                    binding.llDurationModalNight.contentDescription =
                        night.toString() + ",nights"
                } else {
                    binding.llDurationModalNight.contentDescription =
                        night.toString() + ",night"
                }
            } else {
                if (night != 1) {
                    binding.llDurationModalNight.contentDescription =
                        "Unselected," + night + ",nights"
                } else {
                    binding.llDurationModalNight.contentDescription =
                        "Unselected," + night + ",night"
                }

            }
        }
    }


    /*
    * An interface to perform interactions.
    * */
    interface OnInteractionListener {
        fun onListInteraction(selectedDurationNights: Int)
    }

    /*
    * Returns the number of night options shown.
    * */
    override fun getItemCount(): Int =
        durationNightsModalList?.size ?: durationNights.size

    /*
    * Inflates the item layout and creates a ViewHolder for it.
    * */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<DurationnightsListItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.durationnights_list_item, parent, false
        )
        return ViewHolder(binding)
    }

    /*
     * This method helps to update durationNightsModalList
     * */
    fun updateDurationModalNightsList(items: MutableList<Int>) {
        // Replaces the shown list entirely, while selectedNights is kept, so a selected number
        // missing from the new list leaves no row checked.
        durationNightsModalList = items
        notifyDataSetChanged()
    }

    /*
    * This method is used when bind the data to the given position.
    * */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Uses the same null check as getItemCount, so each position falls within the list that
        // was counted.
        durationNightsModalList?.let {
            holder.bind(durationNightsModalList!![position])
        } ?: kotlin.run {
            holder.bind(durationNights[position])
        }
    }
}
