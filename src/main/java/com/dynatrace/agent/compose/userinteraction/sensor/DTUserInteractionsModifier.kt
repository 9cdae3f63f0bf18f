/*
 * Compose modifier element that attaches a DynatraceUIANode and carries optional customId and
 * customName values, which drive equality and hashing; create and update here pass neither value
 * to the node.
 */
package com.dynatrace.agent.compose.userinteraction.sensor

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

@OptIn(InternalDTComposeApi::class)
internal open class DTUserInteractionsModifier : ModifierNodeElement<DynatraceUIANode>() {
    var customId: String? = null
    var customName: String? = null

    override fun create(): DynatraceUIANode {
        return DynatraceUIANode()
    }

    override fun update(node: DynatraceUIANode) {}

    /**
     * Standard 31-multiplier hash where a null field adds 0, so with both fields null the result
     * is 31 * (31 * 17) = 16337.
     */
    override fun hashCode(): Int {
        var result = 17
        result = 31 * result + (customId?.hashCode() ?: 0)
        result = 31 * result + (customName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean =
        other is DTUserInteractionsModifier &&
            customId == other.customId &&
            customName == other.customName

    override fun InspectorInfo.inspectableProperties() {
        name = "DTUserInteractionsModifier"
    }
}
