/*
 * Lets a focus target node's internal fetchFocusProperties be called as a plain no-argument
 * function.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.focus.FocusTargetNode

internal class FocusPropertiesFetcher(private val node: FocusTargetNode) : () -> Unit {
    override fun invoke() {
        this.node.fetchFocusProperties()
    }
}
