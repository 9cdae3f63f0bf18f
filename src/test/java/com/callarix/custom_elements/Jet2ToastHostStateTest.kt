/*
 * Tests Jet2ToastHostState's queue: two toasts shown back to back are dismissed one at a time. It
 * also checks that a host made by rememberToastHostState inside a composition does not call its
 * action callback when a toast is dismissed.
 */
package com.callarix.custom_elements

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.callarix.custom_elements.components.toast.Jet2ToastHostState
import com.callarix.custom_elements.components.toast.rememberToastHostState
import com.callarix.holidays.resumeComposeUiDispatcher
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class Jet2ToastHostStateTest {
    @Test
    fun queuedToastsShowOneAfterAnotherUntilNoneIsLeft() {
        val dismissed = mutableListOf<String>()
        val host = Jet2ToastHostState(onActionClick = {}, onDismiss = { dismissed += it })
        host.showJet2Toast("Saved")
        host.showJet2Toast("Removed")
        // Three dismissals for two queued toasts. Each dismissal of a showing toast reports once
        // to onDismiss, and with the value toast rather than the message, as the two expected
        // entries show.
        repeat(3) { host.dismissCurrentToast() }
        // the third call finds no toast showing
        assertEquals(listOf("toast", "toast"), dismissed)
    }

    @Test
    fun rememberedHostLeavesTheActionCallbackOutOfADismissal() {
        resumeComposeUiDispatcher()
        val clicked = mutableListOf<String>()
        lateinit var host: Jet2ToastHostState
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { host = rememberToastHostState(onActionClick = { clicked += it }) }
        shadowOf(Looper.getMainLooper()).idle()
        host.showJet2Toast("Saved")
        host.dismissCurrentToast()
        assertEquals(emptyList<String>(), clicked)
    }
}
