/*
 * Drives the contact-us fragment inside a Robolectric test activity with a stored booking and a
 * mocked config, then checks the card list and the intent one card starts. The booking goes into
 * the shared BookingProvider, and the view model gets a mocked interactor and analytics. The
 * fragment is added only after the host holds its injector and view model. The test waits for the
 * config LiveData before it reads the RecyclerView, and at the end it clears the stored booking,
 * since BookingProvider is shared across tests.
 */
package com.callarix.holidays.ui.fragment

import com.callarix.block_common_models.ConfigAndroid
import com.callarix.block_common_models.ContactUs
import com.callarix.block_common_models.booking.BookingData
import com.callarix.block_common_models.booking.FlightData
import com.callarix.block_common_models.booking.FlightSummary
import com.callarix.block_context_provider.ContextProvider
import com.callarix.flow_storage.mapper.convertHolidayListAsSingleAppBooking
import com.callarix.flow_storage.provider.BookingProvider
import com.callarix.holidays.R
import com.callarix.holidays.datasource.MainInteractor
import com.callarix.holidays.viewmodel.ContactUsViewModel
import com.callarix.holidays.BoardingPassHost
import com.callarix.holidays.BoardingPassTestApp
import io.mockk.coEvery
import io.mockk.mockk
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.callarix.holidays.text
import com.callarix.holidays.waitUntil

@RunWith(RobolectricTestRunner::class)
@Config(application = BoardingPassTestApp::class)
class ContactUsFragmentTest {
    // Back from a holiday two days ago: the page lists the welcome-home cards (book again, FAQs, customer service,
    // in resort), and the book-again card dials the booking number the config gives.
    @Test
    fun listsTheContactCardsWithTheConfiguredNumber() {
        ContextProvider.invoke(RuntimeEnvironment.getApplication())
        // The outbound flight left nine days ago and the inbound left seven days after that. That
        // puts the inbound two days ago, so the holiday is over when the fragment reads it.
        val out = DateTime.now().minusDays(9)
        BookingProvider.setCurrentBooking(listOf(BookingData(bookingReference = "HOME1", flightSummary = FlightSummary(
            outbound = FlightData(localDepartureDateTime = out.text(), localArrivalDateTime = out.plusHours(3).text()),
            inbound = FlightData(localDepartureDateTime = out.plusDays(7).text(), localArrivalDateTime = out.plusDays(7).plusHours(3).text()),
        ))).convertHolidayListAsSingleAppBooking().first())
        // The view model is built by hand around the shared BookingProvider, with its fields set
        // directly. getAppConfig is stubbed with coEvery because it is a suspend function. The
        // analytics mock is relaxed, so tracking calls need no stubs.
        val viewModel = ContactUsViewModel(BookingProvider).apply {
            mainInteractor = mockk<MainInteractor>().also {
                coEvery { it.getAppConfig() } returns ConfigAndroid(contactUs = ContactUs(callBookHoliday = "tel:08001234567"))
            }
            firebaseAnalyticsHelper = mockk(relaxed = true)
        }
        // The injector and view model are placed on the host before the fragment is added, because
        // commitNow attaches the fragment synchronously.
        val host = Robolectric.buildActivity(BoardingPassHost::class.java).setup().get()
        host.extraInjectors += ContactUsFragment_GeneratedInjector::class.java
        host.viewModels[ContactUsViewModel::class.java] = viewModel
        val fragment = ContactUsFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // The config arrives asynchronously, so the list is read only once configData holds a
        // value.
        waitUntil { viewModel.configData.value != null }

        val list = fragment.viewBinding!!.rvContactUs
        // A RecyclerView binds no rows until it is measured and laid out. These bounds give the
        // rows room, so that the book-again button can be found.
        list.measure(0, 0); list.layout(0, 0, 1000, 3000)
        // The adapter's view types must equal this list in this order; adding, removing or
        // reordering a card fails the test.
        assertEquals(listOf(0, 1, 8, 5), (0 until list.adapter!!.itemCount).map { list.adapter!!.getItemViewType(it) })
        list.findViewById<android.view.View>(R.id.btnContactBookHoliday)!!.performClick()
        // Robolectric's activity shadow records the started intent instead of dialing, and its
        // data must be the configured tel: URI unchanged.
        assertEquals("tel:08001234567", shadowOf(host).nextStartedActivity.data.toString())
        BookingProvider.setCurrentBooking(null)
    }
}
