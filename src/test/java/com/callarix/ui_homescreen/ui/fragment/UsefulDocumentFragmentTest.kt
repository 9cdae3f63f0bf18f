/*
 * Tests the useful documents fragment in a test host. It uses a holiday booking and a
 * boarding-pass count of zero, checks the number of tiles, and checks that the documents action
 * with no downloaded file asks manage-my-booking to open the holiday documents. The class
 * subscribes itself to EventBus only around the action call and collects the redirect URL of each
 * auto-login event.
 */
package com.callarix.ui_homescreen.ui.fragment

import android.os.Looper
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.callarix.block_common_models.SharedEvents
import com.callarix.block_context_provider.ContextProvider
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.theme.HolidayType
import com.callarix.holidays.BoardingPassHost
import com.callarix.holidays.BoardingPassTestApp
import com.callarix.ui_homescreen.R
import com.callarix.ui_homescreen.model.UploadDocDetails
import com.callarix.ui_homescreen.ui.adapter.UploadDocumentAdapter
import com.callarix.ui_homescreen.utils.Constants
import com.callarix.ui_homescreen.viewmodel.UsefulDocumentViewModel
import io.mockk.every
import io.mockk.mockk
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = BoardingPassTestApp::class)
class UsefulDocumentFragmentTest {
    /**
     * A new test instance starts this list empty.
     */
    private val logins = mutableListOf<String>()

    /**
     * Delivered on the posting thread, so the URL is recorded before handleDocumentAction returns.
     */
    @Subscribe
    fun onEvent(event: SharedEvents.OpenMMBAutoLogin) { logins += event.redirectUrl }

    // The travel documents page lists a holiday booking's three tiles (documents, uploads, boarding passes);
    // with nothing downloaded, the documents tile opens the booking's documents in manage-my-booking.
    @Test
    fun listsTheHolidayTilesAndDocumentsOpenManageMyBooking() {
        ContextProvider.invoke(RuntimeEnvironment.getApplication())
        val booking = SingleAppBooking("ABC123", holidayType = HolidayType.Beach)
        val host = Robolectric.buildActivity(BoardingPassHost::class.java).setup().get()
        host.extraInjectors += UsefulDocumentFragment_GeneratedInjector::class.java
        // Only currentBooking is stubbed on the relaxed repository mock; the second dependency is
        // a relaxed mock too.
        host.viewModels[UsefulDocumentViewModel::class.java] = UsefulDocumentViewModel(mockk(relaxed = true) { every { currentBooking } returns booking }, mockk(relaxed = true))
        host.injected["firebaseAnalyticsHelper"] = mockk<FirebaseAnalyticsHelper>(relaxed = true)
        host.supportFragmentManager.beginTransaction().add(android.R.id.content,
            UsefulDocumentFragment().apply { arguments = bundleOf("boarding_pass_count" to "0", "holiday_type" to "beach") }).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        val adapter = host.findViewById<RecyclerView>(R.id.savedDocumentRecycler).adapter as UploadDocumentAdapter
        // A holiday booking yields exactly three tiles.
        assertEquals(3, adapter.itemCount)
        EventBus.getDefault().register(this)
        try {
            // Called directly on the adapter's companion, with the given details and a file under
            // filesDir that the test never creates. That sends the action down the branch where
            // nothing is downloaded.
            UploadDocumentAdapter.handleDocumentAction(UploadDocDetails(101, null, null, null), adapter, File(host.filesDir, "none"))
        } finally {
            EventBus.getDefault().unregister(this)
        }
        // Exactly one auto-login event must have been posted, carrying the holiday documents
        // redirect.
        assertEquals(listOf(Constants.MMB_HOLIDAY_DOCUMENTS), logins)
    }
}
