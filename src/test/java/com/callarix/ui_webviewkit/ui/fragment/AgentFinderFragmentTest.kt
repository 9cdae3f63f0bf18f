package com.callarix.ui_webviewkit.ui.fragment

import android.view.View
import com.callarix.block_common_utils.CommonConstants
import com.callarix.block_context_provider.ContextProvider
import com.callarix.ui_boardingpass.ui.fragment.BoardingPassHost
import com.callarix.ui_boardingpass.ui.fragment.BoardingPassTestApp
import com.callarix.ui_webviewkit.viewmodel.AgentFinderViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = BoardingPassTestApp::class)
class AgentFinderFragmentTest {
    // Agent finder: the web view opens the holiday site's travel-agent finder (no Adobe consent, no UTM data) under
    // the busy indicator, which goes once the page reports it has loaded.
    @Test
    fun opensTheAgentFinderPageUnderTheBusyIndicatorUntilItLoads() {
        ContextProvider.invoke(RuntimeEnvironment.getApplication())
        val host = Robolectric.buildActivity(BoardingPassHost::class.java).setup().get()
        host.extraInjectors += AgentFinderFragment_GeneratedInjector::class.java
        host.viewModels[AgentFinderViewModel::class.java] = AgentFinderViewModel()
        val fragment = AgentFinderFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        val binding = fragment.viewBinding!!
        assertEquals(CommonConstants.HOLIDAY_BASE_URL + "/travel-agent-finder", shadowOf(binding.mainWebView).lastLoadedUrl)
        val indicator = binding.layBusyDialog!!.busyIndicator
        assertEquals(View.VISIBLE, indicator.visibility)
        binding.mainWebView.webChromeClient!!.onProgressChanged(binding.mainWebView, 100)
        assertEquals(View.INVISIBLE, indicator.visibility)
    }
}
