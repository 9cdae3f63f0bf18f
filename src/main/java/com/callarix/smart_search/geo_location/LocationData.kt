package com.callarix.smart_search.geo_location

import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.Location
import com.callarix.block_common_models.flight.AirportGeolocationModel
import com.callarix.ui_smart_search.R
import com.callarix.ui_smart_search.model.DepartureData
import com.callarix.ui_smart_search.model.DepartureListItemType
import java.util.Locale

const val ADMIN_AREA_ENGLAND = "England"
const val ADMIN_AREA_NORTHERN_IRELAND = "Northern Ireland"
const val AIRPORT_BELFAST = "Belfast"
const val COUNTRY_ENGLAND = "United Kingdom"
const val COUNTRY_IRELAND = "Ireland"
const val MAX_NEAREST_COUNT = 3
const val MIN_NEAREST_COUNT = 1
const val NEAREST_MILE_RADIUS = 90
/**
 * The number of metres in one mile. distanceTo returns metres, so 144841 m / 1609.34 gives about
 * 90 miles.
 */
const val ONE_MILE_UNIT = 1609.34

/*
* Name: LocationData
* Description: Object class to capture user's location data
* */
object LocationData {

    /**
     * These flags live on the shared object, so they are reset at the start of every call.
     */
    private var isNorthernIreland = false
    private var isEngland = false

    /**
     * Function to build the Nearest Departure List from the given List
     */
    fun getAllDepartureWithLocation(
        context: Context,
        airportList: List<AirportGeolocationModel>,
        currentLocation: Location?,
    ): ArrayList<DepartureData> {

        isNorthernIreland = false
        isEngland = false

        // Assign the start item data according to the user's Location
        val allItems = ArrayList<DepartureData>()
        val filteredItems: ArrayList<DepartureData> = arrayListOf()

        // Without a location, three header rows come before the airports. With a location,
        // allItems stays empty here, and that selects the nearest-listing branch below.
        when {
            // When User Location is not shared - Add default 3 items
            currentLocation == null -> {
                allItems.add(
                    DepartureData(
                        itemType = DepartureListItemType.TITLE_ITEM,
                        title = context.getString(R.string.nearest_to_you)
                    )
                )
                allItems.add(
                    DepartureData(
                        itemType = DepartureListItemType.FIND_NEAREST_ITEM,
                        title = context.getString(R.string.find_nearest)
                    )
                )
                allItems.add(
                    DepartureData(
                        itemType = DepartureListItemType.TITLE_ITEM,
                        title = context.getString(R.string.all)
                    )
                )
            }
            // When User Location shared
            else -> {
                try {

                    val geocoder = Geocoder(context, Locale.getDefault())
                    // At most one address is requested. A null result fails the cast and an empty
                    // list fails at addresses[0]. Both are caught below.
                    val addresses: List<Address> = geocoder.getFromLocation(
                        currentLocation.latitude,
                        currentLocation.longitude,
                        1
                    ) as List<Address>

                    when (addresses[0].adminArea) {
                        ADMIN_AREA_ENGLAND -> {
                            isEngland = true
                        }

                        ADMIN_AREA_NORTHERN_IRELAND -> {
                            isNorthernIreland = true
                        }
                    }

                    if (!isEngland && !isNorthernIreland) {

                        // Countries are checked only when the admin area matched neither region.
                        // Any "United Kingdom" address, other than a Northern Ireland admin area,
                        // counts as England.
                        when (addresses[0].countryName) {
                            COUNTRY_ENGLAND -> {
                                isEngland = true
                            }

                            COUNTRY_IRELAND -> {
                                isNorthernIreland = true
                            }
                        }

                    }
                } catch (ex: Exception) {
                    // Any geocoder failure leaves both flags false, which gives an alphabetical
                    // list with distances cleared.
                    isEngland = false
                    isNorthernIreland = false
                }
            }
        }

        // Update list
        airportList.forEach {
            // A distance of -1 marks the distance as unknown when no location is given.
            if (currentLocation == null) {
                filteredItems.add(
                    DepartureData(
                        itemType = DepartureListItemType.NORMAL_LIST_ITEM,
                        airportName = it.airportName,
                        airportCode = it.airportCode,
                        title = "",
                        miles = -1.0f
                    )
                )
            } else {
                val endLocation = Location("")
                // Missing coordinates fall back to 0.0, which usually places that airport far
                // away.
                endLocation.latitude = it.geolocation.latitude ?: 0.0
                endLocation.longitude = it.geolocation.longitude ?: 0.0

                val miles = (currentLocation.distanceTo(endLocation) / ONE_MILE_UNIT).toFloat()
                filteredItems.add(
                    DepartureData(
                        itemType = DepartureListItemType.NORMAL_LIST_ITEM,
                        airportName = it.airportName,
                        airportCode = it.airportCode,
                        title = "",
                        miles = miles,
                    )
                )
            }
        }


        // Default listing when the start items were added (location not shared)
        if (allItems.isNotEmpty()) {

            /*
            * Sort the Alphabetically
            * */
            filteredItems.sortBy { it.airportName }

            // Purpose: For Default listing. If person location isn't captured
            /*
            * Add the items to master list
            * */
            allItems.addAll(filteredItems)

        } else {

            // Purpose: For Nearest listing. If person location is captured

            /*
            * Sort the list based on Miles
            * */
            filteredItems.sortBy { it.miles }

            // Region could not be identified - list all airports alphabetically
            if (!isEngland && !isNorthernIreland) {

                // User is not according to region
                allItems.addAll(filteredItems.sortedWith { first, second ->
                    compareValues(
                        first.airportName,
                        second.airportName
                    )
                })


                // Set Distance to default to as reverse geolocation failed
                allItems.forEach { eachItem ->
                    eachItem.miles = -1.0f
                }

            } else {

                // Filter miles based on region and collect
                val activeMiles: ArrayList<DepartureData> = arrayListOf()

                // Collect each item based on the conditions
                filteredItems.forEach {
                    // England keeps airports within 90 miles except Belfast. Northern Ireland
                    // keeps only Belfast, whatever its distance.
                    if ((isEngland && (it.miles <= NEAREST_MILE_RADIUS) && (it.airportName != AIRPORT_BELFAST)) ||
                        (isNorthernIreland && (it.airportName == AIRPORT_BELFAST))
                    ) {
                        activeMiles.add(it)
                    }
                }

                // filteredItems is already sorted by miles, so this keeps the closest three that
                // qualify.
                var nearestList = activeMiles.take(MAX_NEAREST_COUNT)

                /*
                * Add the nearest title
                * */
                allItems.add(
                    DepartureData(
                        itemType = DepartureListItemType.TITLE_ITEM,
                        title = context.getString(R.string.nearest_to_you)
                    )
                )


                // Purpose: To override the list to add default one airport (except Belfast) when all other airports are empty only
                if (nearestList.isEmpty()) {
                    // Fallback: the single closest non-Belfast airport, regardless of radius. It
                    // stays empty if Belfast is the only airport or the list is empty.
                    val noBelfast: ArrayList<DepartureData> = arrayListOf()

                    // Any airport other than Belfast
                    filteredItems.forEach {
                        if (it.airportName != AIRPORT_BELFAST) {
                            noBelfast.add(it)
                        }
                    }

                    nearestList = noBelfast.take(MIN_NEAREST_COUNT)
                }

                /*
                * Add the filtered items
                * */
                nearestList.forEach {
                    // Items are changed in place, so the same objects inside filteredItems change
                    // too.
                    it.itemType = DepartureListItemType.NEAREST_LIST_ITEM
                }
                allItems.addAll(nearestList)

                // Update other airports items without nearest items
                filteredItems.removeAll(nearestList)


                allItems.add(
                    DepartureData(
                        itemType = DepartureListItemType.TITLE_ITEM,
                        title = context.getString(R.string.other)
                    )
                )
                // The remaining airports stay in distance order under the "other" title.
                filteredItems.forEach {
                    it.itemType = DepartureListItemType.NORMAL_LIST_ITEM
                }
                allItems.addAll(filteredItems)
            }
        }
        return allItems
    }
}
