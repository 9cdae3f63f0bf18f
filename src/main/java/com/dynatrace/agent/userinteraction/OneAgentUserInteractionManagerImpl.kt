/*
 * Routes every incoming Compose touch, motion event and view click to a single touch handler that
 * it gets once from the factory when it is constructed.
 */
package com.dynatrace.agent.userinteraction

import android.view.MotionEvent
import android.view.View
import com.dynatrace.agent.compose.userinteraction.model.ComposeTouchEvent
import com.dynatrace.agent.userinteraction.handler.TouchUserInteractionHandler
import com.dynatrace.agent.userinteraction.handler.UserInteractionHandler
import com.dynatrace.agent.userinteraction.handler.UserInteractionHandlerFactory

internal class OneAgentUserInteractionManagerImpl(
    userInteractionHandlerFactory: UserInteractionHandlerFactory,
) : OneAgentUserInteractionManager {
    /**
     * The cast throws at construction if the factory returns anything other than a
     * TouchUserInteractionHandler for TOUCH; the shown factory returns its lazily built shared
     * instance.
     */
    private val touchHandler =
        userInteractionHandlerFactory.create(UserInteractionHandler.Type.TOUCH) as TouchUserInteractionHandler

    override fun onComposeTouch(composeTouchEvent: ComposeTouchEvent) = touchHandler.onComposeTouch(composeTouchEvent)

    override fun onMotionEvent(
        rootView: View,
        event: MotionEvent,
    ) = touchHandler.onMotionEvent(rootView, event)

    override fun onViewClick(view: View) = touchHandler.onViewClick(view)
}
