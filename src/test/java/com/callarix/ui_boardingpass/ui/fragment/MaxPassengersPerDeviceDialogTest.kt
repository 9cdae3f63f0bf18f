package com.callarix.ui_boardingpass.ui.fragment

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.callarix.block_context_provider.ContextProvider
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.ui_boardingpass.R
import io.mockk.mockk
import io.mockk.verify
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MaxPassengersPerDeviceDialogTest {

    // The passenger selection opens this sheet when more passengers are picked than one device may hold.
    @Test
    fun limitSheetShowsTheLimitAndClosesOnOk() {
        ContextProvider.invoke(RuntimeEnvironment.getApplication())
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
        val activity = controller.setup().get()
        val analytics = mockk<FirebaseAnalyticsHelper>(relaxed = true)
        val dialog = MaxPassengersPerDeviceDialog("HX4821", analytics, 5, 4, "booked")

        dialog.show(activity.supportFragmentManager, "max")
        shadowOf(Looper.getMainLooper()).idle()
        val view = dialog.requireView()
        assertEquals("Travelling with more than 8 passengers?", view.findViewById<TextView>(R.id.tvMaxPassengersTitle).text.toString())

        view.findViewById<android.view.View>(R.id.btnMaxPsgOk).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        verify { analytics.sendBoardingPassSelectionEvent("Click", any(), "ok", any(), any(), "HX4821", 5, 4, "booked", any()) }
        assertFalse(dialog.isAdded)
    }
}
