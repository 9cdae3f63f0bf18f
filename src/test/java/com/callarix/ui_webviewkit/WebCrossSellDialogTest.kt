package com.callarix.ui_webviewkit

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.callarix.block_common_models.WebCrossSell
import com.callarix.block_common_models.WebCrossSellDialogCta
import com.callarix.block_context_provider.ContextProvider
import com.callarix.block_firebase_analytics.ShadowFirebaseAnalytics
import com.callarix.block_firebase_analytics.di.FirebaseAnalyticsModule
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.ui_webviewkit.ui.fragment.WebCrossSellDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseAnalytics::class], instrumentedPackages = ["com.google.firebase.analytics"])
class WebCrossSellDialogTest {
    private val ctas = listOf(
        WebCrossSellDialogCta("Select rooms", "continue"), WebCrossSellDialogCta("Go back", "go_back"),
        WebCrossSellDialogCta("Visit holidays", "visit_jet2holidays")
    )

    // The page's cross-sell event (kept by the JS bridge) and the modal's texts, as the search web view opens it.
    private fun open(isError: Boolean): WebCrossSellDialogFragment {
        ContextProvider.invoke(RuntimeEnvironment.getApplication())
        SharedPrefUtils.putPref(
            "js_cross_sell_event_data",
            """{"searchCriteria":{"duration":7,"departureDate":"2027-05-01T00:00:00","departureAirportCodes":["LBA"],
               "arrivalAirportCodes":["PMI"],"occupancy":{"adults":2,"children":"5_7","infants":0}}}"""
        )
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val dialog = WebCrossSellDialogFragment(WebCrossSell("Holidays cost less", "Add a hotel", ctas), isError)
        dialog.firebaseAnalyticsHelper = FirebaseAnalyticsModule().providesFirebaseAnalyticsInstance()
        dialog.show(activity.supportFragmentManager, WebCrossSellDialogFragment::class.java.name)
        activity.supportFragmentManager.executePendingTransactions()
        ShadowLooper.idleMainLooper()
        return dialog
    }

    private fun WebCrossSellDialogFragment.text(id: Int) = dialog!!.findViewById<TextView>(id).text.toString()

    @Test
    fun closingTheModalTracksTheSearchAndForgetsTheEvent() {
        ShadowFirebaseAnalytics.events.clear()
        val dialog = open(isError = false)
        assertEquals("Holidays cost less", dialog.text(R.id.tvTitle))
        assertEquals("Select rooms", dialog.text(R.id.btnContinueSelect))
        assertEquals("Go back", dialog.text(R.id.btnGoBack))

        dialog.dialog!!.findViewById<android.view.View>(R.id.btnClose).performClick()
        ShadowLooper.idleMainLooper()
        val (name, params) = ShadowFirebaseAnalytics.events.last()
        assertEquals("cross_sell_pof", name)
        assertEquals("close", params.getString("label"))
        assertEquals("a:02 c:02 i:00", params.getString("pax_config"))
        assertEquals("lba", params.getString("departure_location"))
        assertEquals("", SharedPrefUtils.getPref("js_cross_sell_event_data", ""))
        assertFalse(dialog.isAdded)
    }

    // In the error state the buttons swap their texts, and "continue" only closes the modal, tracking nothing.
    @Test
    fun errorModalSwapsTheButtonsAndContinueOnlyCloses() {
        val dialog = open(isError = true)
        assertEquals("Visit holidays", dialog.text(R.id.btnGoBack))
        assertEquals("Go back", dialog.text(R.id.btnContinueSelect))
        ShadowFirebaseAnalytics.events.clear()
        dialog.dialog!!.findViewById<android.view.View>(R.id.btnContinueSelect).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(0, ShadowFirebaseAnalytics.events.size)
        assertFalse(dialog.isAdded)
    }
}
