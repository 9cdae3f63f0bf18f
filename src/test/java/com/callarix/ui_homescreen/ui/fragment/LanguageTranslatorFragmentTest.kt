/*
 * Robolectric tests of LanguageTranslatorFragment's download-permission dialog and storage-full
 * prompt. Each test first sets the permission-allowed and download-started flags to false and sets
 * BookingProvider's current booking. It then hosts the fragment in BoardingPassHost with a
 * LanguageTranslatorViewModel and a NavController on the content view. The test calls a dialog
 * method directly and presses a button on the latest AlertDialog. It drains the main looper, then
 * checks the flags, the dialog's state and the analytics calls. openWithoutBooking holds the
 * shared setup for the two no-booking tests.
 */
package com.callarix.ui_homescreen.ui.fragment

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Looper
import com.callarix.block_context_provider.ContextProvider
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.flow_storage.provider.BookingProvider
import com.callarix.theme.HolidayType
import com.callarix.holidays.BoardingPassHost
import com.callarix.holidays.BoardingPassTestApp
import com.callarix.ui_homescreen.utils.isDownloadPermissionAllowed
import com.callarix.ui_homescreen.utils.isDownloadStarted
import com.callarix.ui_homescreen.utils.setDownloadPermissionAllowed
import com.callarix.ui_homescreen.utils.setDownloadStarted
import com.callarix.ui_homescreen.viewmodel.LanguageTranslatorViewModel
import androidx.navigation.NavController
import androidx.navigation.Navigation
import io.mockk.every
import io.mockk.mockk
import io.mockk.verify
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = BoardingPassTestApp::class)
class LanguageTranslatorFragmentTest {
    // Download now, before the user has allowed downloads: the permission dialog asks, and Allow
    // starts the language pack download and remembers the permission.
    @Test
    fun downloadAsksPermissionThenStarts() {
        // Gives ContextProvider the application before the download flags are set.
        ContextProvider.invoke(RuntimeEnvironment.getApplication())
        // Both flags start false, so the test begins with downloads neither allowed nor started,
        // whatever came before.
        setDownloadPermissionAllowed(false)
        setDownloadStarted(false)
        val booking = SingleAppBooking("qz1904", holidayType = HolidayType.Flight, departDate = "2026-07-02T08:30")
        BookingProvider.setCurrentBooking(booking)
        val analytics = mockk<FirebaseAnalyticsHelper>(relaxed = true)
        val host = Robolectric.buildActivity(BoardingPassHost::class.java).setup().get()
        host.extraInjectors += LanguageTranslatorFragment_GeneratedInjector::class.java
        // The second argument answers currentBooking with the same booking BookingProvider holds,
        // so both sources agree.
        host.viewModels[LanguageTranslatorViewModel::class.java] =
            LanguageTranslatorViewModel(mockk(relaxed = true), mockk { every { currentBooking } returns booking })
        host.injected["firebaseAnalyticsHelper"] = analytics
        // The page finds its back navigation from the host's navigation controller.
        Navigation.setViewNavController(host.findViewById(android.R.id.content), NavController(host))
        val fragment = LanguageTranslatorFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        // The arguments are title, message, positive and negative labels. The message and the
        // positive button are used below.
        fragment.showPermissionDialog("Download Spanish?", "About 30 MB", "Allow", "Don't allow")
        // Robolectric's ShadowAlertDialog returns the most recently shown dialog, which is the one
        // just opened.
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertEquals("About 30 MB", org.robolectric.Shadows.shadowOf(dialog).message.toString())
        // Pressing the positive button runs the dialog's Allow handler.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Runs work posted to the main looper by the click before the flags are read.
        org.robolectric.Shadows.shadowOf(Looper.getMainLooper()).idle()

        // Allow must set both flags to true.
        assertTrue(isDownloadStarted() && isDownloadPermissionAllowed())
        // The tracking event must carry "click" and "allow" as its first two arguments.
        verify { analytics.sendTranslationTrackingEvent("click", "allow", any(), any(), any(), any(), any(), any(), any(), any(), any()) }
    }

    // A page opened without a booking: the fragment as the host shows it, its booking read as none.
    private fun openWithoutBooking(): LanguageTranslatorFragment {
        ContextProvider.invoke(RuntimeEnvironment.getApplication())
        setDownloadPermissionAllowed(false)
        setDownloadStarted(false)
        // A null current booking is the case these tests cover.
        BookingProvider.setCurrentBooking(null)
        val host = Robolectric.buildActivity(BoardingPassHost::class.java).setup().get()
        host.extraInjectors += LanguageTranslatorFragment_GeneratedInjector::class.java
        host.viewModels[LanguageTranslatorViewModel::class.java] =
            LanguageTranslatorViewModel(mockk(relaxed = true), mockk { every { currentBooking } returns null })
        host.injected["firebaseAnalyticsHelper"] = mockk<FirebaseAnalyticsHelper>(relaxed = true)
        Navigation.setViewNavController(host.findViewById(android.R.id.content), NavController(host))
        // commitNow adds the fragment before it is returned, so its dialogs can be opened at once.
        return LanguageTranslatorFragment().also {
            host.supportFragmentManager.beginTransaction().add(android.R.id.content, it).commitNow()
        }
    }

    // Don't allow, with no booking: the permission dialog closes and downloads stay not allowed.
    @Test
    fun dontAllowWithoutABookingClosesTheDialog() {
        openWithoutBooking().showPermissionDialog("Download Spanish?", "About 30 MB", "Allow", "Don't allow")
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        // The negative button is the one labelled "Don't allow".
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        org.robolectric.Shadows.shadowOf(Looper.getMainLooper()).idle()
        // Passes only if the dialog is gone and downloads are still not allowed.
        assertFalse(dialog.isShowing || isDownloadPermissionAllowed())
    }

    // Not now on the storage-full prompt, with no booking: the prompt closes.
    @Test
    fun storageFullNotNowWithoutABookingClosesThePrompt() {
        // The arguments are title, message, positive and negative labels. Only the negative "Not
        // now" button is pressed.
        openWithoutBooking().showStorageFullPrompt("Storage full", "Free up some space", "Settings", "Not now")
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        org.robolectric.Shadows.shadowOf(Looper.getMainLooper()).idle()
        // The prompt must be dismissed after the negative button.
        assertFalse(dialog.isShowing)
    }
}
