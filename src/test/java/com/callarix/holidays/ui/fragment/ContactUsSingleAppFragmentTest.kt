package com.callarix.holidays.ui.fragment

import com.callarix.block_common_models.SharedEvents
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.flow_storage.viewmodel.BookingProviderViewModel
import com.callarix.holidays.domain.GetContactUsConfigUseCase
import com.callarix.holidays.usecase.GetLiveChatConfigUseCase
import com.callarix.holidays.viewmodel.ContactUsSingleAppViewModel
import com.callarix.ui_boardingpass.ui.fragment.BoardingPassHost
import com.callarix.ui_boardingpass.ui.fragment.BoardingPassTestApp
import io.mockk.mockk
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = BoardingPassTestApp::class)
class ContactUsSingleAppFragmentTest {
    private val events = mutableListOf<SharedEvents.OpenContactNavigation>()

    @Subscribe
    fun onEvent(event: SharedEvents.OpenContactNavigation) { events += event }

    // Get in touch: the flight card's booking button opens the flight "New bookings" contact page.
    @Test
    fun flightBookingButtonOpensNewBookingsContacts() {
        val repo = mockk<com.callarix.data_module.FeatureConfigRepository>(relaxed = true)
        val viewModel = ContactUsSingleAppViewModel(GetContactUsConfigUseCase(repo), GetLiveChatConfigUseCase(repo), null)
        val host = Robolectric.buildActivity(BoardingPassHost::class.java).setup().get()
        host.extraInjectors += ContactUsSingleAppFragment_GeneratedInjector::class.java
        host.injected["firebaseAnalyticsHelper"] = mockk<FirebaseAnalyticsHelper>(relaxed = true)
        host.viewModels[ContactUsSingleAppViewModel::class.java] = viewModel
        host.viewModels[BookingProviderViewModel::class.java] = BookingProviderViewModel(null)
        val fragment = ContactUsSingleAppFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        EventBus.getDefault().register(this)
        try {
            fragment.viewBinding!!.btnFlightBtnBooking.performClick()
        } finally {
            EventBus.getDefault().unregister(this)
        }
        assertEquals(listOf("New bookings" to "flight"), events.map { it.navigationState to it.contactTheme })
        assertEquals(true, events.single().fromHPBS)
    }
}
