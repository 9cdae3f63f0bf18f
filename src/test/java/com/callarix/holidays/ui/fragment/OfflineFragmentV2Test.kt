/*
 * Launches the offline activity with a relaxed OfflineViewModel mock that reports a stored Beach
 * booking and a given offline config. The test then presses a card by its text and checks which
 * document viewer was started. bookedOfflinePage fills the test application's view model and
 * injection maps before the activity is built, because the activity reads them as it is created.
 * The main looper is then advanced in steps so that delayed work settles before anything is
 * pressed.
 */
package com.callarix.holidays.ui.fragment

import android.os.Looper
import java.time.Duration
import com.callarix.block_common_models.Jet2ShopDetails
import com.callarix.block_common_models.OfflineModeConfig
import com.callarix.block_context_provider.ContextProvider
import com.callarix.block_doc_reader.ui.activity.DocumentViewerActivity
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.holidays.ComposeScreen
import com.callarix.holidays.ui.activity.OfflineActivity
import com.callarix.holidays.StartScreensTestApp
import com.callarix.holidays.ui.viewmodel.OfflineViewModel
import com.callarix.theme.HolidayType
import com.callarix.ui_homescreen.viewmodel.LanguageTranslatorViewModel
import androidx.lifecycle.MutableLiveData
import io.mockk.every
import io.mockk.mockk
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// Offline with a booking stored: the booked offline page opens a magazine.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartScreensTestApp::class)
class OfflineFragmentV2Test {
    // A magazine card opens the magazine's stored PDF (its stored version: the config reports none updated).
    @Test
    fun aMagazineCardOpensItsStoredPdf() {
        // The shop's image title "Shop" is the card text pressed, and its tag "shop" appears in
        // the expected file path.
        val activity = bookedOfflinePage(OfflineModeConfig(jet2Shop = Jet2ShopDetails(jet2ShopImageTitle = "Shop", jet2ShopTag = "shop")))
        ComposeScreen(activity).press("Shop")
        val viewer = shadowOf(activity).nextStartedActivity
        // The started intent must target DocumentViewerActivity, compared by class name.
        assertEquals(DocumentViewerActivity::class.java.name, viewer.component?.className)
        // The local_file extra is the stored PDF's path, which must equal this exact string for
        // the tag "shop".
        assertEquals("magazine_file/shop_magazine_file/shop0", viewer.getStringExtra("local_file"))
    }

    private fun bookedOfflinePage(config: OfflineModeConfig): OfflineActivity {
        val app = RuntimeEnvironment.getApplication() as StartScreensTestApp
        ContextProvider.invoke(app)
        val analytics = mockk<FirebaseAnalyticsHelper>(relaxed = true)
        val viewModel = mockk<OfflineViewModel>(relaxed = true)
        // The booking with reference AB1 and the Beach type is what the page receives as its
        // stored booking.
        every { viewModel.getLatestBookingForOfflineMode() } returns SingleAppBooking("AB1", holidayType = HolidayType.Beach)
        // A StateFlow that already holds the config, so any collector receives it at once.
        every { viewModel.offlineModeConfigData } returns MutableStateFlow(config)
        // An empty LiveData, so no theme type is ever posted to the page.
        every { viewModel.themeHolidayType } returns MutableLiveData()
        app.viewModels[OfflineViewModel::class.java] = viewModel
        app.viewModels[LanguageTranslatorViewModel::class.java] = mockk<LanguageTranslatorViewModel>(relaxed = true)
        app.injected["firebaseAnalyticsHelper"] = analytics

        val activity = Robolectric.buildActivity(OfflineActivity::class.java).setup().get()
        // Five steps of 100 ms, 500 ms in total, run any main-looper tasks due within that span.
        repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
        return activity
    }
}
