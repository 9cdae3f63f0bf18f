package com.callarix.holidays.ui_myjet2_account

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.callarix.block_common_models.myjet2.MyJet2PerksResponseData
import com.callarix.block_context_provider.ContextProvider
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.holidays.ui_myjet2_account.di.MyJet2APIImpl
import com.callarix.holidays.ui_myjet2_account.ui.MyJet2PerksFragment
import com.callarix.holidays.ui_myjet2_account.viewmodel.MyJet2AccountViewModel
import com.callarix.ui_boardingpass.ui.fragment.BoardingPassHost
import com.callarix.holidays.ui_myjet2_account.ui.MyJet2PerksFragment_GeneratedInjector
import com.callarix.ui_boardingpass.ui.fragment.BoardingPassTestApp
import io.mockk.coEvery
import io.mockk.mockk
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

@RunWith(RobolectricTestRunner::class)
@Config(application = BoardingPassTestApp::class)
class MyJet2PerksTest {
    private fun find(v: View): WebView? = v as? WebView
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }

    // Perks: the screen asks the account server for the member's perks URL and opens it in its web view.
    @Test
    fun perksPageOpensAtTheUrlTheServerHandsOut() {
        ContextProvider.invoke(RuntimeEnvironment.getApplication())
        SharedPrefUtils.remove("my_jet2_perks_api_url_called_time") // no URL fetched yet
        SharedPrefUtils.remove("myjet2configuration") // an earlier test's sign-in config would reach the web view's client
        ShadowChoreographer.setPaused(true) // frames only as the clock moves: the loader's pulse never ends
        val api = mockk<MyJet2APIImpl>(relaxed = true)
        coEvery { api.getMyJet2PerksURL(any()) } returns MyJet2PerksResponseData("http://127.0.0.1/perks?t=1", 200)
        val host = Robolectric.buildActivity(BoardingPassHost::class.java).setup().get()
        host.extraInjectors += MyJet2PerksFragment_GeneratedInjector::class.java
        host.share(MyJet2AccountViewModel(mockk(relaxed = true), mockk(relaxed = true), api, Dispatchers.Unconfined))

        host.supportFragmentManager.beginTransaction().add(android.R.id.content, MyJet2PerksFragment()).commitNow()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

        assertEquals("http://127.0.0.1/perks?t=1", shadowOf(find(host.window.decorView)!!).lastLoadedUrl)
    }
}
