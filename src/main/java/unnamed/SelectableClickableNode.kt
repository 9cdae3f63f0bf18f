/*
 * Clickable node that also reports a selected flag in its semantics, passing all click setup to
 * ClickableNode unchanged.
 */
package unnamed

import androidx.compose.foundation.ClickableNode
import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.selected

class SelectableClickableNode(
    source: MutableInteractionSource?,
    factory: IndicationNodeFactory?,
    enabled: Boolean,
    secondFlag: Boolean,
    label: String?,
    role: Role?,
    onClick: () -> Unit,
) : ClickableNode(source, factory, enabled, secondFlag, label, role, onClick) {
    /**
     * Read whenever additional semantics are applied, so a new value appears the next time
     * semantics are collected.
     */
    var selected: Boolean = false

    override fun applyAdditionalSemantics(receiver: SemanticsPropertyReceiver) {
        receiver.selected = this.selected
    }
}
