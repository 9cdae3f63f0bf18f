/*
 * Robolectric test of the screen shown when there is no boarding pass. It is opened with the
 * kill-switch argument, so an alert appears as soon as it is committed. Its OK must leave a stored
 * preference flag set. With an empty booking list, the login button's click is checked through the
 * brand types of OpenBrandNavigation events, which this test class collects as a temporary
 * EventBus subscriber.
 */
package com.callarix.ui_boardingpass.ui.fragment

import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.callarix.block_common_models.SharedEvents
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
import com.callarix.holidays.BoardingPassHost
import com.callarix.holidays.BoardingPassTestApp

@RunWith(RobolectricTestRunner::class)
@Config(application = BoardingPassTestApp::class)
class NoBoardingPassFragmentTest {
    /**
     * Holds the brand types of events received while the test is registered.
     */
    private val opened = mutableListOf<String>()

    /**
     * EventBus finds this handler by its annotation. With the default thread mode it runs on the
     * posting thread, so the list is filled before performClick returns.
     */
    @Subscribe
    fun onEvent(event: SharedEvents.OpenBrandNavigation) { opened += event.brandType }

    // Opened under the kill switch: a prompt whose OK is remembered; with no booking stored, the button
    // sends the user to the manage-booking section.
    @Test
    fun killSwitchPromptAndNoBookingRoute() {
        ContextProvider.invoke(RuntimeEnvironment.getApplication())
        // An empty list is the no-booking case that routes the button to manage booking.
        BookingProvider.allBooking = arrayListOf()
        val host = Robolectric.buildActivity(BoardingPassHost::class.java).setup().get()
        host.viewModels[BoardingPassViewModel::class.java] = BoardingPassViewModel(mockk(), mockk(), mockk())
        val screen = NoBoardingPassFragment().apply { arguments = bundleOf("has_app_kill_switch" to true) }
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()

        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(SharedPrefUtils.getPref("app_kill_switch_dialog_shown", false))

        // Attaching a graphless NavController to the view lets any NavController lookup from the
        // view during the click find one.
        Navigation.setViewNavController(screen.requireView(), NavController(host))
        // The test registers only around the click and unregisters right after, since the default
        // bus is process-wide and would keep delivering to this instance in later tests.
        EventBus.getDefault().register(this)
        host.findViewById<android.view.View>(R.id.btnLogin).performClick()
        EventBus.getDefault().unregister(this)
        assertEquals(listOf("manage_booking"), opened)
    }
}
