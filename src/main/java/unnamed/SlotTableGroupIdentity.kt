/*
 * Value key for a group, built from a parent identity and an index. Two keys are equal exactly
 * when both fields are equal, and hashCode follows the same two fields, so the key can be used in
 * hash maps and sets.
 */
package unnamed

/**
 * The identity key used for group `[parentIdentity, index]`
 */
class SlotTableGroupIdentity(
    val parentIdentity: Any,
    val index: Int
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SlotTableGroupIdentity) return false

        if (parentIdentity != other.parentIdentity) return false
        if (index != other.index) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses the usual multiply-by-31 combination. For example, a parent hash of 5 and index 2
        // give 31*5+2 = 157.
        var result = parentIdentity.hashCode()
        result = 31 * result + index.hashCode()
        return result
    }

    override fun toString(): String =
        "SourceInformationSlotTableGroupIdentity(parentIdentity=$parentIdentity, index=$index)"
}
