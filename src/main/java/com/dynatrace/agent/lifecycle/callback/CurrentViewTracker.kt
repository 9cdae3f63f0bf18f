/*
 * Stores a view context named after the resumed activity and clears it on pause, but only for
 * configurations that allow activity-based view tracking. That permission is fixed when the object
 * is built. Session state is read again on every call, so each start or stop is checked against
 * the session at that moment. When the session does not qualify, the call only writes a developer
 * log and leaves the stored context unchanged.
 */
package com.dynatrace.agent.lifecycle.callback

import android.app.Activity
import com.dynatrace.agent.OneAgentConfiguration
import com.dynatrace.agent.common.InstrumentationFlavor
import com.dynatrace.agent.di.SessionInformationProvider
import com.dynatrace.agent.view.ViewContextManagerApi
import com.dynatrace.android.agent.util.Utility

internal class CurrentViewTracker(
    private val sessionInformationProvider: SessionInformationProvider,
    private val viewContextManager: ViewContextManagerApi,
    oneAgentConfiguration: OneAgentConfiguration,
) {
    // check if view to session is required for current Agent

    internal val viewTrackingAllowed =
        oneAgentConfiguration.activityMonitoring &&
            oneAgentConfiguration.instrumentationFlavor != InstrumentationFlavor.FLUTTER &&
            oneAgentConfiguration.instrumentationFlavor != InstrumentationFlavor.REACT_NATIVE &&
            oneAgentConfiguration.instrumentationFlavor != InstrumentationFlavor.MAUI

    fun startViewOnActivity(activity: Activity) {
        if (!viewTrackingAllowed) {
            return
        }

        val sessionInfo = sessionInformationProvider.collectSessionInfo()
        // This is the activity's fully qualified class name, and it becomes the stored view name.
        val activityName = activity.componentName.className
        // All three conditions must hold. For example, an active Grail session with eventReporting
        // false only logs, and any context stored earlier stays in place.
        if (
            sessionInfo.isActiveGrailSession &&
            !activityName.isEmpty() &&
            sessionInfo.eventReporting
        ) {
            viewContextManager.storeContext(name = activityName)
        } else {
            Utility.devLog(
                "dtxViewContext",
                "start view can't be executed, sessionInfo: $sessionInfo name: $activityName",
            )
        }
    }

    fun stopView() {
        if (!viewTrackingAllowed) {
            return
        }

        val sessionInfo = sessionInformationProvider.collectSessionInfo()
        // Unlike starting a view, clearing needs no activity name, only an active Grail session
        // with event reporting.
        if (sessionInfo.isActiveGrailSession && sessionInfo.eventReporting) {
            viewContextManager.clearContext()
        } else {
            Utility.devLog("dtxViewContext", "stop view can't be executed, sessionInfo: $sessionInfo")
        }
    }
}
