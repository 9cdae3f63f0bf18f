/*
 * Runs a RecyclerView destination picker with these row types: countries (1), their regions (2)
 * and resorts (3), the "All destinations", "All beach destinations" and "All city destinations"
 * rows (4, 5, 6), a popular destinations carousel (7) and an ISP touch point (8). The selection is
 * held in three name sets, for destinations, regions and resorts, taken from the DestinationData
 * passed in. Click handlers toggle names in these sets, updateAllDestinationParams recomputes the
 * All names, and triggerRefresh asks the host to redraw. Each bind works out a tri-state checkbox
 * (1 full, 0 none, -1 partial), may correct the parent's membership, and reports the whole
 * selection through saveSelection. Expanding inserts child rows into rowModels right below a row
 * and collapsing removes them, while carousel picks flow back through syncMainDestinationList.
 */
package com.callarix.ui_smart_search.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.UnderlineSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.bumptech.glide.Glide
import com.callarix.block_common_models.CustomDestinationModel
import com.callarix.block_common_models.DestinationRowModel
import com.callarix.block_common_models.ISPContentDetails
import com.callarix.block_common_models.ItemExperience
import com.callarix.block_common_models.flight.resources.Destination
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.theme.HolidayType
import com.callarix.theme.getHolidayType
import com.callarix.ui_smart_search.R
import com.callarix.ui_smart_search.analytics.SearchAnalytics
import com.callarix.ui_smart_search.analytics.SearchAnalyticsHelper
import com.callarix.ui_smart_search.databinding.FragmentRegionListItemBinding
import com.callarix.ui_smart_search.databinding.FragmentResortListItemBinding
import com.callarix.ui_smart_search.databinding.LayoutIspTouchPointBinding
import com.callarix.ui_smart_search.databinding.PopularDestinationsRecyclerViewLayoutBinding
import com.callarix.ui_smart_search.databinding.RowSelectDestinationCheckedListItemBinding
import com.callarix.ui_smart_search.listener.KeyboardListener
import com.callarix.ui_smart_search.model.DestinationData
import com.callarix.ui_smart_search.provider.AirportsDetailManager
import com.callarix.ui_smart_search.provider.SearchDataManager
import java.util.Locale

/**
 * rowModels is the visible row list, and expand and collapse insert into and remove from this same
 * list object. Positions of later rows therefore shift after each of those calls.
 */
class SelectDestinationAdapter(
    val context: Context,
    private val rowModels: MutableList<DestinationRowModel>,
    var adapterListener: AdapterListener,
    selectedDestinationData: DestinationData,
    val allDestinationList: ArrayList<Destination>,
    private val layoutInflater: LayoutInflater = LayoutInflater.from(context),
    val keyboardListener: KeyboardListener,
    val ispListener: ISPListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val logTag = SelectDestinationAdapter::class.java.name
    private var isExpanding = false
    /**
     * The selection is kept by name only, so two regions or two resorts with the same name, even
     * in different countries, are selected and cleared together.
     */
    private val destinationGroup = selectedDestinationData.destinationGroup
    private val regionGroup = selectedDestinationData.regionGroup
    private val resortGroup = selectedDestinationData.resortGroup
    private val holidayTypesGroup = selectedDestinationData.holidayTypesGroup

    /**
     * In this class the airport code group and map are only passed on unchanged through
     * saveSelection.
     */
    private val airportCodeGroup = selectedDestinationData.airportCodeGroup
    private val destinationAirportCodeMap = selectedDestinationData.destinationAirportCodeMap

    /**
     * Holds the names of regions and resorts that expand has inserted as rows. expand skips names
     * already here, so a second expand adds no duplicates, and collapse takes out the names of the
     * rows it removes.
     */
    private val expandedRegions = HashSet<String>()
    private val expandedResorts = HashSet<String>()

    /**
     * The beach, city and all slices of allDestinationList are filtered by AirportsDetailManager
     * with the labels shown, once, when the adapter is built.
     */
    private val beachDestinations =
        AirportsDetailManager.getDestinationByType("Beach", allDestinationList)
    private val cityDestinations =
        AirportsDetailManager.getDestinationByType("City", allDestinationList)
    /**
     * This is a var because selectAllDestinations replaces it with beachDestinations when the FCP
     * type selects All destinations. From then on every use of allDestinations, including
     * updateAllDestinationParams and the type 4 checkbox state, works on the beach list.
     */
    private var allDestinations =
        AirportsDetailManager.getDestinationByType("All destinations", allDestinationList)
    /**
     * These are the All names that updateAllDestinationParams keeps in sync with the region
     * selection. The set is mutable because that method drops the beach name for good under the
     * FCP brand.
     */
    private val allDestinationNames =
        hashSetOf("All destinations", "All beach destinations", "All city destinations")
    private val popularExperiences = ArrayList<ItemExperience>()
    private var popularTitle: String? = ""
    /**
     * Records the carousel positions reported by onPopularDestinationSelected. The set is handed
     * to each new PopularDestinationsAdapter through addList.
     */
    private val selectedPositions = mutableSetOf<Int>()
    /**
     * Holds the full country, region and resort tree, flattened once in init.
     * syncMainDestinationList walks this list instead of rowModels, so rows that are collapsed are
     * synced as well.
     */
    private val rowList: ArrayList<DestinationRowModel>
    /**
     * Read from preferences once, with 1 as the default. Theming and the FCP checks in this
     * adapter use this value for its whole lifetime.
     */
    val currentHolidayType = SharedPrefUtils.getPref("HolidayType", 1)
    private val searchAnalyticsHelper: SearchAnalyticsHelper = SearchAnalyticsHelper()

    /**
     * Exposes the helper only through the SearchAnalytics type.
     */
    fun getSearchAnalytics(): SearchAnalytics {
        return searchAnalyticsHelper
    }

    /**
     * Adds every country, region and resort name of the given trees to the three sets. It only
     * changes the sets and leaves the isRegionState and isResortState fields, which row clicks
     * write, as they are.
     */
    private fun addDestinationsToSelection(destinations: ArrayList<Destination>) {
        destinations.forEach { destination ->
            destinationGroup.add(destination.name)
            destination.destinations.forEach { level ->
                regionGroup.add(level.name)
                level.destinations.forEach { resort ->
                    resortGroup.add(resort.name)
                }
            }
        }
    }

    init {
        // Builds the rows depth first in the list's own order: each country is followed by its
        // regions, and each region by its resorts. For country X with region R1 (resorts a and b)
        // and region R2 (no resorts) this gives X(1), R1(2), a(3), b(3), R2(2).
        val list = ArrayList<DestinationRowModel>()
        allDestinationList.forEach { country ->
            list.add(DestinationRowModel(1, country))
            country.destinations.forEach { region ->
                list.add(DestinationRowModel(2, region, parentName = country.name))
                region.destinations.forEach { resort ->
                    list.add(
                        DestinationRowModel(
                            3,
                            resort,
                            parentName = region.name,
                            superParentName = country.name
                        )
                    )
                }
            }
        }
        rowList = list
    }

    /**
     * Removes the rows that follow a country or region row. Each removal shifts the next row into
     * nextIndex, so the index stays fixed and the loop stops at the next row of the same or a
     * higher level, or at the end. For a country at 0 followed by R1, a, b, R2 and country Y, four
     * removals leave the country directly above Y.
     */
    private fun collapse(position: Int) {
        val model = rowModels[position]
        val nextIndex = position + 1
        when (model.type) {
            1 -> {
                // A country stops only at the next country row. Every pass also drops the
                // country's region names from expandedRegions, so a later expand can insert those
                // regions again.
                while (nextIndex != rowModels.size && rowModels[nextIndex].type != 1) {
                    model.destination.destinations.forEach { region ->
                        if (expandedRegions.contains(region.name)) {
                            Log.d(logTag, "items region ${region.name}")
                            expandedRegions.remove(region.name)
                        }
                    }
                    rowModels.removeAt(nextIndex)
                }
                // triggerRefresh runs only when one of the two branches ran; for any other row
                // type, collapse just resets isExpanding.
                adapterListener.triggerRefresh()
            }

            2 -> {
                // A region stops at the next country or region row, so only its resort rows are
                // removed, and their names leave expandedResorts.
                while (nextIndex != rowModels.size && rowModels[nextIndex].type != 1 && rowModels[nextIndex].type != 2) {
                    model.region.destinations.forEach { resort ->
                        if (expandedResorts.contains(resort.name)) {
                            expandedResorts.remove(resort.name)
                        }
                    }
                    rowModels.removeAt(nextIndex)
                }
                adapterListener.triggerRefresh()
            }
        }
        isExpanding = false
    }

    /**
     * Inserts a row's children directly under it in case-insensitive name order. addIndex moves
     * one step past each inserted row so the siblings keep that order. For a region at 4 with
     * resorts c, A and b, the rows become A at 5, b at 6 and c at 7.
     */
    private fun expand(position: Int) {
        var addIndex = position
        val currentModel = rowModels[addIndex]
        when (currentModel.type) {
            1 -> {
                val list =
                    currentModel.destination.destinations.sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER) { it.name })
                list.forEach { region ->
                    if (!expandedRegions.contains(region.name)) {
                        // Only regions whose airport code, lowercased with Locale.ROOT, appears in
                        // relatedDestinationCodes are inserted. The !! requires that list to be
                        // set before any country row expands. The country branch does not call
                        // triggerRefresh itself.
                        if (SearchDataManager.recentSearchData.relatedDestinationCodes!!.contains(
                                region.airportCode.lowercase(
                                    Locale.ROOT
                                )
                            )
                        ) {
                            addIndex++
                            val regionModel = DestinationRowModel(
                                2,
                                region,
                                parentName = currentModel.destination.name
                            )
                            rowModels.add(addIndex, regionModel)
                            Log.d(logTag, "items region ${region.name}")
                            expandedRegions.add(region.name)
                        }
                    }
                }
            }

            2 -> {
                val list =
                    currentModel.region.destinations.sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER) { it.name })
                list.forEach { resort ->
                    if (!expandedResorts.contains(resort.name)) {
                        addIndex++
                        val resortModel = DestinationRowModel(
                            3,
                            resort,
                            parentName = currentModel.region.name,
                            superParentName = currentModel.parentName
                        )
                        rowModels.add(addIndex, resortModel)
                        Log.d(logTag, "items resort ${resort.name}")
                        expandedResorts.add(resort.name)
                    }
                }
                adapterListener.triggerRefresh()
            }
        }
        isExpanding = false
    }

    /**
     * Maps the All row types to their labels: 5 gives beach, 6 gives city, and any other value,
     * including 4, gives All destinations.
     */
    internal fun getAllDestinationName(type: Int): String {
        return when (type) {
            5 -> "All beach destinations"
            6 -> "All city destinations"
            else -> "All destinations"
        }
    }

    /**
     * Returns 1 when the destination and all its regions and resorts are selected,
     * 0 when none is selected and -1 otherwise; keeps the destination selection in sync.
     */
    private fun getSubLevelCheckedState(destinationRowModel: DestinationRowModel): Int {
        // countTotalRegion counts the regions plus all their resorts. Every region and resort adds
        // to exactly one counter below: countRemovedRegion when it is selected and
        // countRemovedResort when it is not.
        var countTotalRegion =
            destinationRowModel.destination.destinations.size
        destinationRowModel.destination.destinations.forEach {
            countTotalRegion += it.destinations.size
        }
        var countRemovedRegion = 0
        var countRemovedResort = 0
        destinationRowModel.destination.destinations.forEach {
            if (regionGroup.contains(it.name)) {
                countRemovedRegion++
            } else {
                countRemovedResort++
            }
            it.destinations.forEach { resort ->
                if (resortGroup.contains(resort.name)) {
                    countRemovedRegion++
                } else {
                    countRemovedResort++
                }
            }
        }
        // For 2 regions holding 3 resorts the total is 5. With both regions and one resort
        // selected there are 3 selected and 2 unselected, so the state is -1. A country with no
        // regions gives 0 == 0 and counts as full.
        var status = -1
        if (countTotalRegion == countRemovedRegion) {
            status = 1
        } else if (countTotalRegion == countRemovedResort) {
            status = 0
        }
        // Partial and full keep the country in destinationGroup, and only an empty country is
        // removed, so binding a country row can change the selection.
        if (status == -1 || status == 1) {
            destinationGroup.add(destinationRowModel.destination.name)
        } else {
            destinationGroup.remove(destinationRowModel.destination.name)
        }
        return status
    }

    /**
     * Types other than 5 and 6 use allDestinations, which may already have been replaced by the
     * beach list.
     */
    private fun getSubLevelForAllDestination(destinationRowModel: DestinationRowModel): Int {
        return when (destinationRowModel.type) {
            5 -> computeDestinationCheckedState(beachDestinations)
            6 -> computeDestinationCheckedState(cityDestinations)
            else -> computeDestinationCheckedState(allDestinations)
        }
    }

    /**
     * Returns 1 when all resorts of the region are selected, 0 when none is selected
     * and -1 otherwise; keeps the region selection in sync.
     */
    private fun getSubLevelResortCheckedState(regionRowModel: DestinationRowModel): Int {
        // For 3 resorts with 2 selected, there are 2 selected and 1 unselected, giving -1. A
        // region without resorts gives 0 == 0 and counts as full, so it stays in regionGroup.
        val regionName = regionRowModel.region.name
        val countTotalResort = regionRowModel.region.destinations.size
        var countRemovedResort = 0
        var countResort = 0
        regionRowModel.region.destinations.forEach {
            if (resortGroup.contains(it.name)) {
                countRemovedResort++
            } else {
                countResort++
            }
        }

        var status = -1
        if (countTotalResort == countRemovedResort) {
            status = 1
        } else if (countTotalResort == countResort) {
            status = 0
        }
        if (status == -1 || status == 1) {
            regionGroup.add(regionName)
        } else {
            regionGroup.remove(regionName)
        }
        return status
    }

    /**
     * Deselects the regions of the given destination that have resorts but none of them selected.
     */
    private fun reIterateSubLevelCheck(destinationName: String, destinationList: ArrayList<Destination>) {
        // Only the first country with the given name is checked; the loop breaks after handling
        // it.
        val iterator = destinationList.iterator()
        while (iterator.hasNext()) {
            val destination = iterator.next()
            if (destination.name == destinationName) {
                destination.destinations.forEach {
                    if (regionGroup.contains(it.name)) {
                        // hasDisabledRegion is true when one of the region's resorts is selected
                        // or when the region has no resorts. Only a selected region that has
                        // resorts, none of them selected, is removed from regionGroup.
                        var hasDisabledRegion =
                            it.destinations.any { resort -> resortGroup.contains(resort.name) }
                        if (it.destinations.isEmpty())
                            hasDisabledRegion = true

                        if (!hasDisabledRegion)
                            regionGroup.remove(it.name)
                    }
                }
                break
            }
        }
    }

    /**
     * Toggles an All row by its type (4 all, 5 beach, 6 city), and the row's own name in
     * destinationGroup decides the direction. Afterwards updateAllDestinationParams recomputes
     * every All name from the region states, so names added or removed here can be overwritten.
     */
    internal fun selectAllDestinations(type: Int) {
        val allDestinationName = getAllDestinationName(type)
        if (!destinationGroup.contains(allDestinationName)) {
            destinationGroup.add(allDestinationName)
            when (type) {
                4 -> {
                    // Under FCP the all row stands for the beach list only. allDestinations is
                    // replaced by beachDestinations and only the beach trees are selected.
                    if (getHolidayType(currentHolidayType) == HolidayType.FCP) {
                        destinationGroup.add("All destinations")
                        allDestinations = beachDestinations
                        addDestinationsToSelection(beachDestinations)
                    } else {
                        // Otherwise, selecting all also marks the beach and city rows and adds
                        // every name of the full list.
                        destinationGroup.add("All beach destinations")
                        destinationGroup.add("All city destinations")
                        addDestinationsToSelection(allDestinations)
                    }
                }

                // Selecting beach or city adds All destinations too. updateAllDestinationParams
                // keeps that name only while at least one region of allDestinations is selected.
                5 -> {
                    destinationGroup.add("All destinations")
                    addDestinationsToSelection(beachDestinations)
                }

                6 -> {
                    destinationGroup.add("All destinations")
                    addDestinationsToSelection(cityDestinations)
                }
            }
        } else {
            // Deselecting removes the row's name and then the names of the matching trees through
            // deselectDestinations. The label passed there is what that method compares region
            // holidayType values against.
            destinationGroup.remove(allDestinationName)
            when (type) {
                4 -> {
                    if (getHolidayType(currentHolidayType) == HolidayType.FCP) {
                        destinationGroup.remove("All beach destinations")
                        deselectDestinations("All destinations", allDestinations)
                    } else {
                        destinationGroup.remove("All beach destinations")
                        destinationGroup.remove("All city destinations")
                        deselectDestinations("All destinations", allDestinations)
                    }
                }

                5 -> deselectDestinations("Beach", beachDestinations)
                6 -> deselectDestinations("City", cityDestinations)
            }
        }
        // Recalculation has to follow the set changes, and triggerRefresh comes last so that the
        // redraw sees the final sets.
        updateAllDestinationParams()
        adapterListener.triggerRefresh()
    }

    /**
     * Toggles a country together with all its regions and resorts. It also writes isRegionState
     * and isResortState as 1 or 0 on the models and sets the row background's selected state at
     * once.
     */
    private fun selectDestination(destinationRowModel: DestinationRowModel, holder: DestinationViewHolder) {
        if (!destinationGroup.contains(destinationRowModel.destination.name)) {
            destinationGroup.add(destinationRowModel.destination.name)
            holder.rowSelectDestinationCheckedListItemBinding.rlRowListBackground.isSelected = true
            destinationRowModel.isChecked = true
            destinationRowModel.destination.destinations.forEach { region ->
                region.isRegionState = 1
                regionGroup.add(region.name)
                region.destinations.forEach { resort ->
                    resort.isResortState = 1
                    resortGroup.add(resort.name)
                }
            }
            // The event carries every selected region name joined by a pipe character, not just
            // this country's regions, plus the total resort count. For example, regions {A, B} and
            // 5 resorts give A|B and 5_resorts_Selected, and NULL is sent when no resort is
            // selected.
            adapterListener.sendAnalyticsEvent(
                TextUtils.join("|", regionGroup),
                true,
                "region,area",
                if (resortGroup.isNotEmpty()) "${resortGroup.size}_resorts_Selected" else "NULL"
            )
        } else {
            destinationGroup.remove(destinationRowModel.destination.name)
            holder.rowSelectDestinationCheckedListItemBinding.rlRowListBackground.isSelected = false
            // The region names are captured before removal so that the deselect event still lists
            // the regions being cleared. The resort count, by contrast, is taken after removal.
            val regions = TextUtils.join("|", regionGroup)
            destinationRowModel.isChecked = false
            destinationRowModel.destination.destinations.forEach { region ->
                region.isRegionState = 0
                regionGroup.remove(region.name)
                region.destinations.forEach { resort ->
                    resort.isResortState = 0
                    resortGroup.remove(resort.name)
                }
            }
            adapterListener.sendAnalyticsEvent(
                regions,
                false,
                "region,area",
                if (resortGroup.isNotEmpty()) "${resortGroup.size}_resorts_Deselected" else "NULL"
            )
        }
        updateAllDestinationParams()
        adapterListener.triggerRefresh()
    }

    /**
     * Selecting a region also adds its country, which requires parentName on region rows.
     * Deselecting leaves the country in destinationGroup until its row binds and
     * getSubLevelCheckedState corrects it. The event reports this region's own resort count.
     */
    private fun selectRegion(regionRowModel: DestinationRowModel, holder: RegionViewHolder) {
        if (!regionGroup.contains(regionRowModel.region.name)) {
            regionGroup.add(regionRowModel.region.name)
            holder.fragmentRegionListItemBinding.llRowListBackground.isSelected = true
            regionRowModel.isChecked = true
            regionRowModel.region.isRegionState = 1
            destinationGroup.add(regionRowModel.parentName!!)
            regionRowModel.region.destinations.forEach { resort ->
                resort.isResortState = 1
                resortGroup.add(resort.name)
            }
            adapterListener.sendAnalyticsEvent(
                regionRowModel.region.name,
                true,
                "Region",
                if (regionRowModel.region.destinations.isNotEmpty())
                    "${regionRowModel.region.destinations.size}_resorts_Selected"
                else "NULL"
            )
        } else {
            regionGroup.remove(regionRowModel.region.name)
            holder.fragmentRegionListItemBinding.llRowListBackground.isSelected = false
            regionRowModel.isChecked = false
            regionRowModel.region.isRegionState = 0
            regionRowModel.region.destinations.forEach { resort ->
                resort.isResortState = 0
                resortGroup.remove(resort.name)
            }
            adapterListener.sendAnalyticsEvent(
                regionRowModel.region.name,
                false,
                "Region",
                if (regionRowModel.region.destinations.isNotEmpty())
                    "${regionRowModel.region.destinations.size}_resorts_Deselected"
                else "NULL"
            )
        }
        updateAllDestinationParams()
        adapterListener.triggerRefresh()
    }

    /**
     * Selecting a resort also adds its region and country. Deselecting removes only the resort,
     * and the parents stay until their rows bind and the sub-level checks drop them. No analytics
     * event is sent for resorts.
     */
    private fun selectResort(resortRowModel: DestinationRowModel, holder: ResortViewHolder) {
        if (!resortGroup.contains(resortRowModel.resort.name)) {
            resortGroup.add(resortRowModel.resort.name)
            holder.fragmentResortListItemBinding.llRowListBackground.isSelected = true
            resortRowModel.isChecked = true
            resortRowModel.resort.isResortState = 1
            regionGroup.add(resortRowModel.parentName!!)
            destinationGroup.add(resortRowModel.superParentName!!)
        } else {
            resortGroup.remove(resortRowModel.resort.name)
            holder.fragmentResortListItemBinding.llRowListBackground.isSelected = false
            resortRowModel.isChecked = false
            resortRowModel.resort.isResortState = 0
        }
        updateAllDestinationParams()
        adapterListener.triggerRefresh()
    }

    /**
     * The All names follow the region selection only. A name stays in destinationGroup while any
     * region of its list is selected and is removed when none is.
     */
    private fun updateAllDestinationParams() {
        // FCP is detected here from the brand name, whereas selectAllDestinations compares
        // getHolidayType against HolidayType.FCP.
        val isFCP = getHolidayType(currentHolidayType).brandName == "Jet2FCP"
        if (isFCP)
            // The removal from the field is permanent, so once the FCP brand has been seen, the
            // beach name is never recomputed by this adapter.
            allDestinationNames.remove("All beach destinations")
        allDestinationNames.forEach { name ->
            val allDestinationParam = when (name) {
                "All beach destinations" -> computeRegionCheckedState(beachDestinations)
                "All city destinations" -> computeRegionCheckedState(cityDestinations)
                else -> computeRegionCheckedState(allDestinations)
            }
            if (allDestinationParam == 0)
                destinationGroup.remove(name)
            else
                destinationGroup.add(name)
        }
        // The listener gets the first fully selected list, checked in the order all, beach, city,
        // or null. With every beach region selected and no city region selected, all gives -1 and
        // beach gives 1, so All beach destinations is sent.
        val allParam = computeRegionCheckedState(allDestinations)
        val beachParam = computeRegionCheckedState(beachDestinations)
        val cityParam = computeRegionCheckedState(cityDestinations)

        when {
            allParam == 1 -> adapterListener.setAllDestinationParams("All destinations")
            beachParam == 1 -> adapterListener.setAllDestinationParams("All beach destinations")
            cityParam == 1 -> adapterListener.setAllDestinationParams("All city destinations")
            else -> adapterListener.setAllDestinationParams(null)
        }
    }

    /**
     * Empties the selection and the carousel's selection, then rebinds every row. The sets are
     * cleared a second time after popularDestinationsAdapter.clearAll, so anything put into them
     * during that call is dropped too. The adapter is null until the carousel row first binds.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun clearAll() {
        destinationGroup.clear()
        regionGroup.clear()
        resortGroup.clear()
        popularDestinationsAdapter?.clearAll()
        destinationGroup.clear()
        regionGroup.clear()
        resortGroup.clear()
        notifyDataSetChanged()
    }

    /**
     * Helper function to check Ui based on all destinations, regions and resorts
     */
    private fun computeDestinationCheckedState(destinations: java.util.ArrayList<Destination>): Int {
        // totalDestination removes duplicate names across all three levels.
        // countUncheckedDestinations, by contrast, counts every unselected entry, repeats
        // included.
        val disabledDestinations = HashSet<String>()
        val totalDestination = HashSet<String>()

        //Prepare all destinations and return result based on comparision with selected destination/region/resorts
        destinations.forEach { destination ->
            totalDestination.add(destination.name)
            destination.destinations.forEach { level ->
                totalDestination.add(level.name)
                level.destinations.forEach { resort ->
                    totalDestination.add(resort.name)
                }
            }
        }

        var countUncheckedDestinations = 0
        val expectedDestinationCount = totalDestination.size
        destinations.forEach { destination ->
            //Check against selected destination
            if (destinationGroup.contains(destination.name))
                disabledDestinations.add(destination.name)
            else
                countUncheckedDestinations++

            destination.destinations.forEach { level ->
                //Check against selected regions
                if (regionGroup.contains(level.name)) {

                    //Count the region only if its name differs from the destination
                    if (level.name != destination.name)
                        disabledDestinations.add(level.name)
                } else
                    countUncheckedDestinations++

                level.destinations.forEach { resort ->
                    //Check against selected resorts
                    if (resortGroup.contains(resort.name)) {

                        //Count the resort only if its name differs from the destination and the region
                        if (resort.name != destination.name) {
                            if (resort.name != level.name) {
                                disabledDestinations.add(resort.name)
                            }
                        }
                    } else
                        countUncheckedDestinations++
                }
            }
        }

        // Returns 1 when the number of distinct selected names equals the distinct total, and 0
        // when the unselected count equals it. For country X, region R and resort a the total is
        // 3. All three selected gives 1, none gives 0, and only X gives 1 selected against 2
        // unselected, so -1. An empty list gives 1.
        return when (expectedDestinationCount) {
            disabledDestinations.size -> 1
            countUncheckedDestinations -> 0
            else -> -1
        }
    }

    /**
     * Helper function to check Ui based on all regions
     */
    private fun computeRegionCheckedState(destinations: java.util.ArrayList<Destination>): Int {

        // Counts only the second level. No selected region, including a list that has no regions,
        // gives 0; all selected gives 1; anything else gives -1. For example, 4 regions with 1
        // selected gives -1.
        var selectedRegions = 0
        var totalRegions = 0
        destinations.forEach { destination ->
            destination.destinations.forEach { level ->
                //Check against selectedRegion
                totalRegions++
                if (regionGroup.contains(level.name)) {
                    selectedRegions++
                }
            }
        }

        if (selectedRegions == 0) {
            return 0
        } else if (totalRegions == selectedRegions)
            return 1
        else if (totalRegions > selectedRegions)
            return -1

        return 0
    }

    /**
     * Removes the given destinations from the selection, keeping a destination selected
     * while one of its regions of another holiday type stays selected.
     */
    private fun deselectDestinations(holidayType: String, destinations: java.util.ArrayList<Destination>) {
        // Clears each given country, and every region and resort under it, from the three sets.
        destinations.forEach { destination ->
            destinationGroup.remove(destination.name)

            destination.destinations.forEach { level ->
                regionGroup.remove(level.name)

                if (level.destinations.size > 0) {
                    level.destinations.forEach { resort ->
                        resortGroup.remove(resort.name)
                    }
                }
            }
            // Then it looks up the same-named country in allDestinationList and adds it back if
            // one of its regions whose holidayType differs from the argument is still selected.
            // That keeps the country ticked while another type's regions remain selected.
            val destinationName = destination.name
            allDestinationList.forEach { countryDestination ->
                if (countryDestination.name == destinationName) {
                    countryDestination.destinations.forEach { region ->
                        if (region.holidayType != holidayType) {
                            if (regionGroup.contains(region.name)) {
                                destinationGroup.add(countryDestination.name)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * View types are the row types themselves, so onCreateViewHolder and onBindViewHolder must use
     * the same numbers.
     */
    override fun getItemViewType(position: Int): Int {
        return rowModels[position].type
    }

    override fun getItemCount(): Int {
        return rowModels.size
    }

    /**
     * This is replaced on every bind of the carousel row and is null before that row first binds.
     * clearAll uses a safe call, and selectPopularDestination receives it as nullable.
     */
    private var popularDestinationsAdapter: PopularDestinationsAdapter? = null


    @SuppressLint("NotifyDataSetChanged")
    fun setPopularDestinationData(
        experiences: java.util.ArrayList<ItemExperience>,
        title: String?,
        isConfigurationChanged: Boolean
    ) {
        // Stores the carousel data. Rows are rebound only when isConfigurationChanged is true;
        // otherwise the new data shows at the carousel row's next bind.
        popularTitle = title
        popularExperiences.clear()
        popularExperiences.addAll(experiences)
        if (isConfigurationChanged)
            notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setISPTouchPointData(ispContentData: ISPContentDetails?) {
        // Stores the touch point content, which may be null, and rebinds every row so the touch
        // point picks it up.
        this.ispContentDetails = ispContentData
        notifyDataSetChanged()
    }

    /**
     * Applies a carousel pick to the main selection and appends to both argument lists.
     * selectedDestinations gains the current region names and is matched against region rows.
     * selectedRegions gains the country names, without the All names, and is matched against
     * country rows.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun syncMainDestinationList(
        selectedDestinations: java.util.ArrayList<String>,
        selectedRegions: java.util.ArrayList<String>,
        removedItem: ItemExperience?
    ) {
        val updatedPositions = mutableSetOf<Int>()

        // Before merging, removedItem's destinationName is taken out of regionGroup and its
        // regionName out of destinationGroup. This way the unpicked carousel item does not survive
        // the merge.
        if (regionGroup.isNotEmpty()) {
            removedItem?.destinationName?.let { regionGroup.remove(it) }
            selectedDestinations.addAll(regionGroup)
        }

        if (destinationGroup.isNotEmpty()) {
            removedItem?.regionName?.let { destinationGroup.remove(it) }
            val list = ArrayList(
                destinationGroup.filter {
                    it !in ArrayList(listOf("All destinations" , "All beach destinations" , "All city destinations"))
                }
            )

            selectedRegions.addAll(list)
        }

        // These hash sets serve the lookups made for every row in the walk below.
        val destGroup = selectedDestinations.toHashSet()
        val regGroup = selectedRegions.toHashSet()

        // This walks rowList, the full tree built in init, not the visible rowModels, so index is
        // a position in that tree and only records that something changed. Resort rows are
        // synced through their region, so they change nothing here.
        rowList.forEachIndexed { index, model ->
            val updated: Boolean = when (model.type) {
                // A region found in destGroup is selected together with all its resorts and its
                // country. Otherwise the region and its resorts are deselected, but the country is
                // left as it is. The branch yields true only when one of the sets actually
                // changed, so the list is refreshed only when something changed.
                2 -> {
                    val newUpdateState = if (destGroup.contains(model.region.name)) {
                        var isChanged = regionGroup.add(model.region.name)
                        model.region.destinations.forEach { resort ->
                            if (resortGroup.add(resort.name)) {
                                isChanged = true
                            }
                        }
                        if (destinationGroup.add(model.parentName ?: ""))
                            isChanged = true
                        isChanged
                    } else {
                        var isChanged = regionGroup.remove(model.region.name)
                        model.region.destinations.forEach { resort ->
                            if (resortGroup.remove(resort.name)) {
                                isChanged = true
                            }
                        }
                        isChanged
                    }
                    newUpdateState
                }
                // For a country, the Boolean returned by add or remove becomes the updated flag,
                // so it is true only when membership actually changed.
                1 -> {
                    if (regGroup.contains(model.destination.name))
                        destinationGroup.add(model.destination.name)
                    else
                        destinationGroup.remove(model.destination.name)
                }
                3 -> false
                else -> {
                    // Other types map to an All name that follows destGroup. The row at the same
                    // index is rebound at once, and the walk moves on without recording a
                    // position.
                    val modelName = when (model.type) {
                        5 -> "All beach destinations"
                        6 -> "All city destinations"
                        else -> "All destinations"
                    }
                    if (destGroup.contains(modelName))
                        destinationGroup.add(modelName)
                    else
                        destinationGroup.remove(modelName)
                    notifyItemChanged(index)
                    return@forEachIndexed
                }
            }
            if (updated) {
                updatedPositions.add(index)
            }
        }

        // When no region is left, destinationGroup is emptied as well, including the All names,
        // and row 1 is rebound.
        if (regionGroup.isEmpty()) {
            destinationGroup.clear()
            notifyItemChanged(1)
        }

        // Any recorded change rebinds the whole list rather than single rows.
        if (updatedPositions.isNotEmpty()) {
            notifyDataSetChanged()
        }

        // updateAllDestinationParams runs before saveSelection, so the saved sets already include
        // the recomputed All names.
        updateAllDestinationParams()
        adapterListener.saveSelection(
            CustomDestinationModel(
                destinationGroup,
                regionGroup,
                resortGroup,
                airportCodeGroup,
                destinationAirportCodeMap,
                holidayTypesGroup
            )
        )
    }

    /**
     * Empties destinationGroup, All names included, when no region is selected, and rebinds only
     * rows 1 and 2.
     */
    fun updateAllDestinationSelection() {
        if (regionGroup.isEmpty()) {
            destinationGroup.clear()
            notifyItemChanged(1)
            notifyItemChanged(2)
        }
    }

    /**
     * Types 4, 5, 6 and any type not listed bind as AllDestinationHolder, matching the else branch
     * of onCreateViewHolder; a mismatch would fail the cast.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val row = rowModels[position]

        when (row.type) {
            1 -> {
                (holder as DestinationViewHolder).setDestinationData(row)
            }

            2 -> {
                (holder as RegionViewHolder).setRegionData(row)
            }

            3 -> {
                (holder as ResortViewHolder).setResortData(row)
            }

            7 -> {
                (holder as PopularDestinationsViewHolder).setPopularDestinationList()
            }

            8 -> {
                (holder as ISPTouchPointViewHolder).bindISPTouchPointData()
            }

            else -> {
                (holder as AllDestinationHolder).setAllDestinationData(row)
            }
        }

        Log.d(logTag, "DestinationGroup :: $destinationGroup")
        Log.d(logTag, "regionGroup :: $regionGroup")
        Log.d(logTag, "resortGroup :: $resortGroup")

        // saveSelection runs on every row bind, so the host gets the sets after each bind,
        // including any corrections that bind just made to parent membership.
        adapterListener.saveSelection(
            CustomDestinationModel(
                destinationGroup,
                regionGroup,
                resortGroup,
                airportCodeGroup,
                destinationAirportCodeMap,
                holidayTypesGroup
            )
        )
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Country rows and the All rows share one layout but get different holders with different
        // click and state logic.
        when (viewType) {
            8 -> {
                val binding: LayoutIspTouchPointBinding =
                    DataBindingUtil.inflate(
                        layoutInflater,
                        R.layout.layout_isp_touch_point,
                        parent,
                        false
                    )
                return ISPTouchPointViewHolder(binding)
            }

            7 -> {
                val binding: PopularDestinationsRecyclerViewLayoutBinding =
                    DataBindingUtil.inflate(
                        layoutInflater,
                        R.layout.popular_destinations_recycler_view_layout,
                        parent,
                        false
                    )
                return PopularDestinationsViewHolder(binding)
            }
            1 -> {
                val binding: RowSelectDestinationCheckedListItemBinding =
                    DataBindingUtil.inflate(
                        layoutInflater,
                        R.layout.row_select_destination_checked_list_item,
                        parent,
                        false
                    )
                return DestinationViewHolder(binding)
            }

            2 -> {
                val binding: FragmentRegionListItemBinding =
                    DataBindingUtil.inflate(
                        layoutInflater,
                        R.layout.fragment_region_list_item,
                        parent,
                        false
                    )
                return RegionViewHolder(binding)
            }

            3 -> {
                val binding: FragmentResortListItemBinding =
                    DataBindingUtil.inflate(
                        layoutInflater,
                        R.layout.fragment_resort_list_item,
                        parent,
                        false
                    )
                return ResortViewHolder(binding)
            }

            else -> {
                val binding: RowSelectDestinationCheckedListItemBinding =
                    DataBindingUtil.inflate(
                        layoutInflater,
                        R.layout.row_select_destination_checked_list_item,
                        parent,
                        false
                    )

                return AllDestinationHolder(binding)
            }
        }
    }

    /**
     * Set by setISPTouchPointData and may be null. In that case the binding receives null and
     * Glide receives a null URL.
     */
    private var ispContentDetails: ISPContentDetails? = null

    /**
     * This is an inner class so it can read ispContentDetails, context and ispListener from the
     * adapter.
     */
    inner class ISPTouchPointViewHolder(val layoutIspTouchPointBinding: LayoutIspTouchPointBinding) :
        RecyclerView.ViewHolder(layoutIspTouchPointBinding.root) {

        fun bindISPTouchPointData() {
            layoutIspTouchPointBinding.llISPTouchPoint.visibility = View.VISIBLE
            layoutIspTouchPointBinding.ispContentDetails = ispContentDetails
            // Glide shows the placeholder while loading and the same drawable if loading fails.
            Glide.with(context).load(ispContentDetails?.imageUrl)
                .placeholder(com.callarix.airship.R.drawable.ic_placeholder)
                .error(
                    com.callarix.airship.R.drawable.ic_placeholder
                )
                .into(layoutIspTouchPointBinding.ivISPImage)

            // The image reports an empty label. The button reports its text trimmed, with spaces
            // turned into underscores, and lowercased, so " Explore Deals " becomes explore_deals.
            // Both pass last_page_name from preferences, or an empty string when it is missing.
            layoutIspTouchPointBinding.ivISPImage.setOnClickListener {
                ispListener.openISP("", SharedPrefUtils.getPref("last_page_name", null) ?: "")
            }
            layoutIspTouchPointBinding.buttonISP.setOnClickListener {
                ispListener.openISP(
                    layoutIspTouchPointBinding.buttonISP.text.toString().trim()
                        .replace(" ", "_").lowercase(Locale.ROOT),
                    SharedPrefUtils.getPref("last_page_name", null) ?: ""
                )
            }
        }

    }

    inner class PopularDestinationsViewHolder(val popularDestinationBinding: PopularDestinationsRecyclerViewLayoutBinding) :
        RecyclerView.ViewHolder(popularDestinationBinding.root) {
        fun setPopularDestinationList() {
            // Fewer than 3 experiences hide the whole section and skip the nested list setup.
            if (popularExperiences.size < 3) {
                popularDestinationBinding.llPopularDestinations.visibility = View.GONE
                return
            } else {
                popularDestinationBinding.llPopularDestinations.visibility = View.VISIBLE
                popularDestinationBinding.txtPopularDestinations.text = popularTitle
            }
            val recyclerView = popularDestinationBinding.rvPopularDestinations

            // In landscape, exactly 3 experiences use one column and 4 or more use two. Portrait,
            // or no configuration, uses a vertical list.
            val layoutManager =
                recyclerView.resources?.configuration?.let { config ->
                    if (config.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                        if (popularExperiences.size <= 3) {
                            GridLayoutManager(
                                recyclerView.context,
                                1
                            )
                        } else {
                            GridLayoutManager(
                                recyclerView.context,
                                2
                            )
                        }

                    } else {
                        LinearLayoutManager(recyclerView.context)
                    }
                } ?: kotlin.run {
                    LinearLayoutManager(recyclerView.context)
                }


            recyclerView.layoutManager = layoutManager
            recyclerView.setHasFixedSize(true)
            (recyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false

            // A new adapter is created on every bind and stored in popularDestinationsAdapter,
            // which the other holders pass to selectPopularDestination. Its callback records the
            // position, drops nulls from the picks and feeds them into syncMainDestinationList.
            popularDestinationsAdapter = PopularDestinationsAdapter(object :
                PopularDestinationsListener {
                override fun onPopularDestinationSelected(
                    position: Int,
                    selectedDestinations: List<String?>,
                    selectedRegions: List<String?>,
                    removedItem: ItemExperience?
                ) {
                    selectedPositions.add(position)
                    syncMainDestinationList(
                        ArrayList(selectedDestinations.filterNotNull()),
                        ArrayList(selectedRegions.filterNotNull()),
                        removedItem
                    )
                }
            })
            recyclerView.adapter = popularDestinationsAdapter
            popularDestinationsAdapter?.addList(popularExperiences, selectedPositions)
        }
    }

    inner class AllDestinationHolder(private val rowSelectDestinationCheckedListItemBinding: RowSelectDestinationCheckedListItemBinding) :
        RecyclerView.ViewHolder(rowSelectDestinationCheckedListItemBinding.root) {

        /**
         * The text colour and background selector come from the holiday type read at construction.
         * They are applied once per holder, not on each bind.
         */
        init {
            rowSelectDestinationCheckedListItemBinding.tvDestination.setTextColor(
                ContextCompat.getColorStateList(
                    context,
                    getHolidayType(currentHolidayType).deptDestNameTextColor
                )
            )
            rowSelectDestinationCheckedListItemBinding.rlRowListBackground.background = ResourcesCompat.getDrawable(
                context.resources,
                getHolidayType(currentHolidayType).radioBackgroundSelector,
                null
            )
        }

        @SuppressLint("NotifyDataSetChanged")
        fun setAllDestinationData(destinationRowModel: DestinationRowModel) {

            // The heading view is made visible for the type 4 row.
            if (destinationRowModel.type == 4) {
                rowSelectDestinationCheckedListItemBinding.txtDestinations.visibility = View.VISIBLE
            }

            val destinationName = getAllDestinationName(destinationRowModel.type)

            rowSelectDestinationCheckedListItemBinding.tvDestination.text = destinationName
            rowSelectDestinationCheckedListItemBinding.divider.visibility = View.GONE

            // Both the row and its checkbox toggle the selection through selectAllDestinations.
            rowSelectDestinationCheckedListItemBinding.rlRowListBackground.setOnClickListener {
                selectAllDestinations(destinationRowModel.type)
            }
            rowSelectDestinationCheckedListItemBinding.checkboxDestination.setOnClickListener {
                selectAllDestinations(destinationRowModel.type)
            }

            // Membership in destinationGroup gates the display: a name that is absent shows as
            // unchecked without any counting. When the name is present, the state comes from
            // computeDestinationCheckedState over all three levels. Each case is reported to
            // selectPopularDestination.
            if (destinationGroup.contains(destinationName)) {
                val status = getSubLevelForAllDestination(destinationRowModel)

                if (status == -1) {
                    rowSelectDestinationCheckedListItemBinding.rlRowListBackground.isSelected = false
                    rowSelectDestinationCheckedListItemBinding.checkboxDestination.setState(
                        -1,
                        currentHolidayType
                    )
                    rowSelectDestinationCheckedListItemBinding.rlRowListBackground.contentDescription =
                        "Partially selected, $destinationName"
                    adapterListener.selectPopularDestination(
                        popularDestinationsAdapter,
                        destinationName,
                        status
                    )
                } else if (status == 1) {
                    rowSelectDestinationCheckedListItemBinding.rlRowListBackground.isSelected = true
                    rowSelectDestinationCheckedListItemBinding.checkboxDestination.setState(
                        1,
                        currentHolidayType
                    )
                    rowSelectDestinationCheckedListItemBinding.rlRowListBackground.contentDescription = destinationName
                    adapterListener.selectPopularDestination(
                        popularDestinationsAdapter,
                        destinationName,
                        status
                    )
                } else { //status == 0
                    rowSelectDestinationCheckedListItemBinding.rlRowListBackground.isSelected = false
                    rowSelectDestinationCheckedListItemBinding.checkboxDestination.setState(
                        0,
                        currentHolidayType
                    )
                    rowSelectDestinationCheckedListItemBinding.rlRowListBackground.contentDescription =
                        "Unselected, $destinationName"
                    adapterListener.selectPopularDestination(
                        popularDestinationsAdapter,
                        destinationName,
                        status
                    )
                }
            } else {
                rowSelectDestinationCheckedListItemBinding.rlRowListBackground.isSelected = false
                rowSelectDestinationCheckedListItemBinding.checkboxDestination.setState(
                    0,
                    currentHolidayType
                )
                rowSelectDestinationCheckedListItemBinding.rlRowListBackground.contentDescription = "Unselected, $destinationName"
                adapterListener.selectPopularDestination(
                    popularDestinationsAdapter, destinationName, 0
                )
            }
        }
    }

    /**
     * The binding is a public val because selectDestination sets the row background's selected
     * state through this holder.
     */
    inner class DestinationViewHolder(val rowSelectDestinationCheckedListItemBinding: RowSelectDestinationCheckedListItemBinding) :
        RecyclerView.ViewHolder(rowSelectDestinationCheckedListItemBinding.root) {

        init {
            rowSelectDestinationCheckedListItemBinding.tvDestination.setTextColor(
                ContextCompat.getColorStateList(
                    context,
                    getHolidayType(currentHolidayType).deptDestNameTextColor
                )
            )
            rowSelectDestinationCheckedListItemBinding.rlRowListBackground.background = ResourcesCompat.getDrawable(
                context.resources,
                getHolidayType(currentHolidayType).radioBackgroundSelector,
                null
            )
        }

        @SuppressLint("NotifyDataSetChanged")
        fun setDestinationData(destinationRowModel: DestinationRowModel) {

            rowSelectDestinationCheckedListItemBinding.tvDestination.text = destinationRowModel.destination.name

            // The row at adapter position 0 has no divider.
            if (absoluteAdapterPosition != 0) {
                rowSelectDestinationCheckedListItemBinding.divider.visibility = View.VISIBLE
            } else {
                rowSelectDestinationCheckedListItemBinding.divider.visibility = View.GONE
            }
            // An expanded country inserts its regions again during bind, and expandedRegions keeps
            // repeated binds from adding them twice.
            if (destinationRowModel.isExpanded) {
                expand(absoluteAdapterPosition)
            }
            rowSelectDestinationCheckedListItemBinding.rlRowListBackground.setOnClickListener {
                selectDestination(destinationRowModel, this@DestinationViewHolder)
            }
            rowSelectDestinationCheckedListItemBinding.checkboxDestination.setOnClickListener {
                selectDestination(destinationRowModel, this@DestinationViewHolder)
            }

            val destinationName = destinationRowModel.destination.name

            // reIterateSubLevelCheck runs first, so that regions with resorts but none of them
            // selected are dropped before getSubLevelCheckedState counts. That call may then
            // remove the country itself when nothing under it is selected.
            if (destinationGroup.contains(destinationName)) {
                reIterateSubLevelCheck(destinationName, allDestinationList)
                val status = getSubLevelCheckedState(destinationRowModel)

                // The partial state updates the row, but unlike the full and empty states it is
                // not reported to selectPopularDestination.
                if (status == -1) {
                    rowSelectDestinationCheckedListItemBinding.rlRowListBackground.isSelected = false
                    rowSelectDestinationCheckedListItemBinding.checkboxDestination.setState(
                        -1,
                        currentHolidayType
                    )
                    rowSelectDestinationCheckedListItemBinding.rlRowListBackground.contentDescription =
                        "Partially selected, $destinationName"
                } else if (status == 1) {
                    rowSelectDestinationCheckedListItemBinding.rlRowListBackground.isSelected = true
                    rowSelectDestinationCheckedListItemBinding.checkboxDestination.setState(
                        1,
                        currentHolidayType
                    )
                    rowSelectDestinationCheckedListItemBinding.rlRowListBackground.contentDescription = destinationName
                    adapterListener.selectPopularDestination(
                        popularDestinationsAdapter,
                        destinationName,
                        status
                    )
                } else { //status == 0
                    rowSelectDestinationCheckedListItemBinding.rlRowListBackground.isSelected = false
                    rowSelectDestinationCheckedListItemBinding.checkboxDestination.setState(
                        0,
                        currentHolidayType
                    )
                    rowSelectDestinationCheckedListItemBinding.rlRowListBackground.contentDescription =
                        "Unselected, $destinationName"
                    adapterListener.selectPopularDestination(
                        popularDestinationsAdapter,
                        destinationName,
                        status
                    )
                }
            } else {
                rowSelectDestinationCheckedListItemBinding.rlRowListBackground.isSelected = false
                rowSelectDestinationCheckedListItemBinding.checkboxDestination.setState(
                    0,
                    currentHolidayType
                )
                rowSelectDestinationCheckedListItemBinding.rlRowListBackground.contentDescription = "Unselected, $destinationName"
                adapterListener.selectPopularDestination(
                    popularDestinationsAdapter, destinationName, 0
                )
            }
        }
    }

    /**
     * The binding is public because selectRegion sets the row background's selected state through
     * this holder.
     */
    inner class RegionViewHolder(val fragmentRegionListItemBinding: FragmentRegionListItemBinding) :
        RecyclerView.ViewHolder(fragmentRegionListItemBinding.root) {

        init {
            fragmentRegionListItemBinding.tvRegion.setTextColor(
                ContextCompat.getColorStateList(
                    context,
                    getHolidayType(currentHolidayType).deptDestNameTextColor
                )
            )
            fragmentRegionListItemBinding.llRowListBackground.background = ResourcesCompat.getDrawable(
                context.resources,
                getHolidayType(currentHolidayType).radioBackgroundSelector,
                null
            )
        }

        @SuppressLint("NotifyDataSetChanged")
        fun setRegionData(regionRowModel: DestinationRowModel) {

            fragmentRegionListItemBinding.tvRegion.text = regionRowModel.region.name
            // The resort count and chevron are hidden for regions without resorts and under the
            // FCP brand. Since the count label is the expand control, such rows cannot be expanded
            // from here.
            if (regionRowModel.region.destinations.isEmpty() || getHolidayType(currentHolidayType).brandName == "Jet2FCP") {
                fragmentRegionListItemBinding.tvResortsCount.visibility = View.GONE
                fragmentRegionListItemBinding.ivDown.visibility = View.GONE
            } else {
                fragmentRegionListItemBinding.tvResortsCount.visibility = View.VISIBLE
                fragmentRegionListItemBinding.ivDown.visibility = View.VISIBLE
                // For example, 4 resorts gives "4 " followed by the resorts string, underlined
                // over its full length.
                val resortString =
                    "${regionRowModel.region.destinations.size} ${context.getString(R.string.resorts)}"
                val resortSpannable = SpannableString(resortString)
                resortSpannable.setSpan(UnderlineSpan(), 0, resortString.length, 0)

                fragmentRegionListItemBinding.tvResortsCount.text = resortSpannable
                fragmentRegionListItemBinding.tvResortsCount.contentDescription =
                    if (regionRowModel.isExpanded) {
                        "$resortSpannable, collapse resort list"
                    } else {
                        "$resortSpannable, expand resort list"
                    }
            }
            // The chevron points up when the row is expanded and down otherwise; it is set even
            // when hidden.
            if (regionRowModel.isExpanded) {
                fragmentRegionListItemBinding.ivDown.setImageResource(R.drawable.ic_icon_chevron_up)
            } else {
                fragmentRegionListItemBinding.ivDown.setImageResource(R.drawable.ic_icon_chevron_down)
            }

            // Only the count label toggles expansion. isExpanded is flipped before collapse or
            // expand runs at the holder's current adapter position.
            fragmentRegionListItemBinding.tvResortsCount.setOnClickListener {
                if (regionRowModel.isExpanded) {
                    regionRowModel.isExpanded = false
                    collapse(absoluteAdapterPosition)
                } else {
                    regionRowModel.isExpanded = true
                    expand(absoluteAdapterPosition)
                }
            }
            fragmentRegionListItemBinding.tvRegion.setOnClickListener {
                selectRegion(regionRowModel, this@RegionViewHolder)
            }
            fragmentRegionListItemBinding.checkboxRegion.setOnClickListener {
                selectRegion(regionRowModel, this@RegionViewHolder)
            }

            val regionName = regionRowModel.region.name

            // getSubLevelResortCheckedState may drop the region from regionGroup when none of its
            // resorts is selected. A region in the group that has no resorts shows as full.
            if (regionGroup.contains(regionName)) {
                val status = getSubLevelResortCheckedState(regionRowModel)

                if (status == -1) {
                    fragmentRegionListItemBinding.llRowListBackground.isSelected = false
                    fragmentRegionListItemBinding.checkboxRegion.setState(-1, currentHolidayType)
                    fragmentRegionListItemBinding.llRowListBackground.contentDescription =
                        "Partially selected, $regionName"
                    adapterListener.selectPopularDestination(
                        popularDestinationsAdapter,
                        regionName,
                        status
                    )
                } else if (status == 1) {
                    fragmentRegionListItemBinding.llRowListBackground.isSelected = true
                    fragmentRegionListItemBinding.checkboxRegion.setState(1, currentHolidayType)
                    fragmentRegionListItemBinding.llRowListBackground.contentDescription = regionName
                    adapterListener.selectPopularDestination(
                        popularDestinationsAdapter,
                        regionName,
                        status
                    )
                } else { //status == 0
                    fragmentRegionListItemBinding.llRowListBackground.isSelected = false
                    fragmentRegionListItemBinding.checkboxRegion.setState(0, currentHolidayType)
                    fragmentRegionListItemBinding.llRowListBackground.contentDescription = "Unselected, $regionName"
                    adapterListener.selectPopularDestination(
                        popularDestinationsAdapter,
                        regionName,
                        status
                    )
                }
            } else {
                fragmentRegionListItemBinding.llRowListBackground.isSelected = false
                fragmentRegionListItemBinding.checkboxRegion.setState(0, currentHolidayType)
                fragmentRegionListItemBinding.llRowListBackground.contentDescription = "Unselected, $regionName"
                adapterListener.selectPopularDestination(
                    popularDestinationsAdapter,
                    regionName,
                    0
                )
            }
        }
    }

    /**
     * The binding is public because selectResort sets the row background's selected state through
     * this holder.
     */
    inner class ResortViewHolder(val fragmentResortListItemBinding: FragmentResortListItemBinding) :
        RecyclerView.ViewHolder(fragmentResortListItemBinding.root) {

        init {
            fragmentResortListItemBinding.tvResort.setTextColor(
                ContextCompat.getColorStateList(
                    context,
                    getHolidayType(currentHolidayType).deptDestNameTextColor
                )
            )
            fragmentResortListItemBinding.llRowListBackground.background = ResourcesCompat.getDrawable(
                context.resources,
                getHolidayType(currentHolidayType).radioBackgroundSelector,
                null
            )
        }

        @SuppressLint("NotifyDataSetChanged")
        fun setResortData(resortRowModel: DestinationRowModel) {

            fragmentResortListItemBinding.tvResort.text = resortRowModel.resort.name

            // Both the row and its checkbox toggle the resort through selectResort.
            fragmentResortListItemBinding.llRowListBackground.setOnClickListener {
                selectResort(resortRowModel, this@ResortViewHolder)
            }
            fragmentResortListItemBinding.checkboxResort.setOnClickListener {
                selectResort(resortRowModel, this@ResortViewHolder)
            }

            if (resortGroup.contains(resortRowModel.resort.name)) {
                fragmentResortListItemBinding.llRowListBackground.isSelected = true
                fragmentResortListItemBinding.llRowListBackground.contentDescription = resortRowModel.resort.name
                fragmentResortListItemBinding.checkboxResort.setState(1, currentHolidayType)
                // The bind writes isResortState from resortGroup so the model matches the set.
                resortRowModel.resort.isResortState = 1
            } else {
                fragmentResortListItemBinding.llRowListBackground.isSelected = false

                fragmentResortListItemBinding.llRowListBackground.contentDescription =
                    "Unselected, ${resortRowModel.resort.name}"

                fragmentResortListItemBinding.checkboxResort.setState(0, currentHolidayType)
                resortRowModel.resort.isResortState = 0
            }
        }
    }

    /**
     * Host callbacks. saveSelection gets the current sets after every bind and every carousel
     * sync. setAllDestinationParams gets the fully selected All name or null. sendAnalyticsEvent
     * gets region names, direction, label and resort count text. triggerRefresh follows every
     * click-driven selection change. selectPopularDestination gets a row name with its 1, 0 or -1
     * state and a carousel adapter that may be null.
     */
    interface AdapterListener {
        fun saveSelection(customModel: CustomDestinationModel)

        fun sendAnalyticsResortEvent()

        fun setAllDestinationParams(type: String?)

        fun sendAnalyticsEvent(region: String, isSelect: Boolean, label: String, area: String)
        fun triggerRefresh()
        fun selectPopularDestination(
            popularDestinationsAdapter: PopularDestinationsAdapter?,
            destinationName: String,
            checkedState: Int?,
        )
    }
}
