/*
 * Checks SingleAppHomeViewModel in two ways: building the hero panel from the home page config
 * when there are no bookings, and raising the loaded flag once the personalised sections report
 * in. Most constructor dependencies are bare mocks. Only the home page config use cases and two
 * relaxed mocks take part. Both tests poll, because the view model updates its state off the main
 * thread.
 */
package com.callarix.ui_homescreen.viewmodel

import com.callarix.block_common_models.aem_home_page_config.HomePageResponse
import com.callarix.flow_storage.provider.BookingProvider
import com.callarix.ui_homescreen.domain.HomePageAEMUseCases
import com.callarix.ui_homescreen.ui.fragment.homev2.HomeSection
import com.google.gson.Gson
import io.mockk.coEvery
import io.mockk.every
import io.mockk.mockk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.callarix.holidays.awaitValue
import com.callarix.holidays.waitUntil

@RunWith(RobolectricTestRunner::class)
class SingleAppHomeViewModelTest {
    // Not booked: the home page config fetched off the main thread gives the hero panel with the
    // welcome message and its button.
    @Test
    fun notBookedHomeShowsTheHeroPanelFromConfig() {
        // BookingProvider.allBooking is process-wide static state, so emptying it here also
        // affects any later test in the same run.
        BookingProvider.allBooking = arrayListOf()
        val aem = mockk<HomePageAEMUseCases>(relaxed = true)
        // The use cases mock is relaxed, and only the config fetch is stubbed; Gson turns the
        // nested JSON into the response type.
        coEvery { aem.getHomePageAEMData() } returns Gson().fromJson(
            """{"data":{"homePageByPath":{"item":{"welcomeMessage":"Welcome","buttonOneLabel":"Search"}}}}""",
            HomePageResponse::class.java
        )
        // The two relaxed mocks in the middle of the argument list stand in for dependencies the
        // hero path touches without needing real answers.
        val vm = SingleAppHomeViewModel(null, mockk(), mockk(), mockk(), mockk(), mockk(), aem,
            mockk(relaxed = true), mockk(relaxed = true), mockk(), mockk())
        vm.getHomePageAEMConfig()
        // Polls the UI state until a hero section is among the sections, then reads its welcome
        // text and first button label.
        val hero = awaitValue(300) { vm.uiState.value.sections.filterIsInstance<HomeSection.HeroImageSection>().firstOrNull() }
        assertEquals("Welcome", hero.uiState.heroImageData.subTitle)
        assertEquals("Search", hero.uiState.heroImageData.buttonOneText)
    }

    // Once every personalised section of the home page has loaded, the home page counts as loaded.
    @Test
    fun homeIsLoadedOnceEverySectionHasLoaded() {
        // This test gives the booking list through a relaxed mock whose allBooking is empty,
        // instead of setting the static provider.
        val vm = SingleAppHomeViewModel(null, mockk(), mockk(), mockk(), mockk(), mockk(), mockk(relaxed = true),
            mockk(relaxed = true) { every { allBooking } returns arrayListOf() }, mockk(relaxed = true), mockk(), mockk())
        // Each id is reported once. Keep this list in step with the sections the view model waits
        // for, or the flag will not rise.
        listOf("#holidayTypes-HomePage", "#generalOffers-HomePage", "#limitedOffersCarousel-HomePage",
            "#inspirationalList-HomePage", "#myJet2Perks-HomePage", "#handyLinks-HomePage").forEach { vm.onSectionLoaded(it) }
        // waitUntil returns whether the condition became true in time, so a timeout fails the
        // assertion.
        assertTrue(waitUntil { vm.isHomeLoaded.value })
    }
}
