/*
 * Compose modifier element that attaches a DynatraceBasicTextNode holding a text string, given
 * directly or as an AnnotatedString's plain text; equality and hash use only that text.
 */
package com.dynatrace.agent.compose.userinteraction.sensor

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.text.AnnotatedString

@Suppress("unused")
internal class DTBasicTextModifier(
    var text: String,
) : ModifierNodeElement<DynatraceBasicTextNode>() {
    override fun create(): DynatraceBasicTextNode {
        return DynatraceBasicTextNode(text)
    }

    /**
     * Empty, so a reused node keeps the text it was created with even when this element's text
     * differs.
     */
    override fun update(node: DynatraceBasicTextNode) {}

    override fun hashCode(): Int = 31 * 17 + text.hashCode()

    override fun equals(other: Any?): Boolean =
        other is DTBasicTextModifier &&
            text == other.text

    override fun InspectorInfo.inspectableProperties() {
        name = "DTBasicTextModifier"
    }

    internal constructor(annotatedString: AnnotatedString) : this(annotatedString.text)
}
