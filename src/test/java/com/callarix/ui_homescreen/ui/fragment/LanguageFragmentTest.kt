package com.callarix.ui_homescreen.ui.fragment

import android.os.Looper
import com.callarix.block_context_provider.ContextProvider
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.flow_storage.model.BookingProviderViewModel
import com.callarix.flow_storage.provider.BookingProvider
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.flow_storage.repo.BookingProviderRepositoryImpl
import com.callarix.theme.HolidayType
import com.callarix.ui_boardingpass.ui.fragment.BoardingPassHost
import com.callarix.ui_boardingpass.ui.fragment.BoardingPassTestApp
import com.callarix.ui_homescreen.viewmodel.LanguageTranslatorViewModel
import io.mockk.coEvery
import io.mockk.mockk
import io.mockk.verify
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The language screen loads the translator config and picks English to the booking's destination language,
// the pair its events then carry.
@RunWith(RobolectricTestRunner::class)
@Config(application = BoardingPassTestApp::class)
class LanguageFragmentTest {
    @Test
    fun screenPicksEnglishToDestinationLanguage() {
        ContextProvider.invoke(RuntimeEnvironment.getApplication())
        SharedPrefUtils.putPref("destination_language", "Spanish")
        val booking = SingleAppBooking("qz1904", holidayType = HolidayType.Flight)
        BookingProvider.allBooking = arrayListOf(booking)
        BookingProvider.setCurrentBooking(booking)
        val analytics = mockk<FirebaseAnalyticsHelper>(relaxed = true)
        val host = Robolectric.buildActivity(BoardingPassHost::class.java).setup().get()
        host.extraInjectors += LanguageFragment_GeneratedInjector::class.java
        host.injected["firebaseAnalyticsHelper"] = analytics
        host.viewModels[BookingProviderViewModel::class.java] = BookingProviderViewModel()
        host.viewModels[LanguageTranslatorViewModel::class.java] = LanguageTranslatorViewModel(
            mockk { coEvery { getLanguageTranslatorConfigData() } returns mockk(relaxed = true) }, BookingProviderRepositoryImpl())
        val fragment = LanguageFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val picked = {
            fragment.sendImpressionEvent("camera_view")
            verify { analytics.sendTranslationTrackingEvent("impression", "camera_view", any(), any(), any(),
                any(), any(), any(), "english_to_spanish", null, null) }
        }
        val end = System.currentTimeMillis() + 15000
        while (runCatching(picked).isFailure && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        picked()
    }
}
