package com.callarix.custom_elements

import com.callarix.custom_elements.components.toast.Jet2ToastHostState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class Jet2ToastHostStateTest {
    @Test
    fun queuedToastsShowOneAfterAnotherUntilNoneIsLeft() {
        val dismissed = mutableListOf<String>()
        val host = Jet2ToastHostState(onActionClick = {}, onDismiss = { dismissed += it })
        host.showJet2Toast("Saved")
        host.showJet2Toast("Removed")
        repeat(3) { host.dismissCurrentToast() }
        // the third call finds no toast showing
        assertEquals(listOf("toast", "toast"), dismissed)
    }
}
