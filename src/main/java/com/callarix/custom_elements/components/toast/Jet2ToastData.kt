/*
 * Describes one toast: its identity, message, display time, icons, tints and background, plus the
 * calls a host uses to run, pause, resume, act on and dismiss it. run suspends and takes an
 * accessibility manager that may be null.
 */
package com.callarix.custom_elements.components.toast

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.AccessibilityManager
import kotlinx.coroutines.flow.StateFlow
import kotlin.time.Duration

interface Jet2ToastData {
    val toastId: String

    val message: String
    val duration: Duration
    val animationDuration: StateFlow<Duration?>
    val leftIcon: Int?
    val leftIconTint: Color?
    val rightIconTint: Color?
    val leftIconAccessibilityContent: String
    val rightIcon: Int?
    val rightIconAccessibilityContent: String
    val backgroundColor: Color?

    fun performAction()
    fun dismiss()
    fun dismissed()

    fun pause()
    fun resume()
    suspend fun run(accessibilityManager: AccessibilityManager?)
}
