/*
 * Turns raw touches into tracked user interactions by pairing an ACTION_UP with a later view click
 * or with a Compose touch. onMotionEvent logs each event and, on ACTION_UP, stores it as pending
 * and schedules a delayed flush, while onViewClick flushes at once with the clicked view.
 * trackInteraction cancels the delayed job, builds one interaction from the pending state, logs
 * and tracks it, and then clears that state.
 */
package com.dynatrace.agent.userinteraction.handler

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.dynatrace.agent.compose.userinteraction.model.ComposeTouchEvent
import com.dynatrace.agent.storage.preference.ServerConfigurationDataSource
import com.dynatrace.agent.userinteraction.model.TouchEvent
import com.dynatrace.agent.userinteraction.model.TouchUserInteractionGenerator
import com.dynatrace.agent.userinteraction.model.toJSONObject
import com.dynatrace.agent.userinteraction.util.UserInteractionLogger
import com.dynatrace.agent.userinteraction.util.UserInteractionTracker
import com.dynatrace.agent.userinteraction.util.getActionName
import com.dynatrace.agent.util.CoroutineHandler
import com.dynatrace.android.agent.util.Utility
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

internal class TouchUserInteractionHandler(
    coroutineScope: CoroutineScope,
    private val logger: UserInteractionLogger,
    private val tracker: UserInteractionTracker,
    private val generator: TouchUserInteractionGenerator,
    private val serverConfigDataSource: ServerConfigurationDataSource,
) : CoroutineHandler(coroutineScope),
    UserInteractionHandler {
    /**
     * Holds the last ACTION_UP that is waiting to be tracked; only onMotionEvent sets it, and a
     * flush clears it.
     */
    private var pendingTouchEvent: TouchEvent? = null
    private var pendingComposeTouchEvent: ComposeTouchEvent? = null
    /**
     * Holds the delayed flush scheduled on ACTION_UP; it is cancelled whenever trackInteraction
     * runs with touch tracking enabled.
     */
    private var delayedJob: Job? = null

    private fun trackInteraction(
        rootView: ViewGroup?,
        view: View?,
    ) {
        // When touch tracking is disabled, this returns before cancelling the job or clearing
        // pending state, so a scheduled flush still fires and reaches this check again.
        if (!serverConfigDataSource.serverConfiguration.isTouchUserInteractionEnabled) {
            Utility.devLog(
                "dtxUserInteraction",
                "Touch User Interaction cannot be tracked, userInteractions config disabled for touches",
            )
            return
        }

        delayedJob?.cancel()

        if (rootView != null) {
            // With no pending ACTION_UP, nothing is tracked, and the pending Compose touch is kept
            // for the next flush.
            val touchEvent = pendingTouchEvent ?: return
            // A pending Compose touch takes precedence; if generateCompose returns null the native
            // generator is tried, and a null result skips logging and tracking.
            val composeTouchEvent = pendingComposeTouchEvent

            (
                composeTouchEvent
                    ?.let { generator.generateCompose(touchEvent, it) }
                    ?: generator.generateNative(listOf(touchEvent), rootView, view)
            )?.apply {
                logger.logTouchUserInteraction(this)
                tracker.track(toJSONObject(this))
            }
        }

        pendingTouchEvent = null
        pendingComposeTouchEvent = null
    }

    internal fun onComposeTouch(composeTouchEvent: ComposeTouchEvent) {
        pendingComposeTouchEvent = composeTouchEvent
    }

    internal fun onMotionEvent(
        rootView: View,
        event: MotionEvent,
    ) {
        if (rootView !is ViewGroup) return

        // An earlier ACTION_UP that is still waiting is flushed without a target view before this
        // event is recorded, so it is never overwritten unreported.
        if (delayedJob?.isActive == true) trackInteraction(rootView, null)

        val x = event.getX(0)
        val y = event.getY(0)

        val touchEvent = TouchEvent(event.getActionName(), x, y)
        logger.logTouchEvent(touchEvent)

        if (event.action == MotionEvent.ACTION_UP) {
            pendingTouchEvent = touchEvent
            // Tracked without a target view unless a view click arrives before the delay ends
            delayedJob = launchWithDelay(500) { trackInteraction(rootView, null) }
        }
    }

    internal fun onViewClick(view: View) {
        val rootView = view.rootView

        if (rootView !is ViewGroup) return
        trackInteraction(rootView, view)
    }

    companion object
}
