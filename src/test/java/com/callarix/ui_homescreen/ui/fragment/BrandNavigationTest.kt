/*
 * Builds a BrandNavigationViewModel over a real use case fed by an in-memory repository whose body
 * is a JSON config string. page() loads one tagged section, waits for it, and binds its title,
 * subtitle and two content cards into an inflated page binding. The tests then click the binding's
 * buttons and check the posted OpenMMB events and the view model's analyticsEventData after
 * running the main looper.
 */
package com.callarix.ui_homescreen.ui.fragment

import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.callarix.block_common_models.SharedEvents
import com.callarix.data_module.HomePageConfigRepository
import com.callarix.flow_roomdb.entity.ApiResponseEntity
import com.callarix.ui_homescreen.R
import com.callarix.ui_homescreen.databinding.FragmentBrandNavigationBinding
import com.callarix.ui_homescreen.domain.GetBrandDirectionalContentConfigUseCase
import com.callarix.ui_homescreen.viewmodel.BrandNavigationViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.callarix.holidays.waitUntil

// The brand navigation page: the configured "manage_booking" section fills the page's binding as the fragment's
// observer does, and the flight card's button opens flight-only manage-booking with its analytics event; the
// destination guides buttons report their own events.
@RunWith(RobolectricTestRunner::class)
class BrandNavigationTest {
    /**
     * OpenMMB events collected while the test is registered on the default bus.
     */
    private val posted = mutableListOf<SharedEvents.OpenMMB>()

    @Subscribe
    fun onEvent(event: SharedEvents.OpenMMB) {
        posted += event
    }

    // Loads the section for the tag from the given config and binds it into the page as the fragment's observer does.
    private fun page(config: String, tag: String): Pair<BrandNavigationViewModel, FragmentBrandNavigationBinding> {
        // The config string is the response body, so the JSON in each test is the page's only
        // input.
        val repository = object : HomePageConfigRepository {
            override suspend fun getHomePageConfigData() = ApiResponseEntity("single_app", config, 0L)
        }
        val viewModel = BrandNavigationViewModel(GetBrandDirectionalContentConfigUseCase(repository))
        viewModel.loadBrandNavigationData(tag)
        // Polls until the loaded section has reached the LiveData.
        waitUntil { viewModel.brandNavigationData.value != null }
        val content = viewModel.brandNavigationData.value!!

        val context = ContextThemeWrapper(
            RuntimeEnvironment.getApplication(), com.google.android.material.R.style.Theme_MaterialComponents_Light
        )
        // Inflated with no parent and not attached, so only the binding's own views are read.
        val binding = DataBindingUtil.inflate<FragmentBrandNavigationBinding>(
            LayoutInflater.from(context), R.layout.fragment_brand_navigation, null, false
        )
        binding.viewModel = viewModel
        binding.title = content.title
        binding.subtitle = content.subtitle
        // Cards are taken by index, so the config must list package_holiday first and flights_only
        // second; swapping them would swap the cards.
        binding.holidayContent = content.contentList!![0]
        binding.flightContent = content.contentList!![1]
        // Applies the assigned variables at once; without this the text views would still be unset
        // when the test reads them.
        binding.executePendingBindings()
        return viewModel to binding
    }

    @Test
    fun manageBookingPageShowsItsCardsAndOpensFlightManageBooking() {
        val config = """{"brand_directional_page":[{"tag":"manage_booking","title":"Manage","subtitle":"Pick one",
            "content":[{"tag":"package_holiday","title":"Holidays","button_text":"Manage holiday"},
            {"tag":"flights_only","title":"Flights","button_text":"Manage flight"}]}]}"""
        val (viewModel, binding) = page(config, "manage_booking")
        assertEquals("Manage", binding.tvLoginTitle.text.toString())
        assertEquals("Manage flight", binding.btnFlightBtn.text.toString())

        // EventBus delivers on the posting thread by default, so the event arrives during
        // performClick, before unregister.
        EventBus.getDefault().register(this)
        try {
            binding.btnFlightBtn.performClick()
        } finally {
            EventBus.getDefault().unregister(this)
        }
        // single() fails unless exactly one event was posted, and that event must be flagged as
        // flight manage-booking.
        assertTrue(posted.single().isflightMMB)
        // Runs the main looper's pending tasks before analyticsEventData is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("manage_flight_only_button", viewModel.analyticsEventData.value?.label)
    }

    @Test
    fun destinationGuidesButtonsReportDestinationGuidesEvents() {
        val config = """{"brand_directional_page":[{"tag":"destination_guides","title":"Guides","subtitle":"Pick one",
            "content":[{"tag":"package_holiday","title":"Holidays","button_text":"Holiday guides"},
            {"tag":"flights_only","title":"Flights","button_text":"Flight guides"}]}]}"""
        val (viewModel, binding) = page(config, "destination_guides")
        binding.btnFlightBtn.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The !! fails the test if the click left no analytics event.
        val flight = viewModel.analyticsEventData.value!!
        assertEquals("see_flight_destination_guides_button", flight.label)
        assertEquals("destination_guides", flight.pageRefer)
        assertEquals("flight_destination_guides_search", flight.page)
        // The same LiveData now holds the holiday button's event in place of the flight one.
        binding.btnHolidayBtn.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("see_holiday_destination_guides_button", viewModel.analyticsEventData.value?.label)
    }
}
