/*
 * Feeds the inspirational search view model a three-destination config, filters it by chosen
 * departure airports, and checks both the pager list and the main list.
 */
package com.callarix.ui_smart_search

import com.callarix.block_common_models.DestinationsItem
import com.callarix.block_common_models.InspirationalSearch
import com.callarix.block_context_provider.ContextProvider
import com.callarix.ui_smart_search.repo.Resource
import com.callarix.ui_smart_search.viewmodel.InspirationalSearchViewModel
import io.mockk.mockk
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class InspirationalReelsTest {
    // Reels follow the chosen departures: only destinations served from them are shown, the first one
    // repeated at the end for the pager's wrap-around, which the main list leaves out again.
    @Test
    fun reelsKeepTheDestinationsOfTheChosenDepartures() {
        // The context provider must hold the application before the view model is created.
        ContextProvider.invoke(RuntimeEnvironment.getApplication())
        val vm = InspirationalSearchViewModel(mockk(relaxed = true))
        vm.setInspirationalConfigData(InspirationalSearch(destinationList = arrayListOf(
            DestinationsItem(areaName = "Majorca", airportCode = "PMI"),
            DestinationsItem(areaName = "Costa Blanca", airportCode = "ALC"),
            DestinationsItem(areaName = "Algarve", airportCode = "FAO"))))
        // The codes are lower case while the config holds upper-case airport codes, so the
        // matching must ignore case.
        vm.filterConfigDataAsPerSelectedDeparture(hashSetOf("pmi", "fao"))

        val shown = vm.getInspirationalSearchConfigData().value as Resource.Success
        // Trace: PMI and FAO are chosen, so Majorca and Algarve stay and Costa Blanca (ALC) is
        // dropped. Majorca is then appended again for the wrap-around.
        assertEquals(listOf("Majorca", "Algarve", "Majorca"), shown.response!!.destinationList!!.map { it.areaName })
        // The main list holds the same filtered destinations without the repeated first entry.
        assertEquals(listOf("Majorca", "Algarve"), vm.getMainIspDestinationList().map { it?.areaName })
    }
}
