/*
 * Pairs the hit element's info with the info of each overlapped element.
 */
package com.dynatrace.agent.compose.userinteraction.model

data class ComposeTouchEvent(
    val hitElementInfo: ComposeElementInfo,
    val overlappedElementsInfo: List<ComposeElementInfo>,
)
