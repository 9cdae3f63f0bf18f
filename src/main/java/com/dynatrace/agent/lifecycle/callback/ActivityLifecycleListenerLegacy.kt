/*
 * Does the same routing with only the plain callbacks, so each phase records just its start
 * instant and no end instant is ever reported. View and visibility handling matches the listener
 * that uses pre and post hooks, including clearing the view before the pause is reported.
 */
package com.dynatrace.agent.lifecycle.callback

import android.app.Activity
import android.os.Bundle
import com.dynatrace.agent.lifecycle.AppStartupManager
import com.dynatrace.agent.lifecycle.VisibilityManager
import com.dynatrace.agent.lifecycle.model.AppStartupInstantType
import com.dynatrace.agent.lifecycle.toIdHash

internal class ActivityLifecycleListenerLegacy(
    private val startupManager: AppStartupManager,
    private val visibilityManager: VisibilityManager,
    private val viewTracker: CurrentViewTracker,
) : BaseActivityLifecycleCallbacks() {
    override fun onActivityCreated(
        activity: Activity,
        savedInstanceState: Bundle?,
    ) = startupManager.onInstant(AppStartupInstantType.ACTIVITY_CREATE_START)

    override fun onActivityPaused(activity: Activity) {
        viewTracker.stopView()
        visibilityManager.onActivityPaused(activity.toIdHash())
    }

    /**
     * Here the resume instant is taken after the view has been started, not in a separate pre
     * hook.
     */
    override fun onActivityResumed(activity: Activity) {
        viewTracker.startViewOnActivity(activity)
        startupManager.onInstant(AppStartupInstantType.ACTIVITY_RESUME_START)
    }

    /**
     * The start instant is recorded before visibility is notified, so its timestamp does not
     * include the visibility manager's work.
     */
    override fun onActivityStarted(activity: Activity) {
        startupManager.onInstant(AppStartupInstantType.ACTIVITY_START_START)
        visibilityManager.onActivityStarted(activity.toIdHash())
    }

    override fun onActivityStopped(activity: Activity) {
        val activityId = activity.toIdHash()
        val changingConfigurations = activity.isChangingConfigurations
        visibilityManager.onActivityStopped(activityId, changingConfigurations)
    }
}
