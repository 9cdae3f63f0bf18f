/*
 * Lets tests build a ToggleableComposeCallback from a value-change lambda and role, then fire it
 * once with a chosen boolean.
 */
package com.dynatrace.android.compose

import androidx.annotation.VisibleForTesting
import androidx.compose.ui.semantics.Role

/**
 * Test helper object that invokes compose callbacks directly.
 */
@VisibleForTesting
object CallbackInteractorForTests {
    fun invokeToggleableComposeCallback(
        onValueChanged: (Boolean) -> Unit,
        role: Role?,
        param: Boolean
    ) {
        // Each call builds a fresh callback, so nothing is kept between calls.
        ToggleableComposeCallback(onValueChanged, role).invoke(param)
    }
}
