/*
 * Compose modifier element that attaches a DynatraceFunctionNameNode holding a text string;
 * equality and hash depend only on that text.
 */
package com.dynatrace.agent.compose.userinteraction.sensor

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

@Suppress("unused")
internal class DTFunctionNameModifier(
    var text: String,
) : ModifierNodeElement<DynatraceFunctionNameNode>() {
    override fun create(): DynatraceFunctionNameNode {
        return DynatraceFunctionNameNode(text)
    }

    /**
     * No-op, so an updated node keeps the text it got from create().
     */
    override fun update(node: DynatraceFunctionNameNode) {}

    /**
     * Fixed seed folded with the text hash, giving 527 + text.hashCode().
     */
    override fun hashCode(): Int = 31 * 17 + text.hashCode()

    override fun equals(other: Any?): Boolean =
        other is DTFunctionNameModifier &&
            text == other.text

    override fun InspectorInfo.inspectableProperties() {
        name = "DTFunctionNameModifier"
    }
}
