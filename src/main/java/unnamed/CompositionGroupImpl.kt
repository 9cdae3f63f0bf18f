/*
 * Exposes one group from a Compose slot table through the tooling CompositionGroup API, based on
 * its GroupSourceInformation. The object is its own child collection: compositionGroups returns
 * this object, and its iterator walks the child groups through GroupInfoIterator. Slot data comes
 * from GroupDataIterable. Identity is computed on each read by the GroupSourceKey against the slot
 * table.
 */
package unnamed

import androidx.compose.runtime.GroupSourceInformation
import androidx.compose.runtime.SlotTable
import androidx.compose.runtime.tooling.CompositionGroup

class CompositionGroupImpl(
  private val slotTable: SlotTable,
  private val groupIndex: Int,
  private val sourceInformation: GroupSourceInformation,
  private val identityProvider: GroupSourceKey,
) : CompositionGroup, Iterable<CompositionGroup> {

  private val groupKey: Int = sourceInformation.key

  private val self: CompositionGroupImpl = this

  override val compositionGroups: Iterable<CompositionGroup>
    get() = this.self

  override val data: Iterable<Any?>
    get() = GroupDataIterable(this.slotTable, this.groupIndex, this.sourceInformation)

  override val identity: Any
    get() = this.identityProvider.getIdentity(this.slotTable)

  override val key: Any
    get() = this.groupKey

  /**
   * Always null.
   */
  override val node: Any?
    get() = null

  override val sourceInfo: String?
    get() = this.sourceInformation.sourceInformation

  /**
   * Empty when groups is null or an empty list.
   */
  override val isEmpty: Boolean
    get() = sourceInformation.groups?.isNotEmpty() != true

  override fun iterator(): Iterator<CompositionGroup> {
    val groupIndex = this.groupIndex
    val sourceInformation = this.sourceInformation
    return GroupInfoIterator(
      this.slotTable,
      groupIndex,
      sourceInformation,
      this.identityProvider,
    )
  }
}
