package com.callarix.ui_smart_search.ui.fragment

import android.os.Looper
import com.callarix.block_common_models.FcpConfig
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.ui_boardingpass.ui.fragment.BoardingPassHost
import com.callarix.ui_boardingpass.ui.fragment.BoardingPassTestApp
import com.callarix.ui_smart_search.usecase.FCPNativeConfigUseCase
import com.callarix.ui_smart_search.viewmodel.FCPNativeViewModel
import io.mockk.coEvery
import io.mockk.mockk
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = BoardingPassTestApp::class)
class FCPNativeFragmentTest {
    // Free child place search: opening the screen loads the FCP config that its top box shows.
    @Test
    fun openingTheScreenLoadsTheFcpConfig() {
        val config = FcpConfig("Free child places", "", "", "", "", emptyList())
        val useCase = mockk<FCPNativeConfigUseCase> { coEvery { this@mockk.invoke() } returns config }
        val viewModel = FCPNativeViewModel(useCase, mockk(), mockk())
        val host = Robolectric.buildActivity(BoardingPassHost::class.java).setup().get()
        host.extraInjectors += FCPNativeFragment_GeneratedInjector::class.java
        host.injected["jet2DB"] = mockk<com.callarix.flow_roomdb.database.Jet2DB>()
        host.injected["firebaseAnalyticsHelper"] = mockk<FirebaseAnalyticsHelper>(relaxed = true)
        host.viewModels[FCPNativeViewModel::class.java] = viewModel
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, FCPNativeFragment()).commitNow()
        repeat(50) { if (viewModel.getFcpNativeConfigData().value == null) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() } }
        assertEquals("Free child places", viewModel.getFcpNativeConfigData().value?.mainTitle)
    }
}
