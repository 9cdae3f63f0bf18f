/*
 * Adapts the manager to the bridge interface by passing motion events and view clicks straight
 * through; Compose touches are not part of this bridge.
 */
package com.dynatrace.agent.userinteraction

import android.view.MotionEvent
import android.view.View
import com.dynatrace.android.agent.useraction.OneAgentUserInteractionManagerBridge

internal class OneAgentUserInteractionManagerBridgeImpl(
    private val manager: OneAgentUserInteractionManager,
) : OneAgentUserInteractionManagerBridge {
    override fun onMotionEvent(rootView: View, event: MotionEvent) = manager.onMotionEvent(rootView, event)

    override fun onViewClick(view: View) = manager.onViewClick(view)
}
