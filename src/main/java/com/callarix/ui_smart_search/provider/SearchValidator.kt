/*
 * Checks smart-search selections before a search runs: guest totals against an allowed count, a
 * chosen date against schedule data for the chosen airports, and a chosen destination against a
 * set of related airport codes. It also maps holiday-type values to a number. The checks read
 * shared data from AirportsDetailManager. validateDestination also writes the checked selection
 * into SearchDataManager.recentSearchData, so calling it changes state that other code reads.
 */
package com.callarix.ui_smart_search.provider

import android.util.Log
import com.callarix.block_common_models.CustomDestinationModel
import com.callarix.ui_smart_search.model.GuestRoom
import com.callarix.ui_smart_search.util.SearchUtils
import java.util.Locale
import org.threeten.bp.LocalDate

object SearchValidator : SearchBaseManager() {
    val TAG = SearchValidator::class.java.name
    /**
     * Returns 9 only when the map holds a "City" value and no "Beach" value; any map holding
     * "Beach", and an empty map, gives 19.
     */
    fun checkForIsBeachOrCity(selectedDestinationHolidayTypesGroup : HashMap<String, String>):Int{
        return if (selectedDestinationHolidayTypesGroup.containsValue("Beach")){
            19
        } else if (selectedDestinationHolidayTypesGroup.containsValue("City")){
            9
        } else if (selectedDestinationHolidayTypesGroup.containsValue("Beach") && selectedDestinationHolidayTypesGroup.containsValue("City")){
            19
        } else {
            19
        }
    }

    fun isSelectedGuestsValid(expectedGuest: Int, guestRooms: ArrayList<GuestRoom>): Boolean {
        var totalAdult = 0
        var totalChildAge = 0
        // Sums adults over all rooms plus every child whose age is not 1. For example, two adults
        // with children aged 1 and 5 count as 3, which passes when expectedGuest is 3 or more. An
        // empty room list counts 0.
        guestRooms.forEach {
            totalAdult += it.adults
            if(it.childages.isNotEmpty()){
                it.childages.forEach {
                    // children aged 1 are not counted as guests
                    if(it in 1..1)
                        totalChildAge += 0
                    else
                        totalChildAge += 1
                }
            }
        }
        return (totalAdult + totalChildAge) <= expectedGuest
    }


    /**
     * Validating date and night cross question
     */
    fun validateDateAndNights(
        departureCodes: HashSet<String>, destinationCodes: HashSet<String>,
        selectedDate: LocalDate?, nightsSelected: Int,
    ): Boolean {
        // A null selectedDate skips all lookups, so the method returns false.
        var result = false
        selectedDate?.let {
            val dateStr = SearchUtils.getLocalDateInString(selectedDate)
            val jsonResponses = AirportsDetailManager.getAllScheduleData(departureCodes)
            destinationCodes.forEach { code ->
                val destCode = code.lowercase(Locale.ENGLISH)
                Log.d(TAG, "dest code: $destCode")
                // Each schedule object is searched by the lowercased destination code, and the
                // keys of its nested object are compared case-insensitively with the formatted
                // date. A match in any schedule sets true, and scanning continues after a match.
                jsonResponses.forEach { jsonObject ->
                    if(jsonObject.asJsonObject.has(destCode)) {
                        val destinationJsonObject = jsonObject.asJsonObject[destCode].asJsonObject
                        Log.d(TAG, "dest code: ${jsonObject.asJsonObject[destCode]}")
                        destinationJsonObject.keySet()?.let {
                            it.forEach { date ->
                                if ((date as String).equals(dateStr, true)) {
                                    result = true
                                }
                            }
                        }
                    }
                }
            }

        }
        return result
    }

    fun validateDestination(
        relatedDestinationCodes: HashSet<String>,
        selectedDestination: CustomDestinationModel
    ): Boolean {
        // Becomes true when an airport of a selected region, inside a selected destination group,
        // is missing from relatedDestinationCodes; the whole selection is then cleared below.
        var isNotExistInAllDestination = false
        if (selectedDestination.destinationGroup.isNotEmpty()) {
            AirportsDetailManager.getAllDestination()?.let {
                if (it.isNullOrEmpty().not()) {
                    it.forEach {
                        if (selectedDestination.destinationGroup.contains(it.name)) {
                            it.destinations.forEach {
                                if (selectedDestination.regionGroup.contains(it.name)) {
                                    if (!relatedDestinationCodes.contains(
                                            it.airportCode.lowercase(
                                                Locale.ENGLISH
                                            )
                                        )
                                    ) {
                                        isNotExistInAllDestination = true
                                        // The labelled returns end only the current lambda call,
                                        // so later elements are still visited while the flag stays
                                        // true.
                                        return@forEach
                                    }
                                }
                            }
                            if(isNotExistInAllDestination) {
                                return@forEach
                            }
                        }
                    }
                }
            }

            if(isNotExistInAllDestination) {
                selectedDestination.destinationGroup.clear()
                selectedDestination.regionGroup.clear()
                selectedDestination.resortGroup.clear()
                selectedDestination.airportCodeGroup.clear()
                selectedDestination.destinationCodeHashMap.clear()
                selectedDestination.holidayTypesGroup.clear()
            }
            // The selection is stored whenever the destination group was non-empty, whether or not
            // it was cleared; an empty group returns false and stores nothing.
            SearchDataManager.recentSearchData.destinationSelected = selectedDestination
        }
        return isNotExistInAllDestination
    }

}
