/*
 * Hosts MyJet2WebModalFragment in BoardingPassHost under BoardingPassTestApp and checks that an
 * error posted to the shared WebViewViewModel becomes a dialog. open() registers the fragment's
 * generated injector with the host, supplies a WebViewViewModel built from relaxed mocks plus a
 * shared MyJet2AccountViewModel, commits the fragment synchronously and advances the main looper
 * by 100 ms. The test then writes a 500 response carrying the cancelled marker into
 * holidayErrorLiveData and reads the message of the latest dialog.
 */
package com.callarix.holidays.ui_myjet2_account

import android.os.Looper
import android.widget.TextView
import androidx.core.os.bundleOf
import com.callarix.block_context_provider.ContextProvider
import com.callarix.holidays.ui_myjet2_account.ui.MyJet2WebModalFragment
import com.callarix.holidays.ui_myjet2_account.viewmodel.MyJet2AccountViewModel
import com.callarix.holidays.BoardingPassHost
import com.callarix.holidays.ui_myjet2_account.ui.MyJet2WebModalFragment_GeneratedInjector
import com.callarix.holidays.BoardingPassTestApp
import com.callarix.ui_webviewkit.viewmodel.WebViewViewModel
import io.mockk.mockk
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import retrofit2.Response

@RunWith(RobolectricTestRunner::class)
@Config(application = BoardingPassTestApp::class)
class MyJet2WebModalTest {
    /**
     * The test writes this instance's LiveData directly, so the fragment must receive this same
     * object through host.viewModels.
     */
    private val webViewModel = WebViewViewModel(mockk(relaxed = true), mockk(relaxed = true), mockk(relaxed = true), mockk(relaxed = true), mockk(relaxed = true))

    private fun open(): MyJet2WebModalFragment {
        ContextProvider.invoke(RuntimeEnvironment.getApplication())
        ShadowChoreographer.setPaused(true) // frames only as the clock moves: the busy pulse never ends
        val host = Robolectric.buildActivity(BoardingPassHost::class.java).setup().get()
        // Registered before the fragment is committed, so the injector is in place when the
        // fragment attaches.
        host.extraInjectors += MyJet2WebModalFragment_GeneratedInjector::class.java
        host.viewModels[WebViewViewModel::class.java] = webViewModel
        host.share(MyJet2AccountViewModel(mockk(relaxed = true), mockk(relaxed = true), mockk(relaxed = true), Dispatchers.Unconfined))
        val fragment = MyJet2WebModalFragment().apply { arguments = bundleOf("url" to "http://127.0.0.1/account/bookings") }
        // commitNow runs the transaction synchronously, so the fragment is added before the looper
        // is advanced.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Runs the main-looper tasks due within the next 100 ms, letting the fragment's startup
        // work and a few frames run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        return fragment
    }

    // A holiday booking the server reports cancelled (500 "<BOOKING_CANCELLED>") shows the cancelled-booking dialog.
    @Test
    fun cancelledHolidayBookingShowsTheCancelledDialog() {
        open()
        webViewModel.holidayErrorLiveData.value = Pair("view", Response.error(500, "<BOOKING_CANCELLED>".toResponseBody()))
        // Runs anything the LiveData observer posted, so the dialog exists before it is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        // getLatestDialog returns the most recently shown dialog; android.R.id.message is the
        // standard message view of an alert dialog.
        val message = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString()
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.my_jet2_booking_cancel_dec), message)
    }
}
