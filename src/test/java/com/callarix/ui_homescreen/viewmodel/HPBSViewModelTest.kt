package com.callarix.ui_homescreen.viewmodel

import com.callarix.data_module.repo.HPBSConfigRepositoryImpl
import com.callarix.flow_storage.StorageIntf
import com.callarix.ui_homescreen.datasource.Resource
import com.callarix.ui_homescreen.usecase.HPBSConfigDataUseCase
import io.mockk.coEvery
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
        coEvery { storage.hpbsConfig() } returns JSONObject(
            """{"items":{"flights":{"title":"Flights","tag":"flights"},"hotel":{"title":"Hotel","tag":"hotel"}},
               "holiday":{"pre_departure":{"beach":{"default":[{"group":[{"title":"Your trip","tags":["flights","hotel","none"]}]}]}}}}"""
        )
        val vm = HPBSViewModel(mockk(), HPBSConfigDataUseCase(HPBSConfigRepositoryImpl(storage)), mockk(), mockk(),
            mockk(relaxed = true), mockk(), mockk(), mockk(), mockk(), mockk())
        vm.getHPBSConfig("holiday", "pre_departure", "default", "beach")
        val panels = awaitValue(300) { (vm.getHpbsConfigResource().value as? Resource.Success)?.response }
        assertEquals("Your trip", panels[0][0].title)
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
        waitUntil { vm.getHpbsConfigResource().value != Resource.Loading }
        assertEquals(Resource.Failure(0, "no config"), vm.getHpbsConfigResource().value)
    }
}
