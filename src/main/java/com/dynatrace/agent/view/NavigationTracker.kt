/*
 * Keeps at most one active NavigationEvent in an atomic reference: startNavigation stamps a new
 * event with the current epoch time and replaces any previous one, while get and clear read or
 * drop it without locking.
 */
package com.dynatrace.agent.view

import com.dynatrace.agent.common.time.TimeProvider
import com.dynatrace.android.agent.util.Utility
import java.util.concurrent.atomic.AtomicReference

internal class NavigationTracker(private val timeProvider: TimeProvider) {
    private val activeNavigation = AtomicReference<NavigationEvent?>(null)

    fun clearActiveNavigation() {
        activeNavigation.set(null)
    }

    fun getActiveNavigation(): NavigationEvent? = activeNavigation.get()

    @Synchronized
    fun startNavigation(
        sourceName: String?,
        detectedSourceName: String?,
        isAutoSendable: Boolean
    ) = NavigationEvent(
        sourceName,
        detectedSourceName,
        timeProvider.millisSinceEpoch(),
        isAutoSendable
    ).also {
        // The previous event is replaced without being closed, and only a dev log records this.
        if (activeNavigation.get() != null) {
            Utility.devLog("dtxNavigation", "Replacing active navigation with a new one")
        }

        activeNavigation.set(it)
    }
}
