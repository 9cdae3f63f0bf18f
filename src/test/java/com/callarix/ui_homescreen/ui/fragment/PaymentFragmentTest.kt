/*
 * A Robolectric test of PaymentFragment for a booking paid in full. The view model gets a config
 * use case that returns a complete-page title and a home interactor whose booking-summary call
 * throws IOException. The config and summary are loaded and awaited before the fragment is hosted.
 * bookingDetails is still expected to reach Resource.Success despite the failed call. The test
 * then waits for "All paid" in the Compose semantics tree.
 */
package com.callarix.ui_homescreen.ui.fragment

import com.callarix.holidays.awaitHostedText
import com.callarix.holidays.textsUnder
import com.callarix.holidays.hostedRoot
import com.callarix.holidays.BoardingPassHost
import com.callarix.block_common_models.HPBSPayments
import com.callarix.block_common_models.booking.BookingData
import com.callarix.block_common_models.booking.PriceBreakdown
import com.callarix.block_context_provider.ContextProvider
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.flow_storage.provider.BookingProvider
import com.callarix.flow_storage.repo.BookingProviderRepository
import com.callarix.flow_storage.viewmodel.BookingProviderViewModel
import com.callarix.theme.HolidayType
import com.callarix.holidays.BoardingPassTestApp
import com.callarix.ui_homescreen.domain.GetPaymentConfigUseCase
import com.callarix.ui_homescreen.datasource.Resource
import com.callarix.ui_homescreen.viewmodel.PaymentViewModel
import io.mockk.coEvery
import io.mockk.every
import io.mockk.mockk
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.IOException
import com.callarix.holidays.waitUntil

@RunWith(RobolectricTestRunner::class)
@Config(application = BoardingPassTestApp::class)
class PaymentFragmentTest {
    // A booking paid in full: the payments screen loads its config and the booking's summary (the stored booking
    // when the summary call fails) and shows the configured "complete" title.
    @Test
    fun paidInFullBookingShowsTheCompleteTitle() {
        ContextProvider.invoke(RuntimeEnvironment.getApplication())
        // The price breakdown agrees with itself: 900.0 total minus 900.0 paid leaves a 0.0
        // balance, with paidInFull set.
        val booking = SingleAppBooking("1234567", "Smith", "1990-01-01", holidayType = HolidayType.Beach,
            holidayBookingData = BookingData(bookingReference = "1234567",
                priceBreakdown = PriceBreakdown(total = 900.0, amountPaid = 900.0, balance = 0.0, paidInFull = true)))
        BookingProvider.setCurrentBooking(booking)
        // The repository answers currentBooking with the same booking BookingProvider holds.
        val repository = mockk<BookingProviderRepository>(relaxed = true) { every { currentBooking } returns booking }
        val config = mockk<GetPaymentConfigUseCase> { coEvery { this@mockk.invoke() } returns HPBSPayments(completePageTitle = "All paid") }
        val viewModel = PaymentViewModel(config, repository)
        // Assigned before getBookingSummaryDetails runs, so that call goes to the throwing
        // getBookingSummary.
        viewModel.homeInteractor = mockk { coEvery { getBookingSummary(any()) } throws IOException() }
        // Loaded before the screen is drawn, so its first frame shows them (a later frame may not come in a long run)
        viewModel.getPaymentConfig()
        viewModel.getBookingSummaryDetails()
        // Blocks until the summary is a Success and the config's title is set.
        waitUntil(idle = false) { viewModel.bookingDetails.value is Resource.Success && viewModel.paymentConfigData.value?.completePageTitle != null }
        val host = Robolectric.buildActivity(BoardingPassHost::class.java).setup().get()
        host.extraInjectors += PaymentFragment_GeneratedInjector::class.java
        host.viewModels[PaymentViewModel::class.java] = viewModel
        // Built on the same repository as the payment view model, so both read one booking.
        host.viewModels[BookingProviderViewModel::class.java] = BookingProviderViewModel(repository)
        host.injected["firebaseAnalyticsHelper"] = mockk<com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper>(relaxed = true)
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, PaymentFragment()).commitNow()

        val root = hostedRoot(host)
        // Waits for the title to appear. The assertion after it lists every text on failure.
        awaitHostedText(root, "All paid")
        assertTrue(textsUnder(root.semanticsOwner.unmergedRootSemanticsNode).toString(),
            "All paid" in textsUnder(root.semanticsOwner.unmergedRootSemanticsNode))
    }
}
