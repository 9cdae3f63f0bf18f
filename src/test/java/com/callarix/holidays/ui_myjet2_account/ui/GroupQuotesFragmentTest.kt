package com.callarix.holidays.ui_myjet2_account.ui

import com.callarix.block_context_provider.ContextProvider
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.holidays.ui_myjet2_account.viewmodel.MyJet2AccountViewModel
import com.callarix.ui_boardingpass.ui.fragment.BoardingPassHost
import com.callarix.ui_boardingpass.ui.fragment.BoardingPassTestApp
import io.mockk.mockk
import io.mockk.verify
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = BoardingPassTestApp::class)
class GroupQuotesFragmentTest {
    // Group quotes: the screen starts from its host and sends its page view, referred from the account hub.
    @Test
    fun screenStartsAndSendsItsPageView() {
        ContextProvider.invoke(RuntimeEnvironment.getApplication())
        val host = Robolectric.buildActivity(BoardingPassHost::class.java).setup().get()
        host.extraInjectors += GroupQuotesFragment_GeneratedInjector::class.java
        val analytics = mockk<FirebaseAnalyticsHelper>(relaxed = true)
        host.injected["firebaseAnalyticsHelper"] = analytics
        val account = MyJet2AccountViewModel(mockk(relaxed = true), mockk(relaxed = true), mockk(relaxed = true), Dispatchers.Unconfined)
        host.viewModels[MyJet2AccountViewModel::class.java] = account
        host.share(account)
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, GroupQuotesFragment()).commitNow()

        val params = mutableListOf<HashMap<*, *>>()
        verify { analytics.sendFirebaseEvent("page_view", capture(params), any()) }
        assertTrue(params.toString(), params.any { it["label"] == "group_quotes" && it["page_referral"] == "myjet2hub" })
    }
}
