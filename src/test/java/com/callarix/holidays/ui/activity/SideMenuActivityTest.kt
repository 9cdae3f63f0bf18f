package com.callarix.holidays.ui.activity

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.callarix.block_common_models.sidemenu.SideMenuItem
import com.callarix.block_context_provider.ContextProvider
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.flow_storage.viewmodel.BookingProviderViewModel
import com.callarix.holidays.databinding.ActivitySideMenuBinding
import com.callarix.holidays.viewmodel.SideMenuViewModel
import io.mockk.every
import io.mockk.mockk
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// The side menu's search: three letters typed list the menu items the view model matches, with its guidance line.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartScreensTestApp::class)
class SideMenuActivityTest {
    @Test
    fun typingThreeLettersListsTheMatchingItems() {
        val app = RuntimeEnvironment.getApplication() as StartScreensTestApp
        ContextProvider.invoke(app)
        val menu = mockk<SideMenuViewModel>(relaxed = true)
        every { menu.themeHolidayType } returns MutableLiveData()
        every { menu.menuTitle } returns MutableLiveData("Menu")
        every { menu.setAdapterForFilter("boa") } returns arrayListOf(SideMenuItem(title = "Boarding passes"))
        every { menu.getGuidanceMessageForSearch("result_found") } returns "Results for entered text"
        app.viewModels[SideMenuViewModel::class.java] = menu
        app.viewModels[BookingProviderViewModel::class.java] = BookingProviderViewModel(null)
        app.injected["firebaseAnalyticsHelper"] = mockk<FirebaseAnalyticsHelper>(relaxed = true)

        val activity = Robolectric.buildActivity(SideMenuActivity::class.java).setup().get()
        val binding = SideMenuActivity::class.java.getDeclaredField("binding").apply { isAccessible = true }
            .get(activity) as ActivitySideMenuBinding
        binding.txtSearchBar.setText("boa")

        assertEquals(View.VISIBLE, binding.rvSideMenuFilter.visibility)
        assertEquals(1, binding.rvSideMenuFilter.adapter?.itemCount)
        assertEquals("Results for boa", binding.txtMessage.text.toString())
    }
}
