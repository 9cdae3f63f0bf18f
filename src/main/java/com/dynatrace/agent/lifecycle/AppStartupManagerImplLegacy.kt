package com.dynatrace.agent.lifecycle

import com.dynatrace.agent.OneAgentStartupEventDispatcher
import com.dynatrace.agent.common.time.TimeProvider
import com.dynatrace.agent.di.SessionInformationProvider
import com.dynatrace.agent.lifecycle.model.AppStartupInstant
import com.dynatrace.agent.lifecycle.model.AppStartupInstantType
import com.dynatrace.agent.lifecycle.model.VisibilityStatus
import com.dynatrace.agent.lifecycle.util.AppStartupLogger
import com.dynatrace.agent.view.NavigationTracker

internal class AppStartupManagerImplLegacy(
    timeProvider: TimeProvider,
    appStartupLogger: AppStartupLogger,
    rumEventDispatcher: OneAgentStartupEventDispatcher,
    sessionInformationProvider: SessionInformationProvider,
    navigationTracker: NavigationTracker,
    visibilityStatusProvider: () -> VisibilityStatus,
) : AppStartupManager(
    timeProvider,
    appStartupLogger,
    rumEventDispatcher,
    sessionInformationProvider,
    navigationTracker,
    visibilityStatusProvider,
) {
    override fun onInstant(appStartupInstantType: AppStartupInstantType) {
        // only process instants of a startup that began while the app was in background
        if (canProcessPhase()) {
            val instantTimestamp = timeProvider.millisSinceEpoch()
            when (appStartupInstantType) {
                AppStartupInstantType.APPLICATION_CREATE_START ->
                    addInstant(AppStartupInstant(AppStartupInstantType.APPLICATION_CREATE_START, instantTimestamp))
                // ignore
                AppStartupInstantType.APPLICATION_CREATE_END -> {}

                // Here end instants are built from the next phase's start, using the same
                // timestamp, rather than from the end callbacks.
                AppStartupInstantType.ACTIVITY_CREATE_START -> {
                    // if the sequence is not empty and the last element of type APPLICATION_CREATE_START means this is the end of the phase
                    if (instants.isNotEmpty() && instants.last().type == AppStartupInstantType.APPLICATION_CREATE_START) {
                        addInstant(AppStartupInstant(AppStartupInstantType.APPLICATION_CREATE_END, instantTimestamp))
                        logEndPhase()
                    }
                    addInstant(AppStartupInstant(AppStartupInstantType.ACTIVITY_CREATE_START, instantTimestamp))
                }

                // Likewise, ACTIVITY_CREATE_END is created only when the activity start follows an
                // activity create. A sequence starting here counts as a hot start.
                AppStartupInstantType.ACTIVITY_START_START -> {
                    // if the sequence is not empty and the last element of type ACTIVITY_CREATE_START means this is the end of the phase
                    if (instants.isNotEmpty() && instants.last().type == AppStartupInstantType.ACTIVITY_CREATE_START) {
                        addInstant(AppStartupInstant(AppStartupInstantType.ACTIVITY_CREATE_END, instantTimestamp))
                        logEndPhase()
                    }
                    addInstant(AppStartupInstant(AppStartupInstantType.ACTIVITY_START_START, instantTimestamp))
                }
                // ignore
                AppStartupInstantType.ACTIVITY_START_END -> {}

                // The startup ends at the resume start, so resume instants are never recorded. A
                // resume start that does not follow ACTIVITY_START_START is ignored.
                AppStartupInstantType.ACTIVITY_RESUME_START -> {
                    // if the sequence is not empty and the last element of type ACTIVITY_START_START means this is the end of the phase
                    if (instants.isNotEmpty() && instants.last().type == AppStartupInstantType.ACTIVITY_START_START) {
                        addInstant(AppStartupInstant(AppStartupInstantType.ACTIVITY_START_END, instantTimestamp))
                        logEndPhase()
                        onStartupEnd()
                        // Skips the size check. The instants were already cleared by onStartupEnd.
                        return
                    }
                }
                // ignore
                AppStartupInstantType.ACTIVITY_RESUME_END -> {}
            }
            if (instants.size == 1) {
                onStartupBegin()
            }
        }
    }
}
