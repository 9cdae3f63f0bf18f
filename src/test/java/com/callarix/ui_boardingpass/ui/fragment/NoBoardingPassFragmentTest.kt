package com.callarix.ui_boardingpass.ui.fragment

import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.callarix.block_common_models.SharedEvents
import android.widget.TextView
import com.callarix.block_context_provider.ContextProvider
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.flow_storage.provider.BookingProvider
import com.callarix.ui_boardingpass.R
import com.callarix.ui_boardingpass.viewmodel.BoardingPassViewModel
import io.mockk.mockk
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = BoardingPassTestApp::class)
class NoBoardingPassFragmentTest {
    private val opened = mutableListOf<String>()

    @Subscribe
    fun onEvent(event: SharedEvents.OpenBrandNavigation) { opened += event.brandType }

    // No passes yet and no booking stored: the screen shows the cached "within 28 days" message and its
    // button, and tracks its page through the host once resumed.
    @Test
    fun noPassMessageComesFromCachedContent() {
        ContextProvider.invoke(RuntimeEnvironment.getApplication())
        BookingProvider.setCurrentBooking(null)
        SharedPrefUtils.putPref("no_boarding_pass_content",
            """{"within_28days":{"title":"No boarding passes yet","description":"Check in first","cta_text":"Manage booking"},
               "outside_28days":{"title":"Too early"}}""")
        val host = Robolectric.buildActivity(BoardingPassHost::class.java).setup().get()
        host.viewModels[BoardingPassViewModel::class.java] = BoardingPassViewModel(mockk(), mockk(), mockk())

        host.supportFragmentManager.beginTransaction().add(android.R.id.content, NoBoardingPassFragment()).commitNow()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60))

        assertEquals("No boarding passes yet", host.findViewById<TextView>(R.id.tvNoBoardingPassesTitle).text.toString())
        assertEquals("Check in first", host.findViewById<TextView>(R.id.tvNoBoardingPassesInfo).text.toString())
        assertEquals("Manage booking", host.findViewById<TextView>(R.id.btnLogin).contentDescription)
        assertEquals(1, host.pagesTracked)
    }

    // Opened under the kill switch: a prompt whose OK is remembered; with no booking stored, the button
    // sends the user to the manage-booking section.
    @Test
    fun killSwitchPromptAndNoBookingRoute() {
        ContextProvider.invoke(RuntimeEnvironment.getApplication())
        BookingProvider.allBooking = arrayListOf()
        val host = Robolectric.buildActivity(BoardingPassHost::class.java).setup().get()
        host.viewModels[BoardingPassViewModel::class.java] = BoardingPassViewModel(mockk(), mockk(), mockk())
        val screen = NoBoardingPassFragment().apply { arguments = bundleOf("has_app_kill_switch" to true) }
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()

        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(SharedPrefUtils.getPref("app_kill_switch_dialog_shown", false))

        Navigation.setViewNavController(screen.requireView(), NavController(host))
        EventBus.getDefault().register(this)
        host.findViewById<android.view.View>(R.id.btnLogin).performClick()
        EventBus.getDefault().unregister(this)
        assertEquals(listOf("manage_booking"), opened)
    }
}
