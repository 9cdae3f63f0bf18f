/*
 * Puts BookedExperienceFragment into BoardingPassHost with two prebuilt view models: one preloaded
 * with a mocked experience config, and one whose mocked repository answers for booking "ABC123".
 * The fragment's arguments carry that same reference. The test waits for the footer text in the
 * Compose tree, then checks which excursions appear, including the date and ticket line of the
 * booked one.
 */
package com.callarix.ui_homescreen.ui.fragment

import com.callarix.holidays.awaitHostedText
import com.callarix.holidays.findText
import com.callarix.holidays.hostedRoot
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.callarix.block_common_models.HolidayExperience
import com.callarix.block_common_models.booking.BookingData
import com.callarix.block_common_models.booking.Excursion
import com.callarix.block_common_models.booking.HolidaySummariesItem
import com.callarix.block_context_provider.ContextProvider
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.flow_storage.viewmodel.BookingProviderViewModel
import com.callarix.theme.HolidayType
import com.callarix.holidays.BoardingPassHost
import com.callarix.holidays.BoardingPassTestApp
import com.callarix.ui_homescreen.usecase.HolidayExperienceUseCase
import com.callarix.ui_homescreen.viewmodel.BookedExperienceViewModel
import io.mockk.coEvery
import io.mockk.every
import io.mockk.mockk
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import com.callarix.holidays.waitUntil

@RunWith(RobolectricTestRunner::class)
@Config(application = BoardingPassTestApp::class)
class BookedExperienceFragmentTest {
    // The booked experiences page lists the booking's excursions that are not included (one card per name
    // and date, with its ticket count) and, once the config has loaded, its footer card.
    @Test
    fun listsBookedExcursionsAndTheConfiguredFooter() {
        ContextProvider.invoke(RuntimeEnvironment.getApplication())
        // Not included and dated, so it is expected as a card with its formatted date.
        val boat = Excursion(name = "Boat trip", date = "2027-06-03", isIncluded = false)
        val booking = SingleAppBooking("ABC123", holidayType = HolidayType.Beach, holidayBookingData = BookingData(
            holidaySummaries = listOf(HolidaySummariesItem(excursions = listOf(boat, Excursion(name = "Welcome talk", isIncluded = true))))))
        val host = Robolectric.buildActivity(BoardingPassHost::class.java).setup().get()
        host.extraInjectors += BookedExperienceFragment_GeneratedInjector::class.java
        // invoke() on the mocked use case returns a config whose only set field is the footer
        // title.
        val useCase = mockk<HolidayExperienceUseCase> { coEvery { this@mockk.invoke() } returns HolidayExperience(footerCardTitle = "Want more?") }
        // Both are the activity's view models: put in its store
        // The config is loaded before the screen is drawn, so its first frame shows the footer (a later frame may
        // not come in a long run)
        val experienceModel = BookedExperienceViewModel(useCase).apply { fetchHolidayExperienceConfig() }
        waitUntil(idle = false) { experienceModel.getHolidayExperienceState().value != null }
        // The repository mock is strict: only "ABC123" is stubbed, and mockk throws for a call
        // with any other reference.
        val models = listOf(experienceModel,
            BookingProviderViewModel(mockk { every { getBookingByBookingReference("ABC123") } returns booking }))
        // The factory returns the prebuilt instance of the requested class; first() throws
        // NoSuchElementException if none matches.
        val store = ViewModelProvider(host, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = models.first { modelClass.isInstance(it) } as T
        })
        // Requesting each model by its concrete class creates and stores it now, so later lookups
        // by that class return these instances.
        models.forEach { store[it.javaClass] }
        host.injected["firebaseAnalyticsHelper"] = mockk<com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper>(relaxed = true)
        // "booking_ref" must match the reference stubbed on the repository mock above.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content,
            BookedExperienceFragment().apply { arguments = bundleOf("booking_ref" to "ABC123", "page_ref" to "hpbs") }).commitNow()

        val root = hostedRoot(host)
        awaitHostedText(root, "Want more?")
        val top = root.semanticsOwner.unmergedRootSemanticsNode
        assertNotNull(findText(top, "Want more?"))
        assertNotNull(findText(top, "Boat trip"))
        // Date "2027-06-03" is expected as "03 Jun 2027", followed by the ticket count of 1 in
        // singular form.
        assertNotNull(findText(top, "03 Jun 2027 | 1 ticket"))
        assertNull(findText(top, "Welcome talk"))
    }
}
