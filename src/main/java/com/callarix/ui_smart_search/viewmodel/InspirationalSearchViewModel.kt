/*
 * Turns a user's selections in an inspirational destination search into UI state: the destination
 * label for the search fields, the result info that starts a search, and the prepared filter
 * lists. updateSelectionFields sets inspirationalSearchFieldsModel and then publishes a copy to
 * fieldsState. performSearch collects destination ids and names and hands them to
 * applySelectedDestinationIds, which stores destinationInfo and publishes resultInfoState;
 * setDestinationInfoMakeSearchCall later clears that result's makeSearchCall flag. The last
 * applied filter is saved through airportsProvider as Gson JSON and read back.
 * applyFilterSelection refreshes the country, brand and season filters according to the last
 * header or tab used, then publishes the prepared list.
 */
package com.callarix.ui_smart_search.viewmodel

import com.google.gson.Gson
import com.callarix.block_common_models.DestinationsItem
import com.callarix.block_common_models.ISPFilterData
import com.callarix.block_common_models.ISPFilterItem
import com.callarix.block_common_models.ISPSearchFilter
import com.callarix.ui_smart_search.provider.AirportsDetailManager
import com.callarix.ui_smart_search.repo.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class InspirationalSearchViewModel() {
    suspend fun updateSelectionFields(
        selectedAreas: HashSet<String>,
        selectedDestinationsItems: HashSet<String>,
        selectedDestinationIds: HashSet<String>,
        holidayTypeName: String = "",
        isHeaderSelected: Boolean,
    ) {

        // All three conditions reduce to exactly one selected destination item, whatever the
        // number of areas, so that item becomes the label; for example items {"X"} with areas
        // {"A","B"} gives "X".
        inspirationalSearchFieldsModel = if (
            // Destinations
            (selectedDestinationsItems.size == 1 && selectedAreas.size == 0)
            // Destination & Route
            || (selectedDestinationsItems.size == 1 && selectedAreas.size == 1)
            // Destinations + Routes
            || (selectedDestinationsItems.size == 1 && selectedAreas.size > 1)
        ) {
            inspirationalSearchFieldsModel.copy(
                defaultDestination = selectedDestinationsItems.elementAt(index = 0)
            )
        } else if (selectedDestinationIds.size == 1 &&
            AirportsDetailManager.isAllRegionSelected(
                departureCode = selectedDestinationIds.elementAt(index = 0),
                destinationCode = selectedDestinationsItems,
                holidayTypeName = holidayTypeName,
                isHeaderSelected = isHeaderSelected
            )
        ) {
            // Whole region selected
            inspirationalSearchFieldsModel.copy(
                defaultDestination = selectedDestinationIds.elementAt(index = 0)
            )
        } else {
            // Number of selected destinations
            inspirationalSearchFieldsModel.copy(
                defaultDestination = when {
                    // If neither earlier branch matches, three items give "3 destinations
                    // selected" and an empty set gives an empty label.
                    selectedDestinationsItems.isNotEmpty() -> "${selectedDestinationsItems.size} destinations selected"
                    else -> ""
                }
            )
        }
        // The field is assigned before publishing, and the state receives a separate copy of it.
        fieldsState.value = inspirationalSearchFieldsModel.copy()

    }

    /**
     * Looks up selectedId in mainAreaDestination, then searches the list stored under that id (or
     * the main list) for the first item whose children contain selectedId; returns null if the id
     * is unknown or no such item is found.
     */
    fun findDestinationParent(selectedId: String): ParentDestinationsItem? {
        // Find the destination by ID in the main destination list
        val selectedDestination =
            mainAreaDestination.find { destination -> destination.id == selectedId }

        // If the destination is not found, return null
        val destination = selectedDestination ?: return null

        // Retrieve the destination list by ID; if null, fall back to the main list
        val destinationList = mainDestinationListById[destination.id] ?: mainAreaDestination
        // If the destination list is not empty, filter for valid parent destinations
        if (destinationList.isNotEmpty()) {
            // Filter for valid parent destinations
            return destinationList.find { destinationItem ->
                !destinationItem.children.isNullOrEmpty() && destinationItem.children?.find { it?.id == selectedId } != null
            }
        }

        // Return null if the destination list is empty
        return null
    }


    fun saveLastFilterAppliedData(selectedItems: MutableList<ISPFilterItem>) {
        // currentTab is passed in two argument positions; the selected items and
        // destinationIdsByDuration are saved with it as one JSON string.
        val ispLastFilterApplied =
            ISPLastFilterAppliedData(currentTab, selectedItems, currentTab, destinationIdsByDuration)
        airportsProvider.saveLastFilterAppliedData(
            gson.toJson(ispLastFilterApplied)
        )
    }

    fun getLastFilterAppliedData(): ArrayList<ISPFilterData>? {
        val list = airportsProvider.getLastFilterAppliedData()
        // Only the first component of the provider's result is parsed; null JSON makes Gson return
        // null, and the method then returns null.
        val ispLastFilterApplied = gson.fromJson(list.first, ISPLastFilterAppliedData::class.java)
        return ispLastFilterApplied?.iSPSearchFilterList
    }

    suspend fun applyAreaSelection(
        selectedAreas: HashSet<String>,
        subfilterSelectedDestinations: HashSet<String>,
        lastFilterName: String?,
    ) {
        // Passing empty destination ids means the whole-region branch of updateSelectionFields can
        // never match here; isHeaderSelected is true only when the last filter name is
        // "Destination".
        updateSelectionFields(
            selectedAreas = selectedAreas,
            selectedDestinationsItems = subfilterSelectedDestinations,
            selectedDestinationIds = HashSet(0),
            isHeaderSelected = lastFilterName == "Destination"
        )
    }

    suspend fun performSearch(
        selectedDestinationsWithParent: HashMap<String, ResultInfoItem>,
        selectedAreas: HashSet<String>,
        subfilterSelectedDestinations: HashSet<String>,
        subfilterSelectedDestinationsPosition: java.util.ArrayList<Int>,
    ): String {

        // When passenger data exists, a missing infantsCount is set to 0 before it is combined
        // with inspirationalSearchDataModel.
        passengerRepo.getPassengerData()?.let { passengerData ->
            if (passengerData.infantsCount == null) {
                passengerData.infantsCount = 0
            }
            inspirationalSearchDataModel of passengerData
        }

        // This local shadows the member of the same name, and null falls back to "surprise me",
        // which is also the return value.
        val nameOfDestination = nameOfDestination ?: "surprise me"
        val ids = ArrayList<String>(0)
        // With any selection, names come from destinationList at the given positions; otherwise
        // they come from every entry of mainAreaDestination. Each mapId is added to ids only once,
        // in first-seen order, and a missing entry adds "" once.
        val names = if ((subfilterSelectedDestinations.isNotEmpty() || selectedDestinationsWithParent.isNotEmpty())) {
            subfilterSelectedDestinationsPosition.map {
                if(ids.contains(destinationList?.get(it)?.mapId).not()){
                    ids.add(destinationList?.get(it)?.mapId ?: "")
                }
                destinationList?.get(it)?.areaName } as ArrayList<String>
        }else {
            mainAreaDestination.map { item-> if(ids.contains(item.mapId).not()){
                ids.add(item.mapId)
            }
                item.areaName } as ArrayList<String>
            }
        // When a selection exists but the count of subfilter destinations differs from the count
        // of names, every name becomes "Area"; for example three positions with two subfilter
        // destinations give ["Area","Area","Area"].
        val updatedNames = if ((subfilterSelectedDestinations.isNotEmpty() || selectedDestinationsWithParent.isNotEmpty()) && subfilterSelectedDestinations.size != names.size) {
            names.map {
                it?.replace(it,"Area")
            }
        }else{
            names
        }

        // The names are joined with commas and wrapped in double quotes, so ["Area","Area"] is
        // passed as "Area,Area" with the quotes included.
        val resultInfo = applySelectedDestinationIds(
            selectedAreas = selectedAreas,
            selectedDestinationIds = ids,
            nameOfDestination = nameOfDestination,
            updatedNames = "\""+updatedNames.joinToString(",")+"\"" ,
        )
        // resultInfoState is set again with the same content that applySelectedDestinationIds has
        // already published.
        resultInfoState.value = resultInfo.copy()

        return nameOfDestination
    }

    private suspend fun applySelectedDestinationIds(
        selectedAreas: HashSet<String>,
        selectedDestinationIds: List<String>,
        nameOfDestination: String,
        updatedNames: String
    ): ResultInfoItem {
        // Clears the subfilter destination field. The new result always requests a search, and it
        // marks a selection as present when there are any areas or any ids.
        subfilterSelectedDestinations = HashSet(0)
        val resultInfo = ResultInfoItem(
                nameOfDestination = nameOfDestination,
                makeSearchCall = true,
                isSelectionPresent = selectedAreas.isNotEmpty()
                        || selectedDestinationIds.isNotEmpty(),
            updatedNames = updatedNames
        )
        destinationInfo = resultInfo.copy()
        resultInfoState.value = resultInfo.copy()

        return resultInfo
    }

    fun setDestinationInfoMakeSearchCall(flag: Boolean) {
        // Only true has an effect: the stored result is marked as no longer needing a search and
        // republished; false leaves everything unchanged.
        if (flag) {
            destinationInfo = destinationInfo.copy(makeSearchCall = false)
            resultInfoState.value = destinationInfo.copy()
        }
    }

    suspend fun applyFilterSelection(
        lastFilterOnTap: String,
        ispFilterData: List<ISPFilterData>?,
        isHeaderSelected: Boolean,
        lastFilterOnTabName: String?,
        lastFilterName: String?,
        lastFilterAppliedDestination: ArrayList<DestinationsItem>?,
        isBackPressed: Boolean,
        isPopBackStack: Boolean
    ) {
        // The tapped filter is parsed even when ispFilterData is given, because the season update
        // below still uses it.
        val ispSearchFilter = Gson().fromJson(
            lastFilterOnTap,
            ISPSearchFilter::class.java
        )
        // Filter data passed in by the caller takes precedence over the list parsed from the
        // tapped filter.
        val iSPSearchFilterList = ispFilterData?: ispSearchFilter.ispSearchFilterList
        // With a header selected, that header's own dimension is rebuilt from
        // mainIspDestinationList and the other dimension from the last applied destinations.
        if (isHeaderSelected && lastFilterName == "Holiday type") {
           updateFilterDataByBrand(mainIspDestinationList, iSPSearchFilterList)
            updateFilterDataByCountry(lastFilterAppliedDestination, iSPSearchFilterList)
        } else if (isHeaderSelected && lastFilterName == "Destination") {
            updateFilterDataByCountry(mainIspDestinationList, iSPSearchFilterList)
            updateFilterDataByBrand(lastFilterAppliedDestination, iSPSearchFilterList)

        } else {
            // Otherwise the country filter is skipped when the last tab was Destination, unless
            // back was pressed, and the brand filter is skipped when the last tab was Holiday
            // type.
            if (lastFilterOnTabName != "Destination" || isBackPressed) {
                updateFilterDataByCountry(lastFilterAppliedDestination, iSPSearchFilterList)
            }


            if (lastFilterOnTabName != "Holiday type"
            ) {
                updateFilterDataByBrand(lastFilterAppliedDestination, iSPSearchFilterList)
            }
        }
        // Season sets are reset and rebuilt for every tab except "When are you going?";
        // isPopBackStack, not isBackPressed, is passed as the back-press flag.
        if (lastFilterOnTabName != "When are you going?") {
            resetSeasonSets()
            updateFilterDataBySeason(
                ispSearchFilter,
                lastFilterAppliedDestination = lastFilterAppliedDestination,
                ispFilterData,
                isBackPressed = isPopBackStack
            )
        }
        ispFilterPreparedList = iSPSearchFilterList
        // A null or empty ispFilterData goes to the else branch and is published as
        // Resource.Success; otherwise the list goes to ispFilterDataOnSelection.
        if (ispFilterData!=null && ispFilterData.isNotEmpty()) {
            if (lastFilterAppliedDestination!=null && lastFilterAppliedDestination.isNotEmpty()){
                destListOnFilterSelection = ArrayList(lastFilterAppliedDestination)
            }
            if (isBackPressed) {
               // The destination list is re-sorted and filtered only on back press, after
               // destListOnFilterSelection may have been replaced above.
               sortAndFilterDestinationList(true)
            }
            // This value is assigned on the Main dispatcher, while the else branch assigns on the
            // current dispatcher.
            withContext(Dispatchers.Main) {
                ispFilterDataOnSelection.value = ispFilterPreparedList
            }

        } else {
            _ispFilterMaterialData.value = Resource.Success(ispFilterPreparedList)
        }
    }


}
