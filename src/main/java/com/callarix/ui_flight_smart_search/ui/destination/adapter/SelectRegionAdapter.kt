/*
 * Shows a list of DestinationLevelOne rows as checkbox rows. A disabled row shows an "available
 * from" link, which opens an inline panel listing that row's alternative airports in a grid. The
 * adapter changes the items in rowModels directly (isChecked, isExpanded) and then calls
 * notifyDataSetChanged, so every row is rebound from those flags. expandedPosition tracks the open
 * panel so that opening another row clears the earlier row's flag. Selection changes, opening and
 * closing the panel, and button taps are reported through AdapterListener, which the host uses to
 * refresh, clear selection, scroll and send click or impression events.
 */
package com.callarix.ui_flight_smart_search.ui.destination.adapter

import android.content.Context
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.Space
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.callarix.block_flight_search_provider.models.destination.DestinationLevelOne
import com.callarix.block_widget.CheckBoxTriStates
import com.callarix.block_widget.Jet2TextView
import com.callarix.ui_flight_smart_search.R
import com.callarix.ui_flight_smart_search.databinding.ItemFlightRegionBinding
import com.callarix.ui_flight_smart_search.utils.SmartSearchUtils

/**
 * isSingleSelection controls two things: whether checking a row first asks the listener to clear
 * the current selection, and whether the spacer view takes up layout space.
 */
class SelectRegionAdapter(
    val context: Context,
    var rowModels: List<DestinationLevelOne>,
    val adapterListener: AdapterListener,
    val isSingleSelection: Boolean,
    val countryListPosition: Int,
) : RecyclerView.Adapter<SelectRegionAdapter.RegionViewHolder>() {
    /**
     * Column count for the alternative airport grid. It is read only when a disabled row is bound,
     * so a new value affects only rows bound afterwards.
     */
    private var spanValue: Int = 2
    /**
     * Index of the row whose alternative airport panel is open, or -1 when no panel is open.
     */
    private var expandedPosition = -1

    override fun getItemCount(): Int = rowModels.size

    /**
     * Rebinds every row, so checkbox and background state follow any isChecked values the caller
     * changed in rowModels.
     */
    fun notifyAllRegionChecked() {
        notifyDataSetChanged()
    }

    /**
     * Stores the value without notifying, so rows already on screen keep their current grid until
     * they are rebound.
     */
    fun setSpanValue(spanValue: Int) {
        this.spanValue = spanValue
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RegionViewHolder {
        val binding =
            DataBindingUtil.inflate<ItemFlightRegionBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_flight_region,
                parent,
                false,
            )
        return RegionViewHolder(binding!!)
    }

    override fun onBindViewHolder(
        holder: RegionViewHolder,
        position: Int,
    ) {
        holder.bind(position)
    }

    /**
     * Declared inner so bind and the click handlers can read and change the adapter's rowModels,
     * expandedPosition and spanValue.
     */
    inner class RegionViewHolder(
        binding: ItemFlightRegionBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        val backgroundLayout: RelativeLayout = binding.rlRowRegionBackground
        val destinationText: Jet2TextView = binding.regionDestination
        val checkBox: CheckBoxTriStates = binding.checkboxRegion
        val dummyView: Space = binding.dummyView
        val availableFromText: Jet2TextView = binding.availableFrom
        val alternativeAirportList: RecyclerView =
            binding.layoutAlternateDeparture.rvAlternativeAirport
        val closeLayout: RelativeLayout =
            binding.layoutAlternateDeparture.rlClose
        val changeAirportButton: AppCompatButton =
            binding.layoutAlternateDeparture.btnChangeDeptAirport
        val alternateAirportTitle: Jet2TextView =
            binding.layoutAlternateDeparture.tvAlternateAirportTitle
        val alternateAirportLayout: ConstraintLayout =
            binding.layoutAlternateDeparture.clAlternateAirport

        /**
         * Rows are recycled, so each branch sets both the on and off state of every view it
         * touches. The order is checkbox state first, then enabled or disabled styling, then
         * expanded or collapsed layout, then the selected background, and finally the click
         * listeners, which capture this position and item.
         */
        fun bind(position: Int) {
            val item = rowModels[position]

            val airportNameWithCode =
                SmartSearchUtils.addAirportNameAndCode(item.airportName, item.code)
            destinationText.text = airportNameWithCode

            // Wraps the label's current text in one underline span that runs from 0 to its full
            // length, so the whole "available from" link is underlined.
            availableFromText.text =
                SpannableString(availableFromText.text).apply {
                    setSpan(UnderlineSpan(), 0, length, 0)
                }
            checkBox.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_NO

            // Checkbox state: 1 = checked, 0 = unchecked
            if (item.isChecked && !item.isDisabled) {
                checkBox.state = 1
            } else {
                checkBox.state = 0
            }

            // GONE removes the spacer from layout in single-selection mode, while INVISIBLE hides
            // it but keeps the space it takes.
            if (isSingleSelection) {
                dummyView.visibility = View.GONE
            } else {
                dummyView.visibility = View.INVISIBLE
            }
            // A disabled row shows the "available from" link, greys out its text and fills the
            // grid of alternative airports.
            if (item.isDisabled) {
                availableFromText.visibility = View.VISIBLE
                checkBox.isEnabled = false
                destinationText.isEnabled = false
                destinationText.setTextColor(
                    ContextCompat.getColor(context, R.color.disabled_text_color),
                )
                var alternativeAirports = item.destinationList
                alternateAirportTitle.text =
                    context.getString(
                        R.string.we_fly_to_s,
                        item.airportName,
                    )

                // destinationList is split on "|". For example, "A|B|C" gives three cells, which
                // with spanValue 2 form two grid rows. An empty string gives one empty cell.
                val alternateAirport = alternativeAirports.split("|").toTypedArray()
                // A new layout manager and adapter are created on each bind, so the grid always
                // matches this item's list and the current spanValue.
                val mGridLayoutManager =
                    GridLayoutManager(availableFromText.context, spanValue)
                alternativeAirportList.layoutManager = mGridLayoutManager
                alternativeAirportList.adapter =
                    AlternateAirportAdapter(alternateAirport.toList())
            } else {
                availableFromText.visibility = View.GONE
                checkBox.isEnabled = true
                destinationText.isEnabled = true
                destinationText.setTextColor(
                    ContextCompat.getColor(context, R.color.simple_checked_list_item_text_color),
                )
                checkBox.setOnClickListener {
                    toggleRegionChecked(position)
                }
            }

            // An expanded row hides its normal background row and ignores taps on itself. A
            // collapsed row sends a tap on the whole row to either the link or the checkbox.
            if (item.isExpanded) {
                alternateAirportLayout.visibility = View.VISIBLE
                backgroundLayout.visibility = View.GONE
                itemView.isClickable = false
            } else {
                alternateAirportLayout.visibility = View.GONE
                backgroundLayout.visibility = View.VISIBLE
                itemView.isClickable = true
                if (item.isDisabled) {
                    // On a disabled row, tapping anywhere acts like tapping "available from",
                    // which opens the panel.
                    itemView.setOnClickListener {
                        availableFromText.performClick()
                    }
                    checkBox.importantForAccessibility =
                        View.IMPORTANT_FOR_ACCESSIBILITY_NO
                    itemView.contentDescription =
                        context.resources.getString(
                            R.string.unavailable_list_of_airports,
                            destinationText.getText().toString(),
                            destinationText.text
                                .toString()
                                .subSequence(
                                    0,
                                    destinationText.text.toString().length -
                                        destinationText.text.toString().length,
                                ),
                        )
                } else {
                    // On an enabled row, a tap is forwarded to the checkbox. The checkbox toggles
                    // its own state first and then runs toggleRegionChecked.
                    itemView.setOnClickListener {
                        checkBox.performClick()
                    }
                    checkBox.importantForAccessibility =
                        View.IMPORTANT_FOR_ACCESSIBILITY_NO
                }
            }

            // Sets the checkbox state again and also sets the background's selected state and its
            // spoken description from the same rule: checked and not disabled.
            if (item.isChecked && !item.isDisabled) {
                backgroundLayout.isSelected = true
                checkBox.state = 1
                backgroundLayout.contentDescription = "Selected" + item.airportName
            } else {
                backgroundLayout.isSelected = false
                checkBox.state = 0
                backgroundLayout.contentDescription = "Unselected" + item.airportName
            }

            // These listeners are set on every bind whatever the row's state, so the panel
            // controls always act on the item bound most recently.
            availableFromText.setOnClickListener {
                expandAlternates(position, item)
            }
            changeAirportButton.setOnClickListener {
                adapterListener.openDepartureActivity()
            }
            closeLayout.setOnClickListener {
                collapseAlternates(item)
            }
        }

        /**
         * Returns early if the panel is already visible. Otherwise it marks this item expanded,
         * clears the flag of the row that was open before, stores the new position, passes the
         * airport name to the listener, rebinds all rows, scrolls to this row and sends click and
         * impression events. For example, with row 1 open, tapping row 4 sets
         * rowModels[1].isExpanded to false and rowModels[4].isExpanded to true, and
         * expandedPosition becomes 4.
         */
        private fun expandAlternates(
            position: Int,
            item: DestinationLevelOne,
        ) {
            if (alternateAirportLayout.visibility == View.VISIBLE) return

            backgroundLayout.visibility = View.GONE
            rowModels[position].isExpanded = true
            alternateAirportLayout.visibility = View.VISIBLE
            if (expandedPosition != -1) {
                rowModels[expandedPosition].isExpanded = false
            }
            expandedPosition = position
            adapterListener.triggerRefresh(item.airportName)
            notifyDataSetChanged()
            adapterListener.scrollToPosition(position, itemView)
            adapterListener.sendClickAndImpressionEvent("Click", "available_from", "search_departure", "null")
            adapterListener.sendClickAndImpressionEvent("Impression", "available_from_modal", "search_departure", "null")
        }

        /**
         * Shows the normal row again and clears both the tracked row's flag and this item's flag,
         * so no row stays expanded. It tells the listener with isClose = true, then rebinds all
         * rows.
         */
        private fun collapseAlternates(
            item: DestinationLevelOne,
        ) {
            backgroundLayout.visibility = View.VISIBLE
            alternateAirportLayout.visibility = View.GONE
            if (expandedPosition != -1) {
                rowModels[expandedPosition].isExpanded = false
            }
            expandedPosition = -1
            item.isExpanded = false
            adapterListener.triggerRefresh(isClose = true)
            notifyDataSetChanged()
            adapterListener.sendClickAndImpressionEvent("Click", "close", "search_departure", "null")
        }

        /**
         * In single-selection mode the listener clears the existing selection before this row is
         * updated. A state of 1 marks the item checked only when it is not disabled, while any
         * other state always unchecks it. Both paths call triggerRefresh with its default
         * arguments.
         */
        private fun toggleRegionChecked(position: Int) {
            val clRegion: View = backgroundLayout
            val checkBoxTriStates: CheckBoxTriStates = checkBox
            if (isSingleSelection) {
                adapterListener.clearSelection()
            }
            val item = rowModels[position]

            // The checkbox has already toggled its own state when this runs
            if (checkBoxTriStates.state == 1) {
                if (!item.isDisabled) {
                    clRegion.isSelected = true
                    checkBoxTriStates.state = 1
                    item.isChecked = true
                    adapterListener.triggerRefresh()
                }
            } else {
                clRegion.isSelected = false
                checkBoxTriStates.state = 0
                item.isChecked = false
                adapterListener.triggerRefresh()
            }
        }
    }

    /**
     * Callbacks that the host screen provides for navigation, refreshing, selection, scrolling and
     * analytics.
     */
    interface AdapterListener {
        fun openDepartureActivity()

        fun showFooterLayout()

        /**
         * The adapter passes the airport name when a panel opens, isClose = true when a panel
         * closes, and neither argument when a checkbox changes.
         */
        fun triggerRefresh(
            airportName: String = "",
            isClose: Boolean = false,
        )

        fun clearSelection()

        /**
         * Receives the tapped row's view along with its position, after all rows have been
         * rebound.
         */
        fun scrollToPosition(
            position: Int,
            itemView: View,
        )

        fun sendAnalyticsEvent(
            region: String,
            isSelect: Boolean,
        )

        fun sendClickAndImpressionEvent(
            action: String,
            label: String,
            pageReferral: String,
            pageRedirect: String,
        )
    }
}
