/*
 * Carries a constrained-layout reference and its constraint block as child parent data, exposing
 * the reference id as the layout id.
 */
package unnamed

import androidx.compose.runtime.Stable
import androidx.compose.ui.layout.LayoutIdParentData
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

@Stable
class ConstrainedLayoutIdData(
    val reference: ConstrainedLayoutReference,
    val constrainBlock: (ConstrainScope) -> Unit
) : LayoutIdParentData {
    override val layoutId: Any = reference.id

    override fun equals(other: Any?): Boolean {
        val otherModifierParentData = other as? ConstrainedLayoutIdData ?: return false
        return reference.id == otherModifierParentData.reference.id &&
            constrainBlock == otherModifierParentData.constrainBlock
    }

    /**
     * Combines the same two values that equals compares, so equal instances hash alike.
     */
    override fun hashCode(): Int = 31 * reference.id.hashCode() + constrainBlock.hashCode()
}
