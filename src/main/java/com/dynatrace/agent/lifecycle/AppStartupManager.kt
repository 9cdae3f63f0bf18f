package com.dynatrace.agent.lifecycle

import com.dynatrace.agent.OneAgentStartupEventDispatcher
import com.dynatrace.agent.common.time.TimeProvider
import com.dynatrace.agent.di.SessionInformationProvider
import com.dynatrace.agent.events.enrichment.putAllAttributesOf
import com.dynatrace.agent.lifecycle.model.AppStartupInstant
import com.dynatrace.agent.lifecycle.model.AppStartupInstantType
import com.dynatrace.agent.lifecycle.model.AppStartupType
import com.dynatrace.agent.lifecycle.model.VisibilityStatus
import com.dynatrace.agent.lifecycle.util.AppStartupLogger
import com.dynatrace.agent.view.NavigationEvent
import com.dynatrace.agent.view.NavigationTracker
import com.dynatrace.android.agent.util.Utility
import org.json.JSONObject

internal abstract class AppStartupManager(
    val timeProvider: TimeProvider,
    val appStartupLogger: AppStartupLogger,
    val rumEventDispatcher: OneAgentStartupEventDispatcher,
    val sessionInformationProvider: SessionInformationProvider,
    val navigationTracker: NavigationTracker,
    val visibilityStatusProvider: () -> VisibilityStatus,
) {
    var isProcessingStartup = false

    /**
     * Holds an instant and its time
     */
    val instants: MutableList<AppStartupInstant> = ArrayList()

    /**
     * Adds an instant, detects invalid sequence and cancels if the sequence is invalid
     *
     * @param appStartupInstant the appStartupInstant to be added
     */
    fun addInstant(appStartupInstant: AppStartupInstant) {
        // A sequence is valid only when each type's ordinal is exactly one above the previous one,
        // so the enum's declaration order defines the phase order. Any type is accepted into an
        // empty list. An out-of-order instant clears the list and is then added as the first
        // instant of a new sequence.
        if (instants.isNotEmpty() && instants.last().type.ordinal + 1 != appStartupInstant.type.ordinal) {
            startupCancelled()
        }

        instants.add(appStartupInstant)
    }

    /**
     * Allows the startup phase when the application is in background.
     * To handle the case of a "warm" start, if the phase started in background and will switch to foreground, we allow it to continue processing
     */
    fun canProcessPhase(): Boolean {
        // Once set, this stays true even after the app moves to the foreground. Only onStartupEnd
        // resets it.
        if (visibilityStatusProvider() == VisibilityStatus.BACKGROUND) {
            isProcessingStartup = true
        }

        return isProcessingStartup
    }

    /**
     * Determines the startup type based on the first tracked instant
     *
     * @return type of startup
     */
    fun getStartupType(): AppStartupType? {
        // Throws on an empty list, so callers must hold at least one instant. A sequence that
        // begins with any other type yields null, and no startup event is dispatched for it.
        return when (instants.first().type) {
            AppStartupInstantType.APPLICATION_CREATE_START -> AppStartupType.COLD
            AppStartupInstantType.ACTIVITY_CREATE_START -> AppStartupType.WARM
            AppStartupInstantType.ACTIVITY_START_START -> AppStartupType.HOT
            else -> null
        }
    }

    /**
     * Generates a log message about the end of the phase
     */
    fun logEndPhase() {
        val startupType = getStartupType() ?: return
        // Takes the last two instants as the start and end of the phase just finished, so at least
        // two must be recorded.
        val start = instants[instants.lastIndex - 1]
        val end = instants.last()
        appStartupLogger.logPhase(startupType, start, end)
    }

    /**
     * Generates a log message about the start of the process
     */
    fun logStartupBegin() {
        val startupType = getStartupType() ?: return
        val start = instants.first().time
        appStartupLogger.logApplicationStartupBegin(startupType, start)
    }

    /**
     * This will be called for each instant of the App Startup and records it, if the startup phase can be processed
     */
    abstract fun onInstant(appStartupInstantType: AppStartupInstantType)

    /**
     * This will be called on a first instant of a particular App Startup. It creates App Startup Navigation
     */
    fun onStartupBegin() {
        appStartNavigation = navigationTracker.startNavigation(null, null, false)
        logStartupBegin()
    }

    /**
     * This will be called at the end of the App Startup and dispatches the startup event
     */
    fun onStartupEnd() {
        // Reset first so that no further instants are recorded until a background start enables
        // processing again.
        isProcessingStartup = false

        val sessionInfo = sessionInformationProvider.collectSessionInfo()
        // Both early returns drop the navigation and instants, so the next startup is tracked from
        // scratch.
        if (!sessionInfo.isGrailEventsCanBeCaptured) {
            Utility.devLog(TAG, "startup event cannot be tracked, isGrailEventsCanBeCaptured == false")
            appStartNavigation = null
            instants.clear()
            return
        }
        if (!sessionInfo.sessionActive) {
            Utility.devLog(TAG, "startup event cannot be tracked, session is disabled")
            appStartNavigation = null
            instants.clear()
            return
        }

        val startupType = getStartupType()
        if (startupType != null) {
            // Example: instants at 1000, 1200 and 1500 give offsets 0, 200 and 500, end_time 500,
            // and a duration of 500 passed to the dispatcher.
            val start = instants.first().time
            val end = instants.last().time
            appStartupLogger.logApplicationStartup(startupType, start, end)

            val appStart = JSONObject().apply {
                put("characteristics.has_app_start", true)
                put("app_start.type", startupType.value)
                instants.forEach {
                    // save the timestamp of each event as an offset from the start of the process
                    put("app_start." + it.type.value, it.time - start)
                }
                // both timestamps are offsets from the beginning of the app startup
                put("app_start.start_time", 0)
                put("app_start.end_time", end - start)
                put("characteristics.has_visibility_change", true)
                put("visibility.state", VisibilityStatus.FOREGROUND.keyValue)
            }

            // The navigation's attributes are merged into the event except start_time and
            // duration, which the startup values replace. Without a navigation an empty object is
            // merged.
            val appStartActionJson = appStartNavigation?.close()?.toJson() ?: JSONObject()
            appStartNavigation = null
            rumEventDispatcher.dispatchNativeEvent(
                appStart.putAllAttributesOf(
                    appStartActionJson,
                    listOf(APP_STARTUP_START_TIME_KEY, DT_ACTION_DURATION),
                ),
                start,
                end - start,
                sessionInfo,
            )
        }

        // Also runs when the startup type is null, so an unrecognised sequence is discarded.
        instants.clear()
    }

    /**
     * This will be called on cancel of invalid phase sequence and clear instants allowing to start to tracking from the beginning.
     */
    fun startupCancelled() {
        // Logged before clearing because the type is derived from the first instant.
        getStartupType()?.let {
            appStartupLogger.logApplicationStartupCancel(it)
        }
        instants.clear()
        appStartNavigation = null
    }

    /**
     * Set by onStartupBegin and nulled on end, cancel or a dropped event.
     */
    internal var appStartNavigation: NavigationEvent? = null

    companion object {
        private const val TAG = "dtxLifecycle"

        /**
         * Navigation attributes that are not copied into the app start event
         */
        private const val APP_STARTUP_START_TIME_KEY = "start_time"
        private const val DT_ACTION_DURATION = "duration"
    }
}
