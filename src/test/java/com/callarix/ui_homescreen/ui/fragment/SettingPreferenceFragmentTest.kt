/*
 * Robolectric check of the settings fragment. A mocked config use case supplies two tiles and a
 * turn-off dialog, and the fragment runs inside a test host activity that hands out the view model
 * and an analytics mock. The test settles the list by draining the main looper and forcing layout,
 * then taps the inbox switch and confirms the dialog. Last, it checks both the stored preference
 * and the shorter tile list.
 */
package com.callarix.ui_homescreen.ui.fragment

import android.app.AlertDialog
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.callarix.block_common_models.InboxDialogTurnOff
import com.callarix.block_common_models.PreferenceContent
import com.callarix.block_common_models.PreferenceTilesItem
import com.callarix.block_context_provider.ContextProvider
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.holidays.BoardingPassHost
import com.callarix.holidays.BoardingPassTestApp
import com.callarix.holidays.exactly
import com.callarix.ui_homescreen.R
import com.callarix.ui_homescreen.domain.GetPreferenceAppConfig
import com.callarix.ui_homescreen.viewmodel.SettingPreferenceViewModel
import io.mockk.coEvery
import io.mockk.mockk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
@Config(application = BoardingPassTestApp::class)
class SettingPreferenceFragmentTest {

    // The settings page lists its configured tiles; turning the inbox off asks first, and its OK turns the inbox
    // setting off and hides the push notification tile.
    @Test
    fun turningTheInboxOffAsksThenHidesThePushTile() {
        // Registers the application with ContextProvider before anything below writes or reads
        // shared preferences.
        ContextProvider.invoke(RuntimeEnvironment.getApplication())
        // Starting from true makes the dialog's OK produce a visible change, because the stored
        // value must flip from true to false.
        SharedPrefUtils.putPref("is_inbox_settings_enabled", true)
        val content = PreferenceContent(
            preferenceTiles = listOf(PreferenceTilesItem(tag = "inbox", title = "Inbox"), PreferenceTilesItem(tag = "push_notification", title = "Push")),
            inboxDialogTurnOff = InboxDialogTurnOff(title = "Turn off the inbox?", positiveButtonText = "Turn off", negativeButtonText = "Keep"))
        val config = mockk<GetPreferenceAppConfig>()
        // config() is a suspend invoke, so coEvery stubs it. Every call returns the same two-tile
        // content.
        coEvery { config() } returns content
        val host = Robolectric.buildActivity(BoardingPassHost::class.java).setup().get()
        // Adds the fragment's generated injector to the host, which then supplies the view model
        // and the named analytics mock set below. All three must be in place before the fragment
        // is committed.
        host.extraInjectors += SettingPreferenceFragment_GeneratedInjector::class.java
        host.viewModels[SettingPreferenceViewModel::class.java] = SettingPreferenceViewModel(config)
        host.injected["firebaseAnalyticsHelper"] = mockk<com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper>(relaxed = true)
        // commitNow attaches the fragment synchronously, so its RecyclerView can be looked up on
        // the very next line.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, SettingPreferenceFragment()).commitNow()
        val list = host.findViewById<RecyclerView>(R.id.rvPreferenceItem)
        // Each of the ten rounds sleeps briefly, drains the main looper and forces a measure and
        // layout at 1080 by up to 1920 px. Work posted from other threads then lands, and the
        // RecyclerView binds its children; without layout, childCount stays 0. The rounds add up
        // to roughly 200 ms of real time.
        fun settle() = repeat(10) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
            list.measure(exactly(1080), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
            list.layout(0, 0, 1080, 1920)
        }
        // Reads only attached child views, so it reports what was laid out, not the adapter's item
        // count.
        fun titles() = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tvNotificationTitle).text.toString() }
        settle()
        assertEquals(listOf("Inbox", "Push"), titles())

        // Child 0 is the "Inbox" tile. Clicking its switch must raise the confirmation dialog
        // instead of changing the setting at once.
        list.getChildAt(0).findViewById<View>(R.id.scButton).performClick()
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("Turn off the inbox?", shadowOf(dialog).title.toString())
        // The positive button is the one labelled "Turn off" in the dialog content above.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        settle()
        // The read defaults to true, so this passes only if false was actually written.
        assertFalse(SharedPrefUtils.getPref("is_inbox_settings_enabled", true))
        assertEquals(listOf("Inbox"), titles())
    }
}
