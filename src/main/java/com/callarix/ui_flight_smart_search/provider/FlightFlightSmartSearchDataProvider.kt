/*
 * A process-wide singleton that caches airport lists fetched through a Hilt entry point, which is
 * resolved lazily from ContextProvider's context. Departure and destination lists are held in
 * separate caches, and getAllAirports fills exactly one of them per call. The filtering getters
 * load the departure or destination cache on first use when it is empty. airportInformationList
 * lets callers overwrite the departure cache directly. The object also acts as a coroutine scope
 * on the main dispatcher, backed by its own Job.
 */
package com.callarix.ui_flight_smart_search.provider

import com.callarix.block_common_models.AirportInformation
import com.callarix.block_context_provider.ContextProvider
import com.callarix.block_flight_search_provider.listener.FlightSearchDataEntryPoint
import dagger.hilt.EntryPoints
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

object FlightFlightSmartSearchDataProvider: CoroutineScope {


    private var departureAirports: List<AirportInformation> = emptyList()
    private var destinationAirports: List<AirportInformation> = emptyList()

    /**
     * Resolved only on first access, so ContextProvider must already supply a context by then.
     */
    private val entryPointLazy: Lazy<FlightSearchDataEntryPoint> = lazy {
        EntryPoints.get(
            ContextProvider.provideContext(), FlightSearchDataEntryPoint::class.java
        )
    }


    /**
     * Returns the airportId of the first cached departure airport whose code matches. It does not
     * load the cache and throws IndexOutOfBoundsException when nothing matches.
     */
    fun getAirportCode(airportCode:String): Int {
      return  departureAirports.filter { it.code == airportCode}[0].airportId
    }
    val airportsByCountry: List<AirportInformation>
        /**
         * @return all the destination airports that are enabled for booking
         */
        get() {
            // An empty cache triggers a load with default flags, which fills departureAirports,
            // not destinationAirports.
            if(departureAirports.isNullOrEmpty()) {
                getAllAirports()
            }
            return departureAirports.filter {
                it.isDestinationAirport && it.isEnabledForBooking
            }
        }

    val UKAirports: List<AirportInformation>
        /**
         * @return all the UK destination airports that are enabled for booking
         */
        get() {
            if(departureAirports.isNullOrEmpty()) {
                getAllAirports()
            }
            return departureAirports.filter {
                // Applies the same destination and booking filter as airportsByCountry, with the
                // added condition that countryId equals 1.
                it.isDestinationAirport && it.isEnabledForBooking && (it.countryId == 1)
            }
        }

    /**
     * Loads the departure airports, or the destination airports when [isForDestination] is set
     */
    fun getAllAirports(isPurgeRequired: Boolean = false, isForDestination: Boolean = false) {
        // Both branches call the service with onApiError false; the flag only decides which cache
        // receives the result.
        if (isForDestination) {
            destinationAirports = entryPointLazy.value.flightSearchData().getAllAirports(onApiError = false,
                isPurgeRequired,isForDestination)
        } else {
            departureAirports = entryPointLazy.value.flightSearchData().getAllAirports(onApiError = false,
                isPurgeRequired,isForDestination)        }
    }

    /**
     * Fetches on every access and never stores the result in either cache.
     */
    val allAirportsList: List<AirportInformation>
        get() = entryPointLazy.value.flightSearchData().getAllAirports(false, isPurgeRequired = false,false)

    /**
     * @return all the airport information
     */
    var airportInformationList: List<AirportInformation>
        get() = departureAirports
        set(value) {
            departureAirports = value
        }

    val departureAirportList: List<AirportInformation>
        /**
         * @return all the departure airports
         */
        get() = departureAirports
    val destinationAirportList: List<AirportInformation>
        /**
         * @return all the destination airports
         */
        get() = destinationAirports

    /**
     * @param  destinationIataCodes _String
     * @param isUKAirport Boolean
     * @return the destination airports matching the given IATA codes
     */
    fun getDestinationAirports(destinationIataCodes: String, isUKAirport: Boolean):List<AirportInformation>{
        // Loads the destination cache (isForDestination true) when it is empty.
        if(destinationAirports.isNullOrEmpty()) {
            getAllAirports(false, true)
        }
        // In UK mode, an airport passes if it has destination codes and either has a countryId
        // other than 1 or its code is listed. For example, "ABC|DEF" keeps every non-1 airport
        // with destination codes, plus country-1 airports coded ABC or DEF. The other branch keeps
        // exact code matches only.
        if(isUKAirport) {
            return destinationAirports.filter {
                // The pipe-separated string is split inside the lambda, so it is split again for
                // every airport.
                val destinationCodes: List<String> = destinationIataCodes.split("|").distinct()
                (it.destinationIataCodes.isNotEmpty() && (it.countryId != 1 || (destinationCodes.contains(it.code))))
            }
        } else {
            return destinationAirports.filter {
                val destinationCodes: List<String> = destinationIataCodes.split("|").distinct()
                (destinationCodes.contains(it.code))
            }
        }
    }

    /**
     * Every coroutine launched in this scope shares this Job, so cancelling it cancels them all.
     */
    private val coroutineJob: CompletableJob = Job()

    /**
     * Coroutines started from this object run on the main thread unless they switch dispatchers.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + coroutineJob
}
