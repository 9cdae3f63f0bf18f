/*
 * Records app startup instants in order, as lifecycle callbacks report each AppStartupInstantType.
 * Each accepted instant is timestamped and appended through addInstant, which cancels and clears
 * the list when the new type does not directly follow the last one. After such a cancel, the new
 * instant is the only one left. Phase ends are logged with logEndPhase. The first recorded instant
 * opens the startup navigation, and ACTIVITY_RESUME_END closes the startup through onStartupEnd.
 */
package com.dynatrace.agent.lifecycle

import com.dynatrace.agent.OneAgentStartupEventDispatcher
import com.dynatrace.agent.common.time.TimeProvider
import com.dynatrace.agent.di.SessionInformationProvider
import com.dynatrace.agent.lifecycle.model.AppStartupInstant
import com.dynatrace.agent.lifecycle.model.AppStartupInstantType
import com.dynatrace.agent.lifecycle.model.VisibilityStatus
import com.dynatrace.agent.lifecycle.util.AppStartupLogger
import com.dynatrace.agent.view.NavigationTracker

internal class AppStartupManagerImpl(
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
    /**
     * canProcessPhase stays true once set, until onStartupEnd resets isProcessingStartup, so later
     * instants pass even after the app becomes visible.
     */
    override fun onInstant(appStartupInstantType: AppStartupInstantType) {
        // only process instants of a startup that began while the app was in background
        if (canProcessPhase()) {
            // One timestamp per callback, so an end instant added below shares its time with the
            // start that follows it.
            val instantTimestamp = timeProvider.millisSinceEpoch()
            when (appStartupInstantType) {
                AppStartupInstantType.APPLICATION_CREATE_START ->
                    addInstant(AppStartupInstant(AppStartupInstantType.APPLICATION_CREATE_START, instantTimestamp))

                // Ignored here, because the end of application creation is recorded when the first
                // activity creation begins.
                AppStartupInstantType.APPLICATION_CREATE_END -> {}

                AppStartupInstantType.ACTIVITY_CREATE_START -> {
                    // A warm start that begins at ACTIVITY_CREATE_START has an empty list here, so
                    // it gets no APPLICATION_CREATE_END.
                    if (instants.isNotEmpty() && instants.last().type == AppStartupInstantType.APPLICATION_CREATE_START) {
                        // Adding the end before the next start keeps the order addInstant expects.
                        // Both instants share instantTimestamp, so the gap between them is zero.
                        addInstant(AppStartupInstant(AppStartupInstantType.APPLICATION_CREATE_END, instantTimestamp))
                        logEndPhase()
                    }
                    addInstant(AppStartupInstant(AppStartupInstantType.ACTIVITY_CREATE_START, instantTimestamp))
                }

                AppStartupInstantType.ACTIVITY_CREATE_END -> {
                    addInstant(AppStartupInstant(AppStartupInstantType.ACTIVITY_CREATE_END, instantTimestamp))
                    logEndPhase()
                }

                AppStartupInstantType.ACTIVITY_START_START ->
                    addInstant(AppStartupInstant(AppStartupInstantType.ACTIVITY_START_START, instantTimestamp))

                AppStartupInstantType.ACTIVITY_START_END -> {
                    addInstant(AppStartupInstant(AppStartupInstantType.ACTIVITY_START_END, instantTimestamp))
                    logEndPhase()
                }

                AppStartupInstantType.ACTIVITY_RESUME_START ->
                    addInstant(AppStartupInstant(AppStartupInstantType.ACTIVITY_RESUME_START, instantTimestamp))

                AppStartupInstantType.ACTIVITY_RESUME_END -> {
                    addInstant(AppStartupInstant(AppStartupInstantType.ACTIVITY_RESUME_END, instantTimestamp))
                    logEndPhase()
                    // onStartupEnd dispatches the event if allowed and always clears instants, so
                    // the size check below sees 0.
                    onStartupEnd()
                }
            }
            // A size of 1 means this callback recorded the first instant, either a fresh start or
            // the restart left after a cancel. For example, a hot start whose first entry is
            // ACTIVITY_START_START opens its navigation here.
            if (instants.size == 1) {
                onStartupBegin()
            }
        }
    }
}
