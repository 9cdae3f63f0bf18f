package com.callarix.ui_smart_search.usecase

import com.callarix.ui_smart_search.repo.SearchFlightData

/**
 * Use case for fetching the departure schedule a data in API call
 * */
class DepartureScheduleUseCase(
    private val searchFlightData: SearchFlightData
) {
   suspend operator fun invoke(airportCode:String,brand:String){
       // forceRefresh is always false here, and nothing from the call is returned to the caller.
       searchFlightData.getDepartureSchedule(
           isPurgeRequired = false,
           airportCode =airportCode, brand = brand
       )
   }
}
