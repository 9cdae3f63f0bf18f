/*
 * Registers as an Android accessibility service but reacts to nothing, because both required
 * callbacks, for incoming events and for interruption, have empty bodies.
 */
package com.callarix.holidays.ui.service

import android.accessibilityservice.AccessibilityService
import android.os.Build
import android.view.accessibility.AccessibilityEvent
import androidx.annotation.RequiresApi

class Jet2AccessibilityService : AccessibilityService() {

    @RequiresApi(Build.VERSION_CODES.O)
    override fun onAccessibilityEvent(event: AccessibilityEvent?) {
    }

    override fun onInterrupt() {
    }
}
