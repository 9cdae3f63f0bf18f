/*
 * Drives one HPBSViewModel loader per test, setting up only the collaborator that loader uses and
 * passing plain mockk() for the rest. Each test reads the resulting value through awaitValue or
 * waitUntil. The panel tests go through a real HPBSConfigDataUseCase and HPBSConfigRepositoryImpl
 * over a StorageIntf whose hpbsConfig is set with coEvery. This way a parsed JSON or a thrown
 * exception reaches the Resource the view model exposes. The remaining tests cover the feature
 * config's bus information and the live flight status fetch.
 */
package com.callarix.ui_homescreen.viewmodel

import com.callarix.block_common_models.BusInformation
import com.callarix.block_common_models.ConfigAndroid
import com.callarix.block_common_models.liveFlightUpdates.LiveFlightUpdateResponse
import com.callarix.block_common_models.liveFlightUpdates.LiveFlightUpdateResponseItem
import com.callarix.data_module.repo.HPBSConfigRepositoryImpl
import com.callarix.flow_storage.StorageIntf
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.theme.HolidayType
import com.callarix.ui_homescreen.datasource.Resource
import com.callarix.ui_homescreen.usecase.HPBSConfigDataUseCase
import io.mockk.coEvery
import io.mockk.every
import io.mockk.mockk
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.callarix.holidays.waitUntil
import com.callarix.holidays.awaitValue

@RunWith(RobolectricTestRunner::class)
class HPBSViewModelTest {
    // Booked: the stored hpbs config gives the panels of the booking's state and brand, with the
    // tiles each group names.
    @Test
    fun bookedHomeShowsTheBookingsPanels() {
        val storage = mockk<StorageIntf>()
        // items maps each tag to a tile. The holiday, pre_departure, beach, default path holds
        // groups whose tags name items, and the tag none matches no item.
        coEvery { storage.hpbsConfig() } returns JSONObject(
            """{"items":{"flights":{"title":"Flights","tag":"flights"},"hotel":{"title":"Hotel","tag":"hotel"}},
               "holiday":{"pre_departure":{"beach":{"default":[{"group":[{"title":"Your trip","tags":["flights","hotel","none"]}]}]}}}}"""
        )
        val vm = HPBSViewModel(mockk(), HPBSConfigDataUseCase(HPBSConfigRepositoryImpl(storage)), mockk(), mockk(),
            mockk(relaxed = true), mockk(), mockk(), mockk(), mockk(), mockk())
        // The brand comes after the default key in these arguments, although it comes before that
        // key in the JSON path.
        vm.getHPBSConfig("holiday", "pre_departure", "default", "beach")
        val panels = awaitValue(300) { (vm.getHpbsConfigResource().value as? Resource.Success)?.response }
        assertEquals("Your trip", panels[0][0].title)
        // Only Flights and Hotel are listed, because the none tag has no item and is dropped.
        assertEquals(listOf("Flights", "Hotel"), panels[0][0].tags.map { it.title })
    }

    // A config read that fails leaves the panels as a failure with its message, not loading.
    @Test
    fun unreadableConfigGivesAFailure() {
        val storage = mockk<StorageIntf>()
        coEvery { storage.hpbsConfig() } throws IllegalStateException("no config")
        val vm = HPBSViewModel(mockk(), HPBSConfigDataUseCase(HPBSConfigRepositoryImpl(storage)), mockk(), mockk(),
            mockk(relaxed = true), mockk(), mockk(), mockk(), mockk(), mockk())
        vm.getHPBSConfig("holiday", "pre_departure", "default", "beach")
        // Waits for the value to leave Loading, so the assertion sees the end state.
        waitUntil { vm.getHpbsConfigResource().value != Resource.Loading }
        // The failure carries 0 and the thrown exception's message.
        assertEquals(Resource.Failure(0, "no config"), vm.getHpbsConfigResource().value)
    }

    // The bus information of the HPBS feature config, once loaded, is the one its getter gives.
    @Test
    fun loadedBusInformationIsTheConfigurationGiven() {
        val bus = BusInformation(busTitle = "Your coach")
        // The first argument is a mockk whose invoke returns the config; inside the block,
        // this@mockk refers to that mockk itself.
        val vm = HPBSViewModel(mockk { coEvery { this@mockk.invoke() } returns ConfigAndroid(busInformation = bus) }, mockk(), mockk(), mockk(),
            mockk(relaxed = true) { every { allBooking } returns arrayListOf() }, mockk(), mockk(), mockk(), mockk(), mockk())
        vm.getFeatureConfigData(null)
        assertEquals(bus, awaitValue(300) { vm.getBusInformationConfiguration().value })
    }

    // Live flight status: a fetched status reaches the screen's flow and the cached flight, not an
    // endless load.
    @Test
    fun fetchedLiveFlightStatusReachesTheScreen() {
        val vm = HPBSViewModel(mockk(), mockk(), mockk(), mockk(),
            mockk(relaxed = true), mockk(), mockk(), mockk(), mockk(), mockk())
        // Assigned after construction and before the fetch, so the call below uses this
        // homeInteractor.
        vm.homeInteractor = mockk {
            coEvery { getLiveFlightsUpdateAPI(any()) } returns LiveFlightUpdateResponse().apply {
                add(LiveFlightUpdateResponseItem(flightNo = "LS123", status = "DELAYED"))
            }
        }
        vm.getLiveFlightsUpdateData(SingleAppBooking("ABC123", holidayType = HolidayType.Flight), null)
        val flight = awaitValue(300) { (vm.getLiveFlightsUpdateData().value as? Resource.Success)?.response }
        // The response's status DELAYED is expected to arrive as Delayed, and the same flight
        // object is expected as the cached flight.
        assertEquals("Delayed", flight.status)
        assertEquals(flight, vm.getCachedFlightData().value)
    }
}
