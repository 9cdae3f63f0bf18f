/*
 * Singleton entry point that forwards attach, detach and hit-test callbacks for a LayoutInfo to
 * one shared TouchUserInteractionHandler instance, so every caller reaches the same handler;
 * @JvmStatic exposes each method as a static call.
 */
package com.dynatrace.agent.compose.userinteraction.sensor

import androidx.compose.ui.layout.LayoutInfo
import com.dynatrace.agent.compose.userinteraction.handler.TouchUserInteractionHandler
import kotlin.jvm.JvmStatic

@PublishedApi
@InternalDTComposeApi
internal object UserInteractionsApi {
    private val touchHandler = TouchUserInteractionHandler()

    @JvmStatic
    fun onAttach(layoutInfo: LayoutInfo) {
        touchHandler.onAttach(layoutInfo)
    }

    @JvmStatic
    fun onDetach(layoutInfo: LayoutInfo) {
        touchHandler.onDetach(layoutInfo)
    }

    /**
     * The hasHit flag and the nested path lists go to the handler unchanged.
     */
    @JvmStatic
    fun onNodeCoordinatorHit(
        layoutInfo: LayoutInfo,
        hasHit: Boolean,
        sequentialPathList: List<List<String>>,
    ) {
        touchHandler.onNodeCoordinatorHit(layoutInfo, hasHit, sequentialPathList)
    }
}
