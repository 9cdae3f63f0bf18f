package com.callarix.holidays

import android.os.Looper
import androidx.lifecycle.LiveData
import com.callarix.block_common_models.ConfigAndroid
import com.callarix.block_common_models.OnetrustSdkIds
import com.callarix.block_common_models.OnetrustSdkIdsItem
import com.callarix.block_context_provider.ContextProvider
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.holidays.ui.viewmodel.OneTrustViewModel
import com.callarix.holidays.viewmodel.InboxMessageListViewModel
import com.callarix.holidays.viewmodel.MainViewModel
import com.callarix.block_common_models.cross_sell.CrossSellData
import com.callarix.theme.HolidayType
import io.mockk.coEvery
import io.mockk.mockk
import io.mockk.verify
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter

// App shell view models: privacy consent ids, inbox offer expiry tags, sign-out, cross-sell.
@RunWith(RobolectricTestRunner::class)
class AppShellViewModelsTest {
    private val app = RuntimeEnvironment.getApplication().also { ContextProvider.invoke(it) }

    // Consent banner: SDK ids come from the feature config, else from the copy kept in preferences.
    @Test
    fun consentIdsFallBackToTheStoredCopy() {
        val viewModel = OneTrustViewModel(mockk(relaxed = true))
        viewModel.homeInteractor = mockk { coEvery { getAppConfig() } returns ConfigAndroid() }
        SharedPrefUtils.putPref("sdk id list", """{"android_onetrust_sdk_ids":[{"sdk_id":"C0002"}]}""")
        viewModel.getOneTrustConfigData()
        assertEquals(listOf(OnetrustSdkIdsItem(sdkId = "C0002")), viewModel.oneTrustSDKIDList.await())
    }

    // Inbox offers get an expiry tag only within three days of the end; an ended offer gets none.
    @Test
    fun offerExpiryTagCountsDaysAndHours() {
        val viewModel = InboxMessageListViewModel(mockk(relaxed = true))
        val format = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS")
        val inTwoDays = LocalDateTime.now().plusDays(2).plusHours(1).format(format)
        assertEquals("Expires in 2 days", viewModel.getInboxOfferExpiryTag(app, inTwoDays + "Z"))
        assertEquals("", viewModel.getInboxOfferExpiryTag(app, LocalDateTime.now().minusHours(1).format(format)))
    }

    private fun mainViewModel() = MainViewModel(null, mockk(), mockk(), mockk(), mockk())

    // Main shell sign-out: the logout goes to the issuer's logout endpoint and the chat tokens are dropped.
    @Test
    fun signOutCallsTheConfiguredLogoutUrl() {
        SharedPrefUtils.putPref("myjet2configuration", """{"myjet2_issuer_url":"https://id.example","myjet2_logout_endpoint":"/logout","myjet2_redirect_url_android":"app://done"}""")
        SharedPrefUtils.putPref("participantToken", "p1")
        val viewModel = mainViewModel().apply { myJet2APIImpl = mockk(relaxed = true) }
        viewModel.callMyJet2LogoutUrl("tok")
        verify(timeout = 5000) { viewModel.myJet2APIImpl.myJet2AccountLogout("https://id.example/logout", "tok", "app://done") }
        Thread.sleep(200)
        assertEquals("", SharedPrefUtils.getPref("participantToken", ""))
    }

    // Cross-sell: a flight search saved minutes ago is still live (28-minute session) and its URL loses its quotes.
    @Test
    fun recentFlightSearchStaysLiveWithinTheSession() {
        SharedPrefUtils.putPref("flight_recent_search_url", CrossSellData("\"https://s.example/f\"", System.currentTimeMillis()))
        val data = mainViewModel().getCrossSellData(HolidayType.Flight)
        assertEquals("https://s.example/f", data.searchUrl)
        assertFalse(data.isExpired)
    }
}
