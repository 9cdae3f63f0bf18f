/*
 * Declares the three entry points through which Compose touches, raw motion events and view clicks
 * reach interaction tracking.
 */
package com.dynatrace.agent.userinteraction

import android.view.MotionEvent
import android.view.View
import com.dynatrace.agent.compose.userinteraction.model.ComposeTouchEvent

internal interface OneAgentUserInteractionManager {
    fun onComposeTouch(composeTouchEvent: ComposeTouchEvent)

    fun onMotionEvent(rootView: View, event: MotionEvent)

    fun onViewClick(view: View)
}
