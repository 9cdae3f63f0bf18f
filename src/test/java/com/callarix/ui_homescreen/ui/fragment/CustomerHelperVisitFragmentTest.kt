package com.callarix.ui_homescreen.ui.fragment

import androidx.core.os.bundleOf
import com.callarix.block_context_provider.ContextProvider
import com.callarix.ui_boardingpass.ui.fragment.BoardingPassHost
import com.callarix.ui_boardingpass.ui.fragment.BoardingPassTestApp
import com.callarix.ui_homescreen.domain.GetCustomerHelperConfigUseCase
import com.callarix.ui_homescreen.viewmodel.CustomerHelperViewModel
import io.mockk.coVerify
import io.mockk.mockk
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = BoardingPassTestApp::class)
class CustomerHelperVisitFragmentTest {
    // Opening the visit page loads the customer helper config its texts come from.
    @Test
    fun openingThePageLoadsTheCustomerHelperConfig() {
        ContextProvider.invoke(RuntimeEnvironment.getApplication())
        val config = mockk<GetCustomerHelperConfigUseCase>(relaxed = true)
        val host = Robolectric.buildActivity(BoardingPassHost::class.java).setup().get()
        host.extraInjectors += CustomerHelperVisitFragment_GeneratedInjector::class.java
        host.viewModels[CustomerHelperViewModel::class.java] = CustomerHelperViewModel(mockk(relaxed = true), mockk(relaxed = true), config)
        host.injected["firebaseAnalyticsHelper"] = mockk<com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper>(relaxed = true)
        val fragment = CustomerHelperVisitFragment().apply { arguments = bundleOf("booking_ref" to "hx4821", "page_ref" to "hpbs_homepage") }
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        coVerify(timeout = 5000) { config.invoke() }
    }
}
