/*
 * Runs MyJet2BookingsViewModel over the real MyJet2BookingsAPIImpl with only the Retrofit client
 * mocked, so an error response goes through the implementation's own parsing before the view model
 * sees it. The Unconfined dispatcher runs the view model's coroutines on the calling thread, and
 * ContextProvider is given the application before each test.
 */
package com.callarix.holidays.ui_myjet2_account

import com.callarix.block_context_provider.ContextProvider
import com.callarix.holidays.ui_myjet2_account.api.MyJet2BookingsClientAPI
import com.callarix.holidays.ui_myjet2_account.di.MyJet2BookingsAPIImpl
import com.callarix.holidays.ui_myjet2_account.viewmodel.MyJet2BookingsViewModel
import io.mockk.coEvery
import io.mockk.mockk
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Response

@RunWith(RobolectricTestRunner::class)
class MyJet2BookingsViewModelTest {
    private val client = mockk<MyJet2BookingsClientAPI>()
    private val viewModel = MyJet2BookingsViewModel(MyJet2BookingsAPIImpl(client, mockk(relaxed = true)), Dispatchers.Unconfined)

    @Before
    fun context() = ContextProvider.invoke(RuntimeEnvironment.getApplication())

    // Add booking: a flight-only booking that is not found gets the flight-only message.
    @Test
    fun addingAFlightOnlyBookingShowsItsMessage() {
        coEvery { client.addBooking(any(), any(), any(), any()) } returns
            Response.error(404, """{"reason":"NoBookingFound","type":"FlightOnlyBooking"}""".toResponseBody())
        val got = runBlocking {
            // UNDISPATCHED runs the collector up to its first suspension right away, so it is
            // already waiting on the flow when addBooking emits and cannot miss the value.
            val first = async(start = CoroutineStart.UNDISPATCHED) { viewModel.myJet2AddBookingResponse.first() }
            viewModel.addBooking("AB1234")
            first.await()
        }
        // The body carries both keys; the expected "flight only" shows that the type
        // FlightOnlyBooking wins over the reason NoBookingFound.
        val reasons = mapOf<Any, String>("NoBookingFound" to "not found", "FlightOnlyBooking" to "flight only")
        assertEquals(Pair("flight only", false), viewModel.getBookingApiErrorMessage(got, reasons))
    }

    // A booking reference needs six letters/digits and not only digits.
    @Test
    fun bookingReferenceRule() {
        val messages = mapOf<Any, String>("ERROR_INVALID_CHAR" to "char", "ERROR_INVALID_REF" to "ref", "ERROR_LESS_CHAR" to "short")
        assertEquals("char", viewModel.checkIsBookingReferenceIsValid("AB-123", messages).second)
        // "1234" is both too short and all digits, yet gets "ref", so the all-digits rule is
        // checked before the length rule.
        assertEquals("ref", viewModel.checkIsBookingReferenceIsValid("1234", messages).second)
        assertEquals("short", viewModel.checkIsBookingReferenceIsValid("AB12", messages).second)
        assertTrue(viewModel.isBookingRefValid("AB1234"))
        assertFalse(viewModel.isBookingRefValid("123456"))
    }
}
