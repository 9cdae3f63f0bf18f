/*
 * Fills the selection activity's shared lists from a destination list and wires the adapters and
 * layout managers of its recycler views. The loader holds no data of its own: every list and
 * adapter it touches is a field of the activity, written in place. Within run, fixed rows are
 * added first, then processed rows are appended and filtered, then adapters are built, and the A–Z
 * list is sorted and regrouped last, before its final refresh. For type "FCP" the activity's beach
 * destinations replace the passed list as the source throughout.
 */
package com.callarix.ui_smart_search.ui.activity

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.callarix.block_common_models.AllDestinationModel
import com.callarix.block_common_models.DestinationRowModel
import com.callarix.block_common_models.IspTouchpointContent
import com.callarix.block_common_models.flight.resources.Destination
import com.callarix.ui_smart_search.provider.AirportsDetailManager
import com.callarix.ui_smart_search.ui.adapter.AllDestinationAdapter
import com.callarix.ui_smart_search.ui.adapter.CityBreakDestinationAdapter
import com.callarix.ui_smart_search.ui.adapter.SelectDestinationAdapter
import unnamed.CollectionSorter

class DestinationsDataLoader(
    private val destinationType: String,
    private val activity: SelectDestinationActivity,
    private val destinations: List<Destination>,
    private val content: IspTouchpointContent
) {
    /**
     * Touches views and creates a main-looper Handler, so it has to be called on the main thread;
     * a second call appends to the same activity lists instead of replacing them.
     */
    suspend fun run() {
        // Each branch seeds allDestinationCombined and the leading rows of destinationsList. In
        // the else branch, with no beach destinations and cities [Rome], the rows become (4, Rome)
        // then (6, Rome); with beaches [Faro] and the same cities they become (4, Faro), (5,
        // Faro), (6, Rome).
        when {
            destinationType == "Indulgent Escapes" || destinationType == "VIBE" -> {
                activity.allDestinationCombined.addAll(destinations)
                activity.destinationsList.add(
                    DestinationRowModel(
                        4,
                        activity.beachDestinations[0]
                    )
                )
            }
            destinationType == "FCP" -> {
                activity.allDestinationCombined.addAll(activity.beachDestinations)
                activity.destinationsList.add(
                    DestinationRowModel(
                        4,
                        activity.beachDestinations[0]
                    )
                )
            }
            else -> {
                activity.allDestinationCombined.addAll(destinations)
                if (activity.beachDestinations.isNotEmpty()) {
                    activity.destinationsList.add(
                        DestinationRowModel(
                            4,
                            activity.beachDestinations[0]
                        )
                    )
                    activity.destinationsList.add(
                        DestinationRowModel(
                            5,
                            activity.beachDestinations[0]
                        )
                    )
                } else if (activity.cityDestinations.isNotEmpty()) {
                    activity.destinationsList.add(
                        DestinationRowModel(
                            4,
                            activity.cityDestinations[0]
                        )
                    )
                }
                if (activity.cityDestinations.isNotEmpty()) {
                    activity.destinationsList.add(
                        DestinationRowModel(
                            6,
                            activity.cityDestinations[0]
                        )
                    )
                }
            }
        }
        // processDestinations fills gList from the beach destinations for "FCP" and from the
        // passed list otherwise; availableDestination below follows the same source rule.
        val gList = mutableListOf<DestinationRowModel>()
        if (destinationType == "FCP") {
            activity.processDestinations(activity.beachDestinations, gList)
        } else {
            activity.processDestinations(destinations, gList)
        }
        // Processed rows go after the fixed rows. The filter below lowercases each airport code
        // before the lookup, so only lowercase entries in relatedDestinationCodes can match, and a
        // row whose destinations list is empty is always removed.
        activity.destinationsList.addAll(gList)
        // Keep only rows that have at least one airport among the related destination codes
        activity.destinationsList.removeAll { model ->
            model.destination.destinations.none { destination ->
                activity.relatedDestinationCodes.contains(destination.airportCode.lowercase())
            }
        }
        val availableDestination = if (destinationType == "FCP") {
            AirportsDetailManager.getAvailableDestination(activity.beachDestinations)
        } else {
            AirportsDetailManager.getAvailableDestination(destinations)
        }
        // This adapter gets allDestinationList before that list is sorted and regrouped at the end
        // of run; the refresh there shows the final order.
        activity.allDestinationAdapter = AllDestinationAdapter(
            activity,
            activity.allDestinationList,
            activity,
            activity.allDestinationCombined,
            activity.selectedDestinationData,
            activity.destinationsNameList,
            activity,
            availableDestination,
            activity
        )
        activity.recyclerAZList.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        activity.recyclerAZList.adapter = activity.allDestinationAdapter
        activity.allDestinationAdapter.notifyDataSetChanged()
        activity.selectDestinationAdapter = SelectDestinationAdapter(
            activity,
            activity.destinationsList,
            activity,
            activity.selectedDestinationData,
            availableDestination,
            keyboardListener = activity,
            ispListener = activity
        )
        activity.populatePopularDestinations(false)
        activity.selectDestinationAdapter.notifyDataSetChanged()
        activity.cityBreakDestinationAdapter = CityBreakDestinationAdapter(
            activity,
            activity.mSectionList,
            activity,
            activity.selectedDestinationData,
            activity,
            activity
        )
        if (activity.ispVersion != null && activity.ispVersion.isNullOrEmpty().not()) {
            if (activity.ispVersion == "isp_version_b") {
                activity.setISPTouchPointData(content)
            }
        }
        activity.countriesRecyclerView.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        activity.cityRecyclerView.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)

        // Holiday type 2 shows the city list with the city break adapter; any other type hides it
        // and binds the select adapter to the countries list instead.
        if (activity.currentHolidayType == 2) {
            activity.cityRecyclerView.visibility = View.VISIBLE
            activity.cityRecyclerView.adapter = activity.cityBreakDestinationAdapter
            activity.cityBreakDestinationAdapter.notifyDataSetChanged()
        } else {
            activity.cityRecyclerView.visibility = View.GONE
            activity.countriesRecyclerView.adapter = activity.selectDestinationAdapter
            activity.selectDestinationAdapter.notifyDataSetChanged()
            // Besides the immediate refresh, the same adapter is refreshed once more 200 ms later
            // on the main looper.
            Handler(Looper.getMainLooper())
                .postDelayed({ activity.selectDestinationAdapter.notifyDataSetChanged() }, 200)
            // Refreshes whenever the list cannot scroll further down and scrolling has come to
            // rest; the cast expects the countries list to hold a SelectDestinationAdapter.
            activity.countriesRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (!recyclerView.canScrollVertically(1)) {
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            val adapter = activity.countriesRecyclerView.adapter as SelectDestinationAdapter
                            adapter.notifyDataSetChanged()
                        }
                    }
                }
            })
        }

        // This first sort puts the whole list in destination order, so entries whose type is
        // neither 1 nor 2, which stay in the list, end up sorted too.
        CollectionSorter.sortWith(activity.allDestinationList, compareBy { it.destination })

        val collectionSort = activity.allDestinationList.iterator()
        val mINTERNATIONALList = mutableListOf<AllDestinationModel>()
        val mDOMESTICList = mutableListOf<AllDestinationModel>()
        // Type 1 entries move to mDOMESTICList and type 2 entries to mINTERNATIONALList; removing
        // through the iterator, not the list, avoids a ConcurrentModificationException during the
        // loop.
        while (collectionSort.hasNext()) {
            val listModel = collectionSort.next()
            if (listModel.type == 1) {
                mDOMESTICList.add(listModel)
                collectionSort.remove()
            } else if (listModel.type == 2) {
                mINTERNATIONALList.add(listModel)
                collectionSort.remove()
            }
        }
        CollectionSorter.sortWith(mDOMESTICList, compareBy { it.destination })
        CollectionSorter.sortWith(mINTERNATIONALList, compareBy { it.destination })
        // Inserting the international group at index 0 and then the domestic group at index 0
        // gives domestic, international, then the rest: [Paris(3), Bali(2), Leeds(1)] becomes
        // [Leeds, Bali, Paris].
        activity.allDestinationList.addAll(0, mINTERNATIONALList)
        activity.allDestinationList.addAll(0, mDOMESTICList)
        // prePopulateListData runs on the regrouped list, before the final refresh of the A–Z
        // adapter.
        activity.prePopulateListData()
        activity.allDestinationAdapter.notifyDataSetChanged()
    }
}
