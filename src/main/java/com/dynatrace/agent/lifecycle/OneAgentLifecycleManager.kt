/*
 * Connects the agent's lifecycle to activity callbacks. onAppStart records the start of
 * application creation in the startup manager and registers a listener, and onAgentShutdown
 * unregisters that listener. The listener is chosen once, by API level, when this object is built.
 * The started flag keeps repeated starts from recording or registering twice.
 */
package com.dynatrace.agent.lifecycle

import android.app.Application
import android.os.Build
import com.dynatrace.agent.lifecycle.callback.ActivityLifecycleListener
import com.dynatrace.agent.lifecycle.callback.ActivityLifecycleListenerLegacy
import com.dynatrace.agent.lifecycle.callback.BaseActivityLifecycleCallbacks
import com.dynatrace.agent.lifecycle.callback.CurrentViewTracker
import com.dynatrace.agent.lifecycle.model.AppStartupInstantType

internal class OneAgentLifecycleManager(
    private val appStartupManager: AppStartupManager,
    visibilityManager: VisibilityManager,
    currentViewTracker: CurrentViewTracker,
    private val application: Application,
) {
    /**
     * API 29 and above gets ActivityLifecycleListener, and older versions get the legacy listener.
     * The same instance is registered and later unregistered.
     */
    private val activityLifecycleCallbacks: BaseActivityLifecycleCallbacks = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        ActivityLifecycleListener(
            appStartupManager = appStartupManager,
            visibilityManager = visibilityManager,
            currentViewTracker = currentViewTracker,
        )
    } else {
        ActivityLifecycleListenerLegacy(
            appStartupManager = appStartupManager,
            visibilityManager = visibilityManager,
            currentViewTracker = currentViewTracker,
        )
    }

    /**
     * True between onAppStart and onAgentShutdown, so a later onAppStart after shutdown records
     * and registers again.
     */
    private var started = false

    fun onAgentShutdown() {
        started = false
        application.unregisterActivityLifecycleCallbacks(activityLifecycleCallbacks)
    }

    fun onAppStart() {
        if (!started) {
            started = true
            // the agent start marks the beginning of the application creation
            appStartupManager.onInstant(AppStartupInstantType.APPLICATION_CREATE_START)
            // Registered after the instant is recorded, so activity callbacks arrive with
            // APPLICATION_CREATE_START already in the list.
            application.registerActivityLifecycleCallbacks(activityLifecycleCallbacks)
        }
    }
}
