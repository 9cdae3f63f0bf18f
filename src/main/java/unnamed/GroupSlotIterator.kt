/*
 * Iterates over the slots of one group in a Compose slot table. The init block fixes the slot
 * range once, from the group's first slot up to the next group's first slot. The object is its own
 * iterator, so it can be walked only once.
 */
package unnamed

import androidx.compose.runtime.SlotTable

class GroupSlotIterator(
    val slotTable: SlotTable,
    group: Int
) : Iterable<Any?>, Iterator<Any?> {
    val endIndex: Int
    var cursor: Int

    init {
        val groups = slotTable.groups
        val slots = slotTable.slotsSize
        // Groups take five ints each; the last one is the index of the group's first slot
        val startIndex = groups[group * 5 + 4]
        val nextGroup = group + 1
        // For the last group there is no following anchor, so the range runs to the end of the
        // slot area.
        endIndex = if (nextGroup < slotTable.groupsSize) {
            groups[nextGroup * 5 + 4]
        } else {
            slots
        }
        cursor = startIndex
    }

    override fun hasNext(): Boolean {
        return cursor < endIndex
    }

    /**
     * An index outside the slots array yields null, but the cursor still advances, so hasNext
     * still ends the walk.
     */
    override fun next(): Any? {
        return (
                if (cursor >= 0 && cursor < slotTable.slots.size)
                    slotTable.slots[cursor]
                else
                    null
                )
            .also { cursor++ }
    }

    /**
     * Returning this shares one cursor, so a second for loop over the same object sees no items.
     */
    override fun iterator(): Iterator<Any?> {
        return this
    }

}
