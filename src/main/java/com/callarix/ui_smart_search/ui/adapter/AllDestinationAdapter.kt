/*
 * Shows destination, region and resort rows with tri-state checkboxes, filters them by a typed
 * query, and keeps the user's choice in name sets read from DestinationData. getFilter builds the
 * visible list from the models plus up to three synthetic "All …" rows, chosen by the holiday type
 * id stored in preferences, and publishResults puts that list into filteredModels. Each bind
 * recomputes the row's checkbox from the name sets through checkStates and updateRowState. A tap
 * goes through selectAllDestination, which changes the sets with updateSelection, collectGroups or
 * removeDestinations and then re-derives the "All …" names in updateAllSelection. The next bind
 * sends the sets to AdapterListener.saveSelection.
 */
package com.callarix.ui_smart_search.ui.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.callarix.block_common_models.AllDestinationModel
import com.callarix.block_common_models.CustomDestinationModel
import com.callarix.block_common_models.flight.resources.Destination
import com.callarix.block_common_utils.Utils
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.theme.HolidayType
import com.callarix.theme.getHolidayType
import com.callarix.ui_smart_search.R
import com.callarix.ui_smart_search.databinding.HolidayRowRegionListItemBinding
import com.callarix.ui_smart_search.listener.KeyboardListener
import com.callarix.ui_smart_search.model.DestinationData
import com.callarix.ui_smart_search.provider.AirportsDetailManager
import java.util.Locale

/**
 * The selection lives in the groups read from destinationData at construction. The adapter adds
 * names to them and removes names from them, and each bind passes them out in a
 * CustomDestinationModel.
 */
class AllDestinationAdapter(
    private val context: Context,
    destination: MutableList<AllDestinationModel>,
    adapterListener: AdapterListener,
    allDestinationCombined: List<Destination>,
    destinationData: DestinationData,
    destinationsNameList: List<String>,
    private val destinationCountListener: DestinationCount,
    allDestinationList: ArrayList<Destination>,
    val keyboardListener: KeyboardListener,
) : RecyclerView.Adapter<AllDestinationAdapter.ViewHolder>(), Filterable {

    /**
     * models refers to the list passed as destination, so the filter's removal and insertion of
     * default rows changes that same list.
     */
    private val models = destination
    private val listener = adapterListener
    /**
     * Searched by case-insensitive name in updateSelection to decide whether a parent still has a
     * selected child after a deselect.
     */
    private val combinedDestinations = allDestinationCombined
    private val destinationNames = destinationsNameList
    /**
     * Used when getRegionNames or getResortNames get no holiday type, and in removeDestinations to
     * find regions of other types that are still selected.
     */
    private val allDestinations = allDestinationList
    private val logTag = AllDestinationAdapter::class.java.name
    /**
     * Besides real destination names, this set also holds the option names "All destinations",
     * "All beach destinations" and "All city destinations" whenever their category is fully or
     * partly selected.
     */
    private val destinationGroup = destinationData.destinationGroup
    private val regionGroup = destinationData.regionGroup
    private val resortGroup = destinationData.resortGroup
    private val airportCodeGroup = destinationData.airportCodeGroup
    private val destinationAirportCodeMap = destinationData.destinationAirportCodeMap
    /**
     * Names of rows drawn as selected or partly selected. checkStates and updateRowState rebuild
     * it from the groups on every bind, and selectAllDestination reads it to decide whether a tap
     * selects or deselects.
     */
    private val selectedItems = hashSetOf<String>()
    private val holidayTypesGroup = destinationData.holidayTypesGroup
    /**
     * Holds the query with its first letter title-cased, or "" for an empty query. It is used to
     * highlight row text and is sent with the first-selection event.
     */
    private var searchQuery = ""
    /**
     * Starts empty, so getItemCount returns 0 until a filter pass publishes results.
     */
    private var filteredModels: MutableList<AllDestinationModel> = mutableListOf()
    /**
     * A nullable view of a non-null constructor parameter, so the ?. calls in publishResults
     * always reach the listener.
     */
    private val optionalDestinationCount: DestinationCount? = destinationCountListener
    /**
     * Read once at construction from the "HolidayType" preference, defaulting to 1. Id 1 adds
     * three "All …" rows, ids 4, 5 and 8 add one, and id 2 switches to single selection and
     * City-only results.
     */
    private val holidayTypeId = SharedPrefUtils.getPref("HolidayType", 1)

    /**
     * The three category lists are computed once from allDestinationList. Later changes to that
     * list are not reflected in them.
     */
    private val beachDestinations = AirportsDetailManager.getDestinationByType(
        "Beach", allDestinationList
    )
    private val cityDestinations = AirportsDetailManager.getDestinationByType(
        "City", allDestinationList
    )
    private val anywhereDestinations = AirportsDetailManager.getDestinationByType(
        "All destinations", allDestinationList
    )

    /**
     * The names updateAllSelection adds to or removes from destinationGroup after each tap.
     */
    private val allOptionNames = hashSetOf(
        "All destinations",
        "All beach destinations",
        "All city destinations"
    )
    /**
     * Synthetic rows with types 4, 5 and 6. selectAllDestination recognises them with contains,
     * which goes by AllDestinationModel equality. Their regionList and resortList are filled in by
     * updateDefaultDestinationItems on each bind.
     */
    private val defaultModels = listOf(
        AllDestinationModel("All destinations", "", "", false, 4, null, null, "", "", null),
        AllDestinationModel("All beach destinations", "", "", false, 5, null, null, "", "", null),
        AllDestinationModel("All city destinations", "", "", false, 6, null, null, "", "", null)
    )

    companion object {
        // Values of AllDestinationModel.type for real rows. The synthetic "All …" rows use 4, 5
        // and 6 instead.
        const val DESTINATION = 1
        const val REGION = 2
        const val RESORT = 3
    }

    /**
     * Receives the number of filtered rows. The flag is true only when the single remaining row is
     * the type 4 row.
     */
    interface DestinationCount {
        fun setDestinationCount(count: Int, onlyContainAllDestinations: Boolean = false)
    }

    /**
     * Callbacks to the owning screen: saving the selection, refreshing, reporting the "All …"
     * state, and sending analytics events.
     */
    interface AdapterListener {
        fun saveSelection(customModel: CustomDestinationModel)
        fun refreshList()
        fun updateQueryInfo()
        fun drawDivider(size: Int)
        fun setAllDestinationParams(type: String?)
        fun sendTypeFilterEvent(
            customModel: CustomDestinationModel,
            destination: String,
            searchQuery: String,
            isHotelSearch: Boolean = false
        )

        fun sendTypeFilterPageViewEvent(label: String, action: String)
    }

    // Row state: 1 = all children selected, 0 = none selected, -1 = partially selected
    private fun checkStates(
        model: AllDestinationModel,
        binding: HolidayRowRegionListItemBinding
    ) {
        // Local copies of the fields. Each refers to the same set object, so every change below
        // still lands in the shared groups.
        val holidayTypeId = holidayTypeId
        val resortGroup = resortGroup
        val regionGroup = regionGroup
        val selectedItems = selectedItems
        val destinationGroup = destinationGroup

        // A row whose name is in destinationGroup counts its region and resort names against
        // regionGroup and resortGroup and syncs selectedItems with them. The "All …" rows also
        // take this branch when selected, using the lists from updateDefaultDestinationItems.
        // Example: 2 regions and 3 resorts with only one region selected gives total 5, selected
        // 1, unselected 4, so the state is -1.
        if (destinationGroup.contains(model.destination)) {
            val itemRegionList = model.regionList ?: arrayListOf()
            val itemResortList = model.resortList ?: arrayListOf()
            val itemStr = model.destination
            // With no child lists, the total is 0 and equals selectedCount, so the row counts as
            // fully selected (state 1).
            val totalItemListSize = itemRegionList.size + itemResortList.size
            var unSelectCount = 0
            var selectedCount = 0

            itemRegionList.forEach {
                if (regionGroup.contains(it)) {
                    selectedItems.add(it!!)
                    selectedCount += 1
                } else {
                    selectedItems.remove(it)
                    unSelectCount += 1
                }
            }

            itemResortList.forEach {
                if (resortGroup.contains(it)) {
                    selectedItems.add(it!!)
                    selectedCount += 1
                } else {
                    selectedItems.remove(it)
                    unSelectCount += 1
                }
            }

            // The same three-way state is computed here and again for updateRowState. 1 means
            // every child is selected, 0 means none, and -1 means some.
            when (
                if (totalItemListSize == selectedCount) 1
                else if (totalItemListSize == unSelectCount) 0
                else -1
            ) {
                // A partly selected destination keeps its name in destinationGroup, so it is still
                // part of the saved selection.
                1, -1 -> {
                    selectedItems.add(itemStr)
                    destinationGroup.add(itemStr)
                }

                else -> {
                    // When none of its children are selected, the destination is dropped from
                    // destinationGroup even though it entered this branch because it was there.
                    selectedItems.remove(itemStr)
                    destinationGroup.remove(itemStr)
                }
            }

            updateRowState(
                if (totalItemListSize == selectedCount) 1
                else if (totalItemListSize == unSelectCount) 0
                else -1,
                binding, model
            )

        } else if (regionGroup.contains(model.destination)) {
            // A region row follows the same rule over its resorts only. A null resortList gives a
            // total of 0, which counts as fully selected.
            val itemResortList = model.resortList
            val itemStr = model.destination
            val totalItemListSize = itemResortList?.size ?: 0
            var unSelectCount = 0
            var selectedCount = 0

            itemResortList?.forEach {
                if (resortGroup.contains(it)) {
                    selectedItems.add(it!!)
                    selectedCount += 1
                } else {
                    selectedItems.remove(it)
                    unSelectCount += 1
                }
            }
            when (
                if (totalItemListSize == selectedCount) 1
                else if (totalItemListSize == unSelectCount) 0
                else -1
            ) {
                1, -1 -> {
                    selectedItems.add(itemStr)
                    regionGroup.add(itemStr)
                }

                else -> {
                    selectedItems.remove(itemStr)
                    regionGroup.remove(itemStr)
                }
            }
            updateRowState(
                if (totalItemListSize == selectedCount) 1
                else if (totalItemListSize == unSelectCount) 0
                else -1,
                binding, model
            )

        } else if (resortGroup.contains(model.destination)) {
            // A resort row has no children, so it is simply checked when its name is in
            // resortGroup.
            binding.llRowListBackground.isSelected = true
            binding.checkboxAllRegion.setState(1, holidayTypeId)
            selectedItems.add(model.destination)
        } else {
            // The name is in none of the groups, so the row is shown unchecked without looking at
            // its children.
            binding.llRowListBackground.isSelected = false
            binding.checkboxAllRegion.setState(0, holidayTypeId)
            selectedItems.remove(model.destination)
        }
    }

    /**
     * Handles a tap on a row. The "All …" rows switch a whole category, and any other row switches
     * one item through updateSelection. Both paths end in updateAllSelection, which re-derives the
     * option names from regionGroup.
     */
    private fun selectAllDestination(model: AllDestinationModel) {
        if (defaultModels.contains(model)) {
            val type = model.type
            // Type 5 maps to beach and type 6 to city. Type 4, or any other value, maps to "All
            // destinations".
            val optionName = when (type) {
                5 -> "All beach destinations"
                6 -> "All city destinations"
                else -> "All destinations"
            }
            if (!destinationGroup.contains(optionName)) {
                destinationGroup.add(optionName)
                when (type) {
                    // For holiday types other than FCP, IndulgentEscapes and Vibe, selecting "All
                    // destinations" also marks both sub-options and adds every name from
                    // anywhereDestinations. For those three types it adds only the beach tree.
                    4 -> if (getHolidayType(holidayTypeId) != HolidayType.FCP &&
                        getHolidayType(holidayTypeId) != HolidayType.IndulgentEscapes &&
                        getHolidayType(holidayTypeId) != HolidayType.Vibe
                    ) {
                        destinationGroup.add("All beach destinations")
                        destinationGroup.add("All city destinations")
                        collectGroups(anywhereDestinations)
                    } else {
                        collectGroups(beachDestinations)
                    }

                    // Choosing a category also adds "All destinations". updateAllSelection then
                    // keeps it only while some regions are selected, which makes it partial rather
                    // than full.
                    5 -> {
                        destinationGroup.add("All destinations")
                        collectGroups(beachDestinations)
                    }

                    6 -> {
                        destinationGroup.add("All destinations")
                        collectGroups(cityDestinations)
                    }
                }
            } else {
                destinationGroup.remove(optionName)
                when (type) {
                    // Mirrors the selection branch: the three named holiday types remove only the
                    // beach tree, and the others also clear both sub-option names.
                    4 -> if (getHolidayType(holidayTypeId) == HolidayType.FCP ||
                        getHolidayType(holidayTypeId) == HolidayType.IndulgentEscapes ||
                        getHolidayType(holidayTypeId) == HolidayType.Vibe
                    ) {
                        removeDestinations("All destinations", beachDestinations)
                    } else {
                        destinationGroup.remove("All beach destinations")
                        destinationGroup.remove("All city destinations")
                        removeDestinations("All destinations", anywhereDestinations)
                    }

                    // The label is compared with each region's holidayType in removeDestinations.
                    // A destination that still has a selected non-Beach region keeps its name.
                    5 -> removeDestinations("Beach", beachDestinations)
                    6 -> removeDestinations("City", cityDestinations)
                }
            }
            // Option names removed above can come back here. Example: after deselecting beach
            // while a city region stays selected, the anywhere state is -1, so "All destinations"
            // is re-added.
            updateAllSelection()
            listener.refreshList()
            listener.sendTypeFilterPageViewEvent(
                when (model.type) {
                    4 -> "all_destinations"
                    5 -> "all_beach_destinations"
                    6 -> "all_city_destinations"
                    else -> ""
                }, "Click"
            )
            // Returning here means the "All …" rows never reach updateSelection or selectedItems
            // toggling.
            return
        }
        // Only a single selection is kept for this holiday type
        if (holidayTypeId == 2) {
            val size = selectedItems.size
            for (i in 0 until size) {
                updateSelection(false, model, selectedItems.elementAt(i))
            }
            selectedItems.clear()
            destinationGroup.clear()
            regionGroup.clear()
            resortGroup.clear()
            airportCodeGroup.clear()
            destinationAirportCodeMap.clear()
            holidayTypesGroup.clear()
        }
        // A row already in selectedItems is deselected and any other row is selected.
        // updateSelection brings the groups in line with that choice.
        if (!selectedItems.contains(model.destination)) {
            selectedItems.add(model.destination)
            updateSelection(true, model, model.destination)
        } else {
            selectedItems.remove(model.destination)
            updateSelection(false, model, model.destination)
        }
        updateAllSelection()
    }

    /**
     * Rebuilds the child lists of the synthetic rows from the category lists. checkStates reads
     * these lists to decide the tri-state of an "All …" row. Ids other than 1, 4, 5 and 8 leave
     * the lists as they are.
     */
    private fun updateDefaultDestinationItems() {
        val allDestinations =
            defaultModels.firstOrNull { it.type == 4 }
        val allBeachDestinations =
            defaultModels.firstOrNull { it.type == 5 }
        val allCityDestinations =
            defaultModels.firstOrNull { it.type == 6 }

        when (holidayTypeId) {
            1 -> {
                // A null type makes getRegionNames and getResortNames read the full
                // allDestinations list, not anywhereDestinations.
                allDestinations?.regionList = getRegionNames(null)
                allDestinations?.resortList = getResortNames(null)
                allBeachDestinations?.regionList = getRegionNames("Beach")
                allBeachDestinations?.resortList = getResortNames("Beach")
                allCityDestinations?.regionList = getRegionNames("City")
                allCityDestinations?.resortList = getResortNames("City")
            }

            4, 5, 8 -> {
                allDestinations?.regionList = getRegionNames("Beach")
            }
        }
    }

    /**
     * Walks the destination → region → resort tree and adds every name at each level to the
     * matching group.
     */
    private fun collectGroups(
        destinations: ArrayList<Destination>
    ) {
        destinations.forEach { destination ->
            destinationGroup.add(destination.name)
            destination.destinations.forEach { regionDestination ->
                regionGroup.add(regionDestination.name)
                regionDestination.destinations.forEach { resortDestination ->
                    resortGroup.add(resortDestination.name)
                }
            }
        }
    }

    /**
     * Derives a tri-state per category from regionGroup alone, so resorts have no effect here.
     * Example: all beach regions selected and one city region not gives anywhere -1, beach 1 and
     * city -1. All three names go into destinationGroup, and "All beach destinations" is reported.
     */
    private fun updateAllSelection() {
        val anywhereState = getSelectionState(anywhereDestinations)
        val cityState = getSelectionState(cityDestinations)
        val beachState = getSelectionState(beachDestinations)
        allOptionNames.forEach { destinationName ->
            val state = when (destinationName) {
                "All destinations" -> anywhereState
                "All city destinations" -> cityState
                "All beach destinations" -> beachState
                else -> anywhereState
            }

            when (state) {
                1, -1 -> destinationGroup.add(destinationName)
                0 -> destinationGroup.remove(destinationName)
            }
        }
        when {
            // Only a fully selected category is reported, checked in the order anywhere, beach,
            // city. If none is full, null is sent.
            anywhereState == 1 -> listener.setAllDestinationParams(
                "All destinations"
            )

            beachState == 1 -> listener.setAllDestinationParams(
                "All beach destinations"
            )

            cityState == 1 -> listener.setAllDestinationParams(
                "All city destinations"
            )

            else -> listener.setAllDestinationParams(null)
        }
    }

    /**
     * Clears the three name groups only. The airport-code groups, the map and holidayTypesGroup
     * are untouched, and selectedItems is re-synced when rows rebind.
     */
    fun clearAll() {
        destinationGroup.clear()
        regionGroup.clear()
        resortGroup.clear()
        notifyDataSetChanged()
    }

    /**
     * Empties only the visible rows. models is kept, so the next filter pass rebuilds the list.
     */
    fun clearList() {
        filteredModels.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return filteredModels.size
    }

    /**
     * Any value other than "Beach" or "City", including null, reads allDestinations. Duplicate
     * region names across destinations are all kept.
     */
    private fun getRegionNames(holidayType: String?): ArrayList<String> {
        val regionNames = arrayListOf<String>()
        val destinationList = when (holidayType) {
            "Beach" -> beachDestinations
            "City" -> cityDestinations
            else -> allDestinations
        }
        for (destination in destinationList) {
            for (region in destination.destinations) {
                regionNames.add(region.name)
            }
        }
        return regionNames
    }

    private fun getResortNames(holidayType: String?): ArrayList<String> {
        val resortNames = arrayListOf<String>()
        val destinationList = when (holidayType) {
            "Beach" -> beachDestinations
            "City" -> cityDestinations
            else -> allDestinations
        }
        for (destination in destinationList) {
            for (region in destination.destinations) {
                for (resort in region.destinations) {
                    resortNames.add(resort.name)
                }
            }
        }
        return resortNames
    }

    // 1 = all regions selected, 0 = none selected, -1 = partially selected
    private fun getSelectionState(destinations: ArrayList<Destination>): Int {
        // Counts regions only. An empty list gives 0 selected out of 0, which returns 0. Example:
        // 4 regions with 2 in regionGroup returns -1, and with all 4 it returns 1.
        var selectedCount = 0
        var totalCount = 0
        for (destination in destinations) {
            for (region in destination.destinations) {
                totalCount++
                if (regionGroup.contains(region.name)) {
                    selectedCount++
                }
            }
        }
        return when {
            selectedCount == 0 -> 0
            selectedCount == totalCount -> 1
            selectedCount > 0 && selectedCount < totalCount -> -1
            else -> 0
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(filteredModels[position], position)
    }

    /**
     * Selecting adds the item, its ancestors and the child names in the model's lists. Deselecting
     * removes the item and those children, then removes an ancestor only when none of its other
     * children is still selected. RESORT rows need non-null regionName and destinationName, and
     * REGION rows need destinationName, because of the !! calls.
     */
    private fun updateSelection(selected: Boolean, model: AllDestinationModel, itemStr: String) {
        val destinations = combinedDestinations
        val destinationGroup = destinationGroup
        val regionGroup = regionGroup
        val resortGroup = resortGroup
        val regionList = model.regionList
        val resortList = model.resortList

        if (selected) {
            when {
                RESORT == model.type -> {
                    resortGroup.add(itemStr)
                    regionGroup.add(model.regionName!!)
                    destinationGroup.add(model.destinationName!!)
                }

                REGION == model.type -> {

                    regionGroup.add(itemStr)
                    destinationGroup.add(model.destinationName!!)

                    if (!resortList.isNullOrEmpty())
                        resortList.forEach { resortGroup.add(it!!) }
                }

                DESTINATION == model.type -> {
                    destinationGroup.add(itemStr)

                    if (!regionList.isNullOrEmpty())
                        regionList.forEach { regionGroup.add(it!!) }
                    if (!resortList.isNullOrEmpty())
                        resortList.forEach { resortGroup.add(it!!) }
                }
            }

            // The preference makes this event fire once per selection run. bind resets the flag
            // when destinationGroup becomes empty, so the next first pick fires it again.
            if (!SharedPrefUtils.getPref("isFirstDestinationSelected", false)) {
                if (destinationGroup.isNotEmpty()) {
                    SharedPrefUtils.putPref("isFirstDestinationSelected", true)
                    listener.sendTypeFilterEvent(
                        CustomDestinationModel(
                            destinationGroup, regionGroup, resortGroup,
                            airportCodeGroup, destinationAirportCodeMap, holidayTypesGroup
                        ),
                        model.destination, searchQuery
                    )
                }
            }
        } else if (DESTINATION == model.type) {
            destinationGroup.remove(itemStr)

            if (!regionList.isNullOrEmpty())
                regionList.forEach { regionGroup.remove(it) }
            if (!resortList.isNullOrEmpty())
                resortList.forEach { resortGroup.remove(it) }

        } else if (REGION == model.type) {
            // After a region is removed, its destination stays in destinationGroup only if another
            // region of the same destination, matched by case-insensitive name, is still in
            // regionGroup.
            regionGroup.remove(itemStr)

            if (!resortList.isNullOrEmpty())
                resortList.forEach { resortGroup.remove(it) }

            var stillSelectedRegion = false
            for (destination in destinations) {
                if (destination.name.equals(model.destinationName!!, true)) {
                    for (region in destination.destinations) {
                        if (regionGroup.contains(region.name)) {
                            stillSelectedRegion = true
                            break
                        }
                    }
                    if (stillSelectedRegion) break
                }
            }
            if (!stillSelectedRegion)
                destinationGroup.remove(model.destinationName!!)

        } else if (RESORT == model.type) {
            resortGroup.remove(itemStr)
            // A resort name is also dropped from holidayTypesGroup, which the other branches never
            // touch.
            holidayTypesGroup.remove(itemStr)

            // Checks the other resorts of the same region. Example: region R has resorts A and B.
            // Removing A while B is selected leaves R and its destination untouched, but removing
            // both clears R, and then the destination too if it has no other selected region.
            var stillSelectedDestination = false

            for (destination in destinations) {
                if (destination.name.equals(model.destinationName!!, true)) {
                    for (region in destination.destinations) {
                        if (region.name.equals(model.regionName!!, true)) {
                            for (resort in region.destinations)
                                if (resortGroup.contains(resort.name))
                                    stillSelectedDestination = true
                        }

                        if (stillSelectedDestination)
                            break
                    }
                }
                if (stillSelectedDestination)
                    break
            }

            if (!stillSelectedDestination) {
                regionGroup.remove(model.regionName!!)

                var regionNotContain = false
                for (destination in destinations) {
                    if (destination.name.equals(model.destinationName!!, true)) {
                        for (dest in destination.destinations) {
                            if (regionGroup.contains(dest.name)) {
                                regionNotContain = true
                                break
                            }
                        }
                    }
                    if (regionNotContain) break
                }
                if (!regionNotContain)
                    destinationGroup.remove(model.destinationName!!)

            }
        }

    }

    /**
     * Removes each destination with all its regions and resorts. It then re-adds just the
     * destination name if the full list shows it has a region whose holidayType differs from the
     * label and which is still in regionGroup.
     */
    private fun removeDestinations(holidayType: String, destinations: ArrayList<Destination>) {
        destinations.forEach { destination ->
            destinationGroup.remove(destination.name)
            destination.destinations.forEach { region ->
                regionGroup.remove(region.name)
                if (region.destinations.size > 0) {
                    region.destinations.forEach { resort ->
                        resortGroup.remove(resort.name)
                    }
                }
            }
            // Keep the destination if a region of another holiday type is still selected
            allDestinations.forEach { allDestination ->
                if (allDestination.name == destination.name) {
                    allDestination.destinations.forEach {
                        if (it.holidayType != holidayType && regionGroup.contains(it.name))
                            destinationGroup.add(allDestination.name)
                    }
                }
            }
        }
    }

    /**
     * Applies a tri-state to the row. A partial row (-1) has an unselected background and a
     * partial checkbox but still counts in selectedItems.
     */
    private fun updateRowState(
        newState: Int,
        binding: HolidayRowRegionListItemBinding,
        model: AllDestinationModel
    ) {
        when (newState) {
            1 -> {
                binding.llRowListBackground.isSelected = true
                binding.checkboxAllRegion.setState(1, holidayTypeId)
                selectedItems.add(model.destination)
            }

            -1 -> {
                binding.llRowListBackground.isSelected = false
                binding.checkboxAllRegion.setState(-1, holidayTypeId)
                selectedItems.add(model.destination)
            }

            else -> {
                binding.llRowListBackground.isSelected = false
                binding.checkboxAllRegion.setState(0, holidayTypeId)
                selectedItems.remove(model.destination)
            }
        }
    }

    /**
     * Every row uses the same layout, so viewType is ignored.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<HolidayRowRegionListItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.holiday_row_region_list_item,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun getFilter(): Filter {

        // Android runs performFiltering on a worker thread and publishResults on the main thread.
        // Here the first of these also changes models and searchQuery and may send an analytics
        // event.
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence?): FilterResults {
                var results: MutableList<AllDestinationModel> = mutableListOf()
                val searchString = charSequence.toString()

                // Removing the default rows before re-inserting them stops them piling up over
                // repeated filter passes. Their positions and count follow holidayTypeId.
                models.removeAll(defaultModels)
                when (holidayTypeId) {
                    1 -> {
                        models.add(0, defaultModels[0])
                        models.add(1, defaultModels[1])
                        models.add(2, defaultModels[2])
                    }

                    4, 5, 8 -> models.add(0, defaultModels[0])
                }

                // An empty query shows every model, including any default rows just inserted.
                if (searchString.isEmpty()) {
                    searchQuery = ""
                    results = models.toMutableList()
                } else {
                    // Only the first character is changed, for example "paris" becomes "Paris".
                    // All matching below ignores case, so this affects highlighting and the query
                    // sent with events.
                    val updatedSearchString = if (searchString.isNotEmpty()) {
                        (if (searchString[0].isLowerCase()) searchString[0].titlecase(Locale.getDefault())
                        else searchString[0].toString()) +
                                searchString.substring(1)
                    } else searchString

                    searchQuery = updatedSearchString
                    val filteredList = arrayListOf<AllDestinationModel>()
                    // A query that is part of "Anywhere" or "Everywhere", such as "where", puts
                    // the "All destinations" row first, even though that row's own name does not
                    // contain the query.
                    if ("Anywhere".contains(updatedSearchString, true) ||
                        "Everywhere".contains(updatedSearchString, true)
                    ) {
                        filteredList.add(defaultModels[0])
                    }
                    // An exact query of "all", "all destinations", "anywhere" or "everywhere"
                    // sends a search event, except under holiday type id 2.
                    if (holidayTypeId != 2) {
                        if (searchQuery.lowercase(Locale.ROOT) == "All".lowercase(Locale.ROOT) ||
                            searchQuery.lowercase(Locale.ROOT) == "All destinations".lowercase(Locale.ROOT) ||
                            searchQuery.lowercase(Locale.ROOT) == "Anywhere".lowercase(Locale.ROOT) ||
                            searchQuery.lowercase(Locale.ROOT) == "Everywhere".lowercase(Locale.ROOT)
                        ) {
                            listener.sendTypeFilterPageViewEvent(
                                "destination_box_interaction", "Search"
                            )
                        }
                    }

                    // A row matches on destination or region first. destinationName is checked
                    // only when those fail, and regionName only when destinationName is null.
                    for (airportInfo in models) {
                        if (airportInfo.destination.contains(updatedSearchString, true) ||
                            airportInfo.destination.contains(
                                charSequence.toString().lowercase(Locale.ROOT), true
                            ) ||
                            airportInfo.region.contains(updatedSearchString, true) ||
                            airportInfo.region.contains(
                                charSequence.toString().lowercase(Locale.ROOT), true
                            )
                        ) {
                            filteredList.add(airportInfo)
                        } else if (airportInfo.destinationName != null) {
                            if (airportInfo.destinationName!!.contains(updatedSearchString, true) ||
                                airportInfo.destinationName!!.contains(
                                    charSequence.toString().lowercase(Locale.ROOT), true
                                )
                            ) {
                                filteredList.add(airportInfo)
                            }
                        } else if (airportInfo.regionName != null) {
                            if (airportInfo.regionName!!.contains(updatedSearchString, true) ||
                                airportInfo.regionName!!.contains(
                                    charSequence.toString().lowercase(Locale.ROOT), true
                                )
                            ) {
                                filteredList.add(airportInfo)
                            }
                        }
                    }

                    // Holiday type 2 keeps only City rows, without duplicates, added to
                    // a result list that starts empty.
                    when (holidayTypeId) {
                        2 -> {
                            filteredList.forEach { defaultModel ->
                                when {
                                    defaultModel.holidayType != "City" -> Unit
                                    results.contains(defaultModel) -> Unit
                                    else -> results.add(defaultModel)
                                }
                            }
                        }

                        else -> results = filteredList
                    }
                }
                val filterResults = FilterResults()
                filterResults.values = results
                return filterResults
            }

            /**
             * A null result leaves the previous filteredModels in place.
             */
            @Suppress("UNCHECKED_CAST")
            override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults?) {
                if (filterResults?.values != null) {
                    filteredModels = filterResults.values as MutableList<AllDestinationModel>
                }
                // filteredModels now holds the new results, so this flag describes them.
                val containsAllDestination = filteredModels.any {
                    it.type == 4
                }
                when {
                    // No rows: the listener is told and the count is 0. This branch does not call
                    // notifyDataSetChanged.
                    filteredModels.isEmpty() -> {
                        listener.updateQueryInfo()
                        optionalDestinationCount?.setDestinationCount(0)
                    }

                    // Example: the query "every" under holiday type id 4 leaves only the type 4
                    // row, so the count is 1 and the flag is true.
                    filteredModels.size == 1 && containsAllDestination -> {
                        optionalDestinationCount?.setDestinationCount(
                            filteredModels.size, containsAllDestination
                        )
                        notifyDataSetChanged()
                    }

                    else -> {
                        optionalDestinationCount?.setDestinationCount(filteredModels.size)
                        notifyDataSetChanged()
                    }
                }
            }
        }
    }

    /**
     * An inner class, so bind reads and changes the adapter's groups and calls its methods
     * directly.
     */
    inner class ViewHolder(val binding: HolidayRowRegionListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Colours and background come from the current holiday type before the text and state are
         * set.
         */
        fun bind(row: AllDestinationModel, position: Int) {
            binding.tvContent.setTextColor(
                ContextCompat.getColorStateList(
                    context, getHolidayType(holidayTypeId).deptDestNameTextColor
                )
            )
            binding.lblRegion.setTextColor(
                ContextCompat.getColorStateList(
                    context, getHolidayType(holidayTypeId).deptDestNameTextColor
                )
            )
            binding.llRowListBackground.background = ContextCompat.getDrawable(
                context, getHolidayType(holidayTypeId).radioBackgroundSelector
            )

            binding.tvContent.text = Utils.highlightSearchQuery(
                row.destination,
                searchQuery,
                binding.tvContent
            )
            // A row with a region shows "region, destinationName". A row whose destination equals
            // its destinationName keeps the label's space but hides it. Destination rows hide it
            // entirely.
            when {
                row.region.isNotEmpty() -> {
                    binding.lblRegion.visibility = View.VISIBLE
                    binding.lblRegion.text = Utils.highlightSearchQuery(
                        "${row.region}, ${row.destinationName}",
                        searchQuery,
                        binding.lblRegion
                    )
                }

                row.destination == row.destinationName -> binding.lblRegion.visibility = View.INVISIBLE
                DESTINATION == row.type -> binding.lblRegion.visibility = View.GONE

                else -> {
                    // The "All …" rows (types 4 to 6) hide the label. Other rows show
                    // destinationName, which must be non-null here.
                    binding.lblRegion.visibility =
                        if (row.type != 5 && row.type != 6 && row.type != 4) View.VISIBLE else View.GONE
                    binding.lblRegion.text = Utils.highlightSearchQuery(
                        row.destinationName!!,
                        searchQuery,
                        binding.lblRegion
                    )
                }
            }

            // Runs before checkStates because checkStates reads the default rows' child lists to
            // compute their tri-state.
            updateDefaultDestinationItems()
            checkStates(row, binding)

            // Redrawing the whole list rebinds every visible row, so every checkbox is recomputed
            // from the updated groups.
            binding.llRowListBackground.setOnClickListener {
                selectAllDestination(row)
                notifyDataSetChanged()
            }
            // The checkbox path also recomputes this row at once, before the full redraw.
            binding.checkboxAllRegion.setOnClickListener {
                selectAllDestination(row)
                checkStates(row, binding)
                notifyDataSetChanged()
            }

            Log.d(logTag, "ALL DestinationGroup :: $destinationGroup")
            Log.d(logTag, "ALL regionGroup :: $regionGroup")
            Log.d(logTag, "ALL resortGroup :: $resortGroup")
            // Resets the first-selection flag once nothing is selected, so updateSelection sends
            // the event again on the next pick.
            if (destinationGroup.isEmpty()) SharedPrefUtils.putPref("isFirstDestinationSelected", false)
            // The selection is saved on every bind, so a tap is saved when the rebind after
            // notifyDataSetChanged runs, not in the click handler.
            listener.saveSelection(
                CustomDestinationModel(
                    destinationGroup, regionGroup, resortGroup,
                    airportCodeGroup, destinationAirportCodeMap, holidayTypesGroup
                )
            )
            // The separator is hidden only under the last filtered row.
            binding.viewSeparator.visibility =
                if (position == filteredModels.size - 1) View.GONE else View.VISIBLE
        }

    }

}
