/*
 * Turns the device's position into an ordered departure list for the adapter. getAddressList
 * reverse-geocodes the position, and its result is passed to getAllDepartureWithLocation. That
 * method reads the region from the first address, gives each airport its distance in miles, and
 * builds a list of headings and airports. isUk and isIreland live on the shared object and are
 * reset at the start of each build, so their values hold only for the latest call.
 */
package com.callarix.ui_flight_smart_search.ui.departure.location

import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.os.Build
import android.util.Log
import com.callarix.block_context_provider.ContextProvider
import com.callarix.block_flight_search_provider.models.DepartureData
import com.callarix.block_flight_search_provider.models.DepartureListItemType
import com.callarix.block_logger.Jet2Log
import java.io.IOException
import java.util.Locale
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.GeocoderCompat

object LocationData {

    private var isUk : Boolean = false
    private var isIreland : Boolean = false

    /**
     * Returns null when there is no position, or on older API levels when the lookup throws
     * IOException. From API 33 (TIRAMISU) the lookup goes through GeocoderCompat with a listener,
     * and the coroutine suspends until GeocodeResumeListener resumes it. Below that level the
     * blocking getFromLocation is used, asking for at most one result.
     */
    suspend fun getAddressList(currentLocation: Location?): List<Address?>? {

        val context = ContextProvider.provideContext()
        val geocoder = context?.let { Geocoder(it, Locale.getDefault()) }
        if (currentLocation != null) {
            return if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                suspendCancellableCoroutine { continuation ->
                    if (geocoder != null) {
                        GeocoderCompat.getFromLocation(
                            geocoder,
                            currentLocation.latitude,
                            currentLocation.longitude,
                            GeocodeResumeListener(continuation)
                        )
                    }
                }
            } else {
                try {
                    geocoder?.getFromLocation(
                        currentLocation.latitude,
                        currentLocation.longitude,
                        1
                    )
                } catch (ex: IOException) {
                    Jet2Log.Log.e(ex.stackTraceToString())
                    return null
                }
            }
        }
        return null
    }

    /**
     * stringRes supplies the heading texts by index: 0, 1 and 2 when there is no position, and 0
     * and 3 for the nearest layout, so it needs four entries to cover every path. airportList is
     * copied, but the copy holds the same DepartureData objects, so changes to distance and
     * itemType reach the caller's items.
     */
    fun getAllDepartureWithLocation(
        stringRes: Array<String>,
        airportList: ArrayList<DepartureData>,
        currentLocation: Location?,
        addressList: List<Address?>?
    ): ArrayList<DepartureData> {
        isIreland = false
        isUk = false
        val sortedLocationList: ArrayList<DepartureData> = arrayListOf()
        val airportListFinal = ArrayList<DepartureData>(airportList)

        // With no position, a heading, the find-nearest row and a second heading go first. Because
        // these make sortedLocationList non-empty, the airports later follow in name order.
        if (currentLocation == null) {
            sortedLocationList.add(
                DepartureData(
                    title = stringRes[0],
                    itemType = DepartureListItemType.TITLE_ITEM
                )
            )
            sortedLocationList.add(
                DepartureData(
                    title = stringRes[1],
                    itemType = DepartureListItemType.FIND_NEAREST_ITEM
                )
            )
            sortedLocationList.add(
                DepartureData(
                    title = stringRes[2],
                    itemType = DepartureListItemType.TITLE_ITEM
                )
            )
        } else {
            //Found current location.
            try {
                if (addressList != null) {
                    if (addressList.isNotEmpty()) {
                        // Only the first address is read. The admin area is checked first, and the
                        // country name is tried only when the admin area matched neither region.
                        val adminArea: String? = addressList[0]?.adminArea
                        if (adminArea == ADMIN_AREA_NORTHERN_IRELAND) {
                            this.isIreland = true
                        } else if (adminArea == ADMIN_AREA_ENGLAND) {
                            this.isUk = true
                        }
                        if (!this.isUk && !this.isIreland) {
                            val country = addressList[0]?.countryName
                            if (country ==  COUNTRY_ENGLAND) {
                                this.isUk = true
                            } else if (country == COUNTRY_IRELAND) {
                                this.isIreland = true
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                Log.e("TAG", e.
                stackTrace.contentDeepToString())
                this.isUk = false
                this.isIreland = false
            }
        }
        // distanceTo gives meters, and dividing by 1609.34 turns them into miles. Missing
        // coordinates default to 0.0, which still yields a distance. Without a position the miles
        // are left as they were.
        for (departureData in airportListFinal) {
            if (currentLocation != null) {
                val airportGeoLocation = Location("")
                airportGeoLocation.latitude =
                    departureData.geolocation.latitude ?: 0.0
                airportGeoLocation.longitude =
                    departureData.geolocation.longitude ?: 0.0
                departureData.miles = (currentLocation.distanceTo(airportGeoLocation) / 1609.34).toFloat()
            }
        }

        // A non-empty list here can only come from the no-position branch.
        if (sortedLocationList.isNotEmpty()) {
            if (airportListFinal.size > 1)
                airportListFinal.sortWith { o1, o2 ->
                    compareValues(o1.airportName, o2.airportName)
                }
            sortedLocationList.addAll(airportListFinal)
        } else {
            // Sorts nearest first, and this order decides what take(3) and take(1) pick below.
            if (airportListFinal.size > 1)
                airportListFinal.sortWith { o1, o2 ->
                    compareValues(o1.miles, o2.miles)
                }
            // Outside both regions the airports are shown alphabetically with miles set to -1,
            // which the adapter shows as a blank distance with no icon.
            if (!this.isUk && !this.isIreland) {
                val airportListSort = airportListFinal.sortedWith { o1, o2 ->
                    compareValues(
                        o1.airportName,
                        o2.airportName
                    )
                }
                sortedLocationList.addAll(airportListSort)
                for (data in sortedLocationList) {
                    data.miles = -1f
                }
            } else {
                val displaySouthernIrelandAndNearesAirportList: ArrayList<DepartureData> =
                    arrayListOf()
                // In the UK case the candidates are airports within 90 miles other than "BFS"; in
                // the Ireland case only "BFS" qualifies. For example, UK airports at 10, 40 and 95
                // miles give two nearest rows.
                for (data in airportListFinal) {
                    if (
                        (this.isUk && data.miles <= 90 && data.airportCode != "BFS")
                        ||
                        (this.isIreland && data.airportCode == "BFS")
                    ) {
                        displaySouthernIrelandAndNearesAirportList.add(data)
                    }
                }
                var displayBelfastAndNearestAirportList =
                    displaySouthernIrelandAndNearesAirportList.take(3)
                sortedLocationList.add(
                    DepartureData(
                        title = stringRes[0],
                        itemType = DepartureListItemType.TITLE_ITEM
                    )
                )
                // When no airport qualifies, for instance a UK position with every airport over 90
                // miles away, the single nearest airport other than "BFS" is used.
                if (displayBelfastAndNearestAirportList.isEmpty()) {
                    val displayNearestAirportList: ArrayList<DepartureData> = arrayListOf()
                    for (departureData in airportListFinal) {
                        if (departureData.airportCode != "BFS")
                            displayNearestAirportList.add(departureData)
                    }
                    displayBelfastAndNearestAirportList = displayNearestAirportList.take(1)

                }

                for (data in displayBelfastAndNearestAirportList) {
                    data.itemType = DepartureListItemType.NEAREST_LIST_ITEM
                }

                sortedLocationList.addAll(displayBelfastAndNearestAirportList)

                // Removing the nearest rows keeps them from showing twice, and the rest stay in
                // distance order under heading 3.
                airportListFinal.removeAll(displayBelfastAndNearestAirportList.toSet())
                sortedLocationList.add(
                    DepartureData(
                        title = stringRes[3],
                        itemType = DepartureListItemType.TITLE_ITEM
                    )
                )
                for (data in airportListFinal) {
                    data.itemType = DepartureListItemType.NORMAL_LIST_ITEM
                }

                sortedLocationList.addAll(airportListFinal)
            }
        }
        return sortedLocationList
    }
}
