package unnamed

import androidx.compose.ui.input.pointer.HoverIconModifierNode

import kotlin.jvm.internal.Ref

/**
 * The match is left in nodeRef.element, and a candidate is taken only when candidate.d is true.
 */
class HoverIconNodeFinder(val nodeRef: Ref.ObjectRef<HoverIconModifierNode>) : (HoverIconModifierNode) -> Boolean {
    override operator fun invoke(candidate: HoverIconModifierNode): Boolean {
        if (nodeRef.element == null && candidate.d) {
            val node = candidate
            nodeRef.element = node
        } else if (nodeRef.element != null && candidate.overrideDescendants && candidate.d) {
            // a later node that overrides its descendants replaces the one found so far
            val node = candidate
            nodeRef.element = node
        }
        return true
    }
}
