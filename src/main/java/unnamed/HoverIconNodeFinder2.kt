/*
 * Visitor that stores a hover icon node in the shared ref when both its overrideDescendants and d
 * are true.
 */
package unnamed

import androidx.compose.ui.input.pointer.HoverIconModifierNode
import kotlin.jvm.internal.Ref

class HoverIconNodeFinder2(val `$result`: Ref.ObjectRef<HoverIconModifierNode>) : Function1<HoverIconModifierNode, Boolean> {
    override operator fun invoke(p1: HoverIconModifierNode): Boolean {
        if (p1.overrideDescendants && p1.d) {
            `$result`.element = p1
        }
        // Returns true in every case, and each later match overwrites the ref.
        return true
    }
}
