/*
 * Walks the child entries of one group's source information. Each Anchor becomes an AnchorGroup,
 * and each nested GroupSourceInformation becomes a CompositionGroupImpl keyed by owner and the
 * child's position. The table version is read once at construction and passed to every
 * AnchorGroup.
 */
package unnamed

import androidx.compose.runtime.Anchor
import androidx.compose.runtime.GroupSourceInformation
import androidx.compose.runtime.SlotTable
import androidx.compose.runtime.composeRuntimeError

class GroupInfoIterator(
    private val table: SlotTable,
    private val startGroup: Int,
    private val sourceInformation: GroupSourceInformation,
    private val owner: GroupPath
) : Iterator<Any?> {
    var index: Int = 0
    private val version: Int = table.version

    override fun hasNext(): Boolean {
        val groups = sourceInformation.groups
        // Null groups means there are no children, so the iterator is empty.
        return groups != null && this.index < groups.size
    }

    override fun next(): Any? {
        val groups = sourceInformation.groups
        // index advances before the type check, so index - 1 below is the position just read; for
        // example, the first call reads 0 and leaves index at 1.
        val target = groups?.get(this.index++)

        when (target) {
            is Anchor -> {
                return AnchorGroup(target.location, this.table, this.version)
            }
            is GroupSourceInformation -> {
                val captured = target
                val capturedIndex = this.index - 1
                return CompositionGroupImpl(
                    this.table,
                    this.startGroup,
                    captured,
                    GroupSourceKey(this.owner, capturedIndex)
                )
            }
            else -> {
                // Any other entry type, including null when groups is absent, ends in
                // composeRuntimeError.
                composeRuntimeError("Unexpected group information structure")
            }
        }
    }
}
