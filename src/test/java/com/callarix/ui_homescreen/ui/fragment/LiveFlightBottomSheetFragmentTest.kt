package com.callarix.ui_homescreen.ui.fragment

import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.callarix.block_common_models.booking.BookingData
import com.callarix.block_common_models.booking.FlightData
import com.callarix.block_common_models.booking.FlightSummary
import com.callarix.block_common_models.liveFlightUpdates.LiveFlightUpdateResponse
import com.callarix.block_common_models.liveFlightUpdates.LiveFlightUpdateResponseItem
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.theme.HolidayType
import com.callarix.ui_boardingpass.ui.fragment.BoardingPassHost
import com.callarix.ui_boardingpass.ui.fragment.BoardingPassTestApp
import com.callarix.ui_homescreen.datasource.Resource
import com.callarix.holidays.resumeComposeUiDispatcher
import com.callarix.ui_homescreen.viewmodel.LiveFlightBottomSheetViewModel
import io.mockk.coEvery
import io.mockk.every
import io.mockk.mockk
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = BoardingPassTestApp::class)
class LiveFlightBottomSheetFragmentTest {
    // Live flight status (the home screen's sheet): when asked to pre-fetch from the home screen it polls the current
    // booking's flight, hands the capitalised status on and shows it in place of the status it was opened with.
    @Test
    fun sheetShowsTheFlightAndPollsTheCurrentBooking() {
        val booking = SingleAppBooking("LF1", holidayType = HolidayType.Beach, holidayBookingData = BookingData(
            flightSummary = FlightSummary(outbound = FlightData(number = "LS1441", arrivalDateTimeUtc = "2027-07-26T10:00:00"))))
        val viewModel = LiveFlightBottomSheetViewModel(mockk(relaxed = true), mockk { every { currentBooking } returns booking },
            mockk(relaxed = true))
        viewModel.homeInteractor = mockk { coEvery { getLiveFlightsUpdateAPI(any()) } returns LiveFlightUpdateResponse().apply {
            add(LiveFlightUpdateResponseItem(flightNo = "LS1441", status = "delayed")) } }
        val home = mutableListOf<Resource<LiveFlightUpdateResponseItem>>()
        CoroutineScope(Dispatchers.Unconfined).launch { viewModel.liveFlightsUpdateOutBoundData.collect { home += it } }
        resumeComposeUiDispatcher()
        val host = Robolectric.buildActivity(BoardingPassHost::class.java).setup().get()
        host.extraInjectors += LiveFlightBottomSheetFragment_GeneratedInjector::class.java
        host.injected["firebaseAnalyticsHelper"] = mockk<FirebaseAnalyticsHelper>(relaxed = true)
        host.injected["homeInteractor"] = viewModel.homeInteractor
        host.viewModels[LiveFlightBottomSheetViewModel::class.java] = viewModel
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, LiveFlightBottomSheetFragment.newInstance(
            LiveFlightUpdateResponseItem(flightNo = "LS1441", status = "On time"), "", null, true, true)).commitNow()

        val end = System.currentTimeMillis() + 5000
        while (home.none { it is Resource.Success } && System.currentTimeMillis() < end) {
            Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals("Delayed", (home.last { it is Resource.Success } as Resource.Success).response.status)
        val root = (host.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(0) as RootForTest
        fun texts(n: SemanticsNode): List<String> =
            n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + n.children.flatMap(::texts)
        val shown = { texts(root.semanticsOwner.unmergedRootSemanticsNode) }
        while ("Delayed" !in shown() && System.currentTimeMillis() < end + 5000) {
            Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(shown().toString(), "Delayed" in shown() && "On time" !in shown())
    }
}
