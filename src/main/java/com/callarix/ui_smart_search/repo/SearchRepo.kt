/*
 * Returns the departure schedule for the given departure set as a JsonArray, read through a new
 * FlightDataProvider built on each call and passed "FCP".
 */
package com.callarix.ui_smart_search.repo

import com.google.gson.JsonArray
import com.callarix.flow_roomdb.database.Jet2DB
import com.callarix.flow_storage.provider.FlightDataProvider
import java.util.HashSet

class SearchRepo(val jet2DB: Jet2DB) {
    fun getScheduleJsonArrayForFCP(departureSet: HashSet<String>): JsonArray =
        FlightDataProvider(jet2DB).getDepartureSchedule(departureSet, "FCP")
}
