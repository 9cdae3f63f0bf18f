/*
 * Compose modifier element that attaches a DynatraceMaskingNode. It holds no state, so update does
 * nothing, and every instance is equal with a constant hash code, which lets Compose treat a
 * re-created instance as unchanged.
 */
package com.dynatrace.agent.compose.api

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

/**
 * Modifier element that creates a [DynatraceMaskingNode] for Composables wrapped with DynatraceMasking.
 */
class DTMaskingModifier : ModifierNodeElement<DynatraceMaskingNode>() {
    override fun create(): DynatraceMaskingNode = DynatraceMaskingNode()

    override fun update(node: DynatraceMaskingNode) {}

    override fun InspectorInfo.inspectableProperties() {
        name = "DTMaskingModifier"
    }
    override fun hashCode(): Int = 0
    override fun equals(other: Any?): Boolean = other is DTMaskingModifier
}
