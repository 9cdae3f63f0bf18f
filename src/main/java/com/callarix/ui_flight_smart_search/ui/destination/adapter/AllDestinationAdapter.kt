/*
 * Drives a RecyclerView of destination rows built from rowModels. Each row is either an airport
 * from a model's region list or, in multi-selection mode while searching, a generated country row
 * whose code starts with an underscore. performFilterOperation rebuilds displayedList from the
 * query. onBindViewHolder draws each row from displayedList, the shared selection list
 * selectedTypeFilteredDest and the expandedPosition index. A click on a row goes through
 * RegionViewHolder.toggleSelection, which edits the selection, informs the
 * DestinationAdapterCallback and rebinds every row; a click on the available-from link opens that
 * row's alternate-airport panel through expandRow.
 */
package com.callarix.ui_flight_smart_search.ui.destination.adapter

import android.content.Context
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.callarix.block_common_utils.Utils
import com.callarix.block_flight_search_provider.models.destination.DestinationLevelOne
import com.callarix.block_flight_search_provider.models.destination.DestinationRowModel
import com.callarix.block_widget.CheckBoxTriStates
import com.callarix.block_widget.Jet2TextView
import com.callarix.ui_flight_smart_search.R
import com.callarix.ui_flight_smart_search.databinding.RowRegionListItemBinding
import com.callarix.ui_flight_smart_search.ui.destination.listeners.DestinationAdapterCallback
import com.callarix.ui_flight_smart_search.utils.SmartSearchUtils

import java.util.ArrayList
import java.util.Collections

/**
 * isSingleSelection keeps country rows out of search results and makes each new pick replace the
 * whole selection. rowModels is read on every filter and on every bind of a country row.
 */
class AllDestinationAdapter(
    val context: Context,
    var rowModels: List<DestinationRowModel>,
    val adapterListener: DestinationAdapterCallback,
    val isSingleSelection: Boolean,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Limits updateSelectedCity to one call per selection session: toggleSelection sets it on the
     * first addition and only setSelectedDestination clears it.
     */
    private var selectionNotified: Boolean = false
    /**
     * Index into displayedList of the row whose alternate-airport panel is open, or -1 when none
     * is; the close button and every filter reset it.
     */
    private var expandedPosition = -1
    /**
     * Rows currently shown. For an empty query performFilterOperation assigns
     * allRegionOneLevelList itself, so the two names then refer to one list object.
     */
    private var displayedList: MutableList<DestinationLevelOne> =
        Collections.synchronizedList(mutableListOf())
    /**
     * Every region airport from rowModels, flattened in model order; filled on the first bind if
     * still empty and refilled by an empty-query filter.
     */
    private val allRegionOneLevelList = ArrayList<DestinationLevelOne>()
    /**
     * Holds the uppercased query for title and country highlighting on each bind; an empty-query
     * filter sets it back to empty.
     */
    private var searchQuery = ""
    /**
     * Column count for the alternate-airport grid of disabled rows, read only when such a row is
     * bound.
     */
    private var spanValue = 2
    /**
     * Selection without generated country entries: any item whose code contains an underscore,
     * like the country rows built in performFilterOperation, is left out. A selection holding one
     * country row and two airports therefore yields just the two airports.
     */
    val selectedTypeFilterDest: ArrayList<DestinationLevelOne>
        get() {
            val list = ArrayList<DestinationLevelOne>()
            for (item in selectedTypeFilteredDest) {
                if (!item.code.contains("_")) {
                    list.add(item)
                }
            }
            return list
        }

    /**
     * Adds only when no entry has the same airportId, so repeated clicks or a country sweep add no
     * duplicates. Note that airportId is the key here while isSelected matches on code.
     */
    fun checkAndAddItem(selectedDestination: DestinationLevelOne) {
        var same = false
        for (selectedDest in selectedTypeFilteredDest) {
            if (selectedDestination.airportId == selectedDest.airportId) {
                same = true
                break
            }
        }
        if (!same) selectedTypeFilteredDest.add(selectedDestination)
    }

    /**
     * The live selection shared by the adapter and its view holders; toggleSelection,
     * checkAndAddItem, setSelectedDestination and clearSelection all edit it in place.
     */
    var selectedTypeFilteredDest = ArrayList<DestinationLevelOne>()

    /**
     * Holds one row's views: the collapsed row area (rowBackground) and the alternate-airport
     * panel. As an inner class it also reads the adapter's fields directly, besides the adapter
     * passed in.
     */
    inner class RegionViewHolder(binding: RowRegionListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val rowBackground: ConstraintLayout = binding.conRowRegionBackground
        val titleView: Jet2TextView = binding.regionTitle
        val destinationView: Jet2TextView = binding.regionDestination
        val regionCheckBox: CheckBoxTriStates = binding.cbRegion
        val availableFromView: Jet2TextView = binding.availableFrom
        val alternateAirportList: RecyclerView =
            binding.layoutAlternateDeparture.rvAlternativeAirport
        val closeLayout: RelativeLayout = binding.layoutAlternateDeparture.rlClose
        val changeDepartureButton: AppCompatButton =
            binding.layoutAlternateDeparture.btnChangeDeptAirport
        val alternateAirportTitle: Jet2TextView =
            binding.layoutAlternateDeparture.tvAlternateAirportTitle
        val alternateAirportLayout: ConstraintLayout =
            binding.layoutAlternateDeparture.clAlternateAirport

        // Opens the alternate-airport panel for the row; the early return keeps a second tap from
        // resending analytics. The previously expanded row is flagged collapsed before
        // expandedPosition moves, and the full rebind lets onBindViewHolder redraw both rows from
        // their isExpanded flags. The listener then scrolls to the row and receives a click event
        // and an impression event.
        fun expandRow(
            holder: RegionViewHolder,
            allDestinationAdapter: AllDestinationAdapter,
            position: Int
        ) {
            if (holder.alternateAirportLayout.visibility == View.VISIBLE)
                return

            holder.rowBackground.visibility = View.GONE
            displayedList[position].isExpanded = true
            holder.alternateAirportLayout.visibility = View.VISIBLE

            if (expandedPosition != -1) {
                displayedList[expandedPosition].isExpanded = false
            }

            expandedPosition = position
            notifyDataSetChanged()
            adapterListener.scrollToPosition(position, -1, -1)

            adapterListener.sendAnalyticsEvent(
                "Click",
                "available_from",
                "search_departure",
                "null"
            )

            adapterListener.sendAnalyticsEvent(
                "Impression",
                "available_from_modal",
                "search_departure",
                "null"
            )
        }

        // A row counts as selected when its code is in the selection. A country row also counts
        // when isChecked is set, which bind does for both the full and the partial state, so
        // clicking a partly selected country clears it. Removal drops every entry whose
        // airportName matches ignoring case and, for a country, every airport whose airportCountry
        // or countryOverrideName names it. Addition first empties the selection in
        // single-selection mode.
        fun toggleSelection(
            holder: RegionViewHolder,
            allDestinationAdapter: AllDestinationAdapter,
            currData: DestinationLevelOne,
        ) {
            val selectedTypeFilterDest =
                allDestinationAdapter.selectedTypeFilteredDest
            val selected = holder.isSelected(selectedTypeFilterDest, currData)
            if (selected || (currData.isCountry && currData.isChecked)) {

                val iter: MutableIterator<DestinationLevelOne> =
                    allDestinationAdapter.selectedTypeFilteredDest.iterator()
                while (iter.hasNext()) {
                    val data = iter.next()
                    if (data.airportName.equals(currData.airportName, ignoreCase = true)
                    ) {
                        iter.remove()
                    } else if (currData.isCountry && (currData.airportName.equals(
                            data.airportCountry,
                            ignoreCase = true
                        ) || data.countryOverrideName == currData.airportName)
                    ) {
                        iter.remove()
                    }
                }
            } else {
                if (allDestinationAdapter.isSingleSelection) {
                    allDestinationAdapter.selectedTypeFilteredDest.clear()
                    allDestinationAdapter.adapterListener.clearDestinationDataList()

                }

                // check if country is clicked
                if (currData.isCountry) {
                    // Only rows in displayedList are swept, so airports of the country hidden by
                    // the current query are not added. This airportCountry match is
                    // case-sensitive, unlike the one used for removal.
                    for (item in allDestinationAdapter.displayedList) {
                        if (item.airportCountry.equals(
                                currData.airportName,
                                false
                            ) || item.countryOverrideName == currData.airportName
                        ) {
                            allDestinationAdapter.checkAndAddItem(item)
                        }
                    }
                }
                // The country row is stored too, so isSelected finds its underscore code on
                // rebind; selectedTypeFilterDest later strips it.
                allDestinationAdapter.checkAndAddItem(currData)
            }

            val isSelected = !selected
            // Passing the state from before the click redraws the row in its new state, because a
            // true argument draws the row unchecked.
            holder.applySelectionState(selected)

            allDestinationAdapter.adapterListener.apply {
                showFooterLayout(allDestinationAdapter.selectedTypeFilteredDest.isNotEmpty())
                // Reports only an addition, and only while selectionNotified is false, so later
                // picks in the same session and all removals are not reported.
                if (!allDestinationAdapter.selectionNotified) {
                    if (!selected) {
                        allDestinationAdapter.selectionNotified = true
                        updateSelectedCity(currData, isSelected)
                    }
                }
            }
            // Full rebind so related rows, such as a country and its airports, redraw with the
            // changed selection.
            notifyDataSetChanged()

        }

        // A true argument draws the row unchecked (background not selected, checkbox state 0) and
        // false draws it checked (state 1). The content description is the status word joined to
        // the title with no space.
        fun applySelectionState(selected: Boolean) {
            if (selected) {
                rowBackground.isSelected = false
                regionCheckBox.state = 0
                itemView.contentDescription = "Unselected" + titleView.text
            } else {
                rowBackground.isSelected = true
                regionCheckBox.state = 1
                itemView.contentDescription = "Selected" + titleView.text
            }
        }

        // Returns the title cut before its last " (" at or before the length of the title view's
        // current text. Callers pass that same text, so for a view showing "Palma (PMI)" the
        // search starts at 11, finds " (" at 5 and returns "Palma".
        fun fitTitleToView(title: String): String {

            // search backwards from the end of the title text
            val measuredWidth = titleView.text.toString().length
            var diff = title.lastIndexOf(" (", measuredWidth)

            // nothing to cut: keep the whole string
            if (diff == -1) {
                diff = title.length
            }
            return title.substring(0, diff)
        }

        // True when some entry has the same code as selectedDestItem and that entry is not
        // disabled; a null list, or a match only among disabled entries, gives false.
        fun isSelected(
            selectedDest: ArrayList<DestinationLevelOne>?,
            selectedDestItem: DestinationLevelOne,
        ): Boolean {
            if (selectedDest != null) {
                for (item in selectedDest) {
                    if (item.code == selectedDestItem.code) {
                        if (!item.isDisabled) {
                            return true
                        }
                    }
                }
            }
            return false
        }
    }

    /**
     * Empties the shown rows but leaves the selection. After an empty-query filter this also
     * empties allRegionOneLevelList, since both names refer to one list.
     */
    fun clearList() {
        displayedList.clear()
        notifyDataSetChanged()
    }

    /**
     * Replaces the selection with the given list, minus airportId duplicates, and re-arms the
     * one-time updateSelectedCity call; rows redraw only at the next notify.
     */
    fun setSelectedDestination(destinationDataList: ArrayList<DestinationLevelOne>) {
        selectedTypeFilteredDest.clear()
        for (item in destinationDataList) {
            checkAndAddItem(item)
        }
        selectionNotified = false
    }

    /**
     * Only grids created on later binds use the new value.
     */
    fun setSpanValue(spanValue: Int) {
        this.spanValue = spanValue
    }

    override fun getItemCount(): Int {
        return displayedList.size
    }


    /**
     * Click listeners here capture this bind's position and currData; every change the adapter
     * makes calls notifyDataSetChanged, so each later bind replaces them.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as RegionViewHolder
        val alternateAirportLayout = holder.alternateAirportLayout
        val checkBox = holder.regionCheckBox
        val rowBackground = holder.rowBackground
        val currData: DestinationLevelOne = displayedList[position]

        val spannableString = SpannableString(holder.availableFromView.text)
        spannableString.setSpan(
            UnderlineSpan(),
            0,
            spannableString.length,
            0
        )   // underline the link text

        holder.availableFromView.text = spannableString

        holder.availableFromView.setOnClickListener {
            holder.expandRow(holder, this, position)
        }

        holder.changeDepartureButton.setOnClickListener {
            adapterListener.openDepartureActivity()
        }

        // Collapses only this row and clears expandedPosition; the rebind shows the row area
        // again.
        holder.closeLayout.setOnClickListener {
            currData.isExpanded = false
            expandedPosition = -1
            notifyDataSetChanged()
        }

        val displayString = SmartSearchUtils.addAirportNameAndCode(
            currData.airportName,
            currData.code
        )
        holder.titleView.text = Utils.highlightSearchQuery(
            displayString,
            searchQuery, holder.titleView
        )

        holder.destinationView.text = Utils.highlightSearchQuery(
            currData.airportCountry,
            searchQuery, holder.titleView
        )

        // Negated so that rows not in the selection pass true and are drawn unchecked.
        val isSelected = !holder.isSelected(selectedTypeFilteredDest, currData)
        holder.applySelectionState(isSelected)



        // The checkbox comes from each row model whose country or override name contains this
        // row's name: size counts that model's enabled airports and i its selected ones. With 3
        // enabled airports, 3 selected gives state 1, 0 selected gives state 0 and 2 selected
        // gives -1. When several models match, the last one processed sets the state.
        if (currData.isCountry) {
            val cityNameForCheck = currData.airportName
            for (model: DestinationRowModel in rowModels) {
                val region = model.region
                if (model.destination.airportCountry.contains(cityNameForCheck) || model.destination.countryOverrideName.contains(cityNameForCheck)) {
                    var arrayList =
                        region.filter { !it.isDisabled }

                    val size = arrayList.size

                    var i = 0
                    for (model1 in region) {
                        if (holder.isSelected(selectedTypeFilteredDest, model1)) {
                            i++
                        }
                    }

                    // Requiring i != 0 stops a model with no enabled airports from showing as
                    // fully checked; it falls to the unchecked branch.
                    if (size == i && i != 0) {
                        rowBackground.isSelected = true
                        checkBox.state = 1
                        currData.isChecked = true
                        holder.itemView.contentDescription = "Selected" + holder.titleView.text

                    } else if (i == 0) {
                        rowBackground.isSelected = false
                        checkBox.state = 0
                        currData.isChecked = false
                        holder.itemView.contentDescription = "Unselected" + holder.titleView.text

                    } else {
                        // The partial state keeps isChecked true, so the next click removes the
                        // whole country. This branch sets no content description.
                        rowBackground.isSelected = false
                        checkBox.state = -1
                        currData.isChecked = true
                    }
                }
            }
        }

        // Tapping the row area toggles selection; for disabled rows the area is made unclickable
        // just below.
        rowBackground.setOnClickListener {
            holder.toggleSelection(holder, this, currData)
        }
        val disabled = currData.isDisabled
        val alternateCities = currData.destinationList
        val isCountry = currData.isCountry
        // Disabled rows show the available-from link only for airports. Their panel lists the
        // cities from destinationList split on "|", under a heading built with the cut title.
        if (disabled) {
            if (isCountry) {
                holder.availableFromView.visibility = View.GONE
            } else {
                holder.availableFromView.visibility = View.VISIBLE
            }
            checkBox.isEnabled = false
            holder.titleView.isEnabled = false
            holder.rowBackground.isEnabled = false
            holder.rowBackground.isClickable = false
            holder.titleView.setTextColor(
                ContextCompat.getColor(context, R.color.disabled_text_color)
            )

            holder.alternateAirportTitle.text = context.resources.getString(
                R.string.we_fly_to_s,
                holder.fitTitleToView(holder.titleView.text.toString())
            )

            holder.alternateAirportList.layoutManager = GridLayoutManager(holder.availableFromView.context, spanValue)

            holder.alternateAirportList.adapter = AlternateAirportAdapter(alternateCities.split("|"))

        } else {
            // Enabled rows hide the link and get back enabled state and the normal text color,
            // undoing what a recycled disabled row set.
            holder.availableFromView.visibility = View.GONE
            checkBox.isEnabled = true
            holder.titleView.apply {
                isEnabled = true

                holder.rowBackground.isEnabled = true
                holder.rowBackground.isClickable = true

                setTextColor(
                    ContextCompat.getColor(
                        this@AllDestinationAdapter.context,
                        R.color.simple_checked_list_item_text_color
                    )
                )
            }
        }

        // An expanded row shows the alternate panel instead of the row area and drops the item's
        // click handling and description.
        if (currData.isExpanded) {
            alternateAirportLayout.visibility = View.VISIBLE
            rowBackground.visibility = View.GONE
            holder.itemView.isClickable = false
            holder.itemView.contentDescription = null
        } else {
            alternateAirportLayout.visibility = View.GONE
            rowBackground.visibility = View.VISIBLE

            // A click on a collapsed disabled row makes the item announce its content description,
            // which is built from the title, the country and the cut title.
            if (currData.isDisabled) {
                holder.itemView.setOnClickListener {
                    val event =
                        AccessibilityEvent.obtain(AccessibilityEvent.TYPE_ANNOUNCEMENT)
                    event.text.add(holder.itemView.contentDescription)
                    holder.itemView.parent.requestSendAccessibilityEvent(
                        holder.itemView,
                        event
                    )
                }
                checkBox.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
                holder.itemView.contentDescription =
                    context.resources.getString(
                        R.string.unavailable_list_of_airports_country,
                        holder.titleView.text.toString(),
                        currData.airportCountry,
                        holder.fitTitleToView(holder.titleView.text.toString())
                    )

            } else {
                // A click on an enabled row only turns off live-region announcements; the row
                // area's listener handles selection.
                holder.itemView.setOnClickListener {
                    holder.itemView.accessibilityLiveRegion = View.ACCESSIBILITY_LIVE_REGION_NONE
                }
                checkBox.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            }

            // Only airport rows make the whole item clickable.
            holder.itemView.isClickable = !currData.isCountry
        }
        // Fills the flattened airport list on the first bind, before any filter has run.
        if (allRegionOneLevelList.isEmpty()) {
            for (region in rowModels) {
                allRegionOneLevelList.addAll(region.region)
            }
        }
    }


    /**
     * Empties the selection, rebinds every row and hides the footer. selectionNotified keeps its
     * value.
     */
    fun clearSelection() {
        selectedTypeFilteredDest.clear()
        notifyDataSetChanged()

        adapterListener.showFooterLayout(selectedTypeFilteredDest.isNotEmpty())

    }

    /**
     * One view type: airport and country rows share the same layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val bindingItemColumn = DataBindingUtil.inflate<RowRegionListItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.row_region_list_item,
            parent,
            false
        )
        return RegionViewHolder(bindingItemColumn!!)
    }

    /**
     * An empty query shows every region airport in model order. Otherwise airports whose code,
     * name, country or override name contains the query, ignoring case, are sorted by airportName
     * and placed after any country rows.
     */
    fun performFilterOperation(query: String) {
        displayedList = if (query.isEmpty()) {
            searchQuery = ""
            allRegionOneLevelList.clear()
            rowModels.forEach { allRegionOneLevelList.addAll(it.region) }
            allRegionOneLevelList
        } else {

            // Both parts are uppercased, so the whole query becomes uppercase, e.g. "mal" gives
            // "MAL"; the matching below ignores case anyway.
            searchQuery = query[0].uppercase() + query.substring(1, query.length).uppercase()
            val filteredItems = ArrayList<DestinationLevelOne>()
            val destinations = ArrayList<DestinationLevelOne>()

            rowModels.forEach {

                val region = it.region


                if (!isSingleSelection && it.destination.airportCountry.contains(searchQuery, true)) {
                    // Inserting at index 0 puts country rows first, in reverse model order. Each
                    // one copies the model's airportId and disabled flag and gets code "_" plus
                    // the country name.
                    destinations.add(
                        0, DestinationLevelOne(
                            airportId = "${it.destination.airportId}",
                            isChecked = false,
                            airportName = it.destination.airportCountry,
                            code = "_${it.destination.airportCountry}",
                            airportUrlKey = it.destination.airportUrlKey,
                            isCountry = true,
                            isDisabled = it.isDisabled
                        )
                    )
                }

                region.forEach { regionItem ->

                    if (regionItem.code.uppercase()
                            .contains(searchQuery, true) ||
                        regionItem.airportName.contains(
                            searchQuery,
                            true
                        ) ||
                        regionItem.airportCountry.contains(searchQuery, true) ||
                        regionItem.countryOverrideName.contains(searchQuery, true)
                    ) {
                        filteredItems.add(regionItem)

                    }
                }
            }

            if (filteredItems.size > 1) {
                filteredItems.sortBy { it.airportName }
            }


            destinations.addAll(filteredItems)
            destinations
        }
        // Any open panel is closed because row positions change with the new list.
        expandedPosition = -1
        displayedList.forEach { it.isExpanded = false }
        // An empty result informs the listener and clears the drawn rows.
        if (displayedList.isEmpty()) {
            adapterListener.updateQueryInfo()
            notifyDataSetChanged()
        } else {
            // drawDivider receives the row count of the new list.
            adapterListener.drawDivider(displayedList.size)
            notifyDataSetChanged()
        }
    }


}
