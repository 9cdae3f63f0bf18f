/*
 * Routes Activity lifecycle callbacks to startup timing, visibility tracking and the current view.
 * The pre and post hooks bracket the create, start and resume phases, so each phase records a
 * start instant and an end instant in AppStartupManager. Resume opens a view for the activity, and
 * pause closes it before reporting the pause. Start, pause and stop reach the visibility manager
 * keyed by the activity's id hash.
 */
package com.dynatrace.agent.lifecycle.callback

import android.app.Activity
import android.os.Bundle
import com.dynatrace.agent.lifecycle.AppStartupManager
import com.dynatrace.agent.lifecycle.VisibilityManager
import com.dynatrace.agent.lifecycle.model.AppStartupInstantType
import com.dynatrace.agent.lifecycle.toIdHash

internal class ActivityLifecycleListener(
    private val startupManager: AppStartupManager,
    private val visibilityManager: VisibilityManager,
    private val viewTracker: CurrentViewTracker,
) : BaseActivityLifecycleCallbacks() {
    /**
     * Post hooks run once the activity's own onCreate, onStart or onResume has returned, which is
     * why they report the end instants.
     */
    override fun onActivityPostCreated(
        activity: Activity,
        savedInstanceState: Bundle?,
    ) = startupManager.onInstant(AppStartupInstantType.ACTIVITY_CREATE_END)

    override fun onActivityPostResumed(activity: Activity) = startupManager.onInstant(AppStartupInstantType.ACTIVITY_RESUME_END)

    override fun onActivityPostStarted(activity: Activity) = startupManager.onInstant(AppStartupInstantType.ACTIVITY_START_END)

    override fun onActivityPreCreated(
        activity: Activity,
        savedInstanceState: Bundle?,
    ) = startupManager.onInstant(AppStartupInstantType.ACTIVITY_CREATE_START)

    override fun onActivityPreResumed(activity: Activity) = startupManager.onInstant(AppStartupInstantType.ACTIVITY_RESUME_START)

    override fun onActivityPreStarted(activity: Activity) = startupManager.onInstant(AppStartupInstantType.ACTIVITY_START_START)

    /**
     * The view is cleared before the visibility manager learns of the pause.
     */
    override fun onActivityPaused(activity: Activity) {
        viewTracker.stopView()
        visibilityManager.onActivityPaused(activity.toIdHash())
    }

    override fun onActivityResumed(activity: Activity) {
        viewTracker.startViewOnActivity(activity)
    }

    override fun onActivityStarted(activity: Activity) = visibilityManager.onActivityStarted(activity.toIdHash())

    override fun onActivityStopped(activity: Activity) {
        val activityId = activity.toIdHash()
        // This is true when the activity stops only to be recreated for a configuration change
        // such as rotation, and it is passed on with the id.
        val changingConfigurations = activity.isChangingConfigurations
        visibilityManager.onActivityStopped(activityId, changingConfigurations)
    }
}
