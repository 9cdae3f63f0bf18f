/*
 * Holds passenger counts for a flight search, plus an optional array of child ages. equals and
 * hashCode are written by hand because a data class would compare the IntArray by reference.
 */
package com.callarix.block_common_models.recent_viewed

data class FlightPassengers(
    var mChildCount: Int = DEFAULT_CHILDREN,
    var mAdultCount: Int = DEFAULT_ADULTS,
    var childAges: IntArray?,
    var mInfantCount: Int,
    var mChildrenOver2Count: Int
) {
    // Compares child ages by content rather than by array reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as FlightPassengers

        if (mChildCount != other.mChildCount) return false
        if (mAdultCount != other.mAdultCount) return false
        // Null ages equal only null ages; otherwise both arrays must match element by element in
        // order, so [5, 8] and [8, 5] differ.
        if (childAges != null) {
            if (other.childAges == null) return false
            if (!childAges!!.contentEquals(other.childAges!!)) return false
        } else if (other.childAges != null) return false
        if (mInfantCount != other.mInfantCount) return false
        return mChildrenOver2Count == other.mChildrenOver2Count
    }

    /**
     * Mixes each field with the usual 31 multiplier and hashes the ages by content, so instances
     * that are equal also hash alike; null ages add 0.
     */
    override fun hashCode(): Int {
        var result = mChildCount
        result = 31 * result + mAdultCount
        result = 31 * result + (childAges?.contentHashCode() ?: 0)
        result = 31 * result + mInfantCount
        result = 31 * result + mChildrenOver2Count
        return result
    }

    companion object {
        const val DEFAULT_ADULTS = 2
        const val DEFAULT_CHILDREN = 0
        const val DEFAULT_CHILD_AGE = 0
        const val DEFAULT_INFANT = 0
    }
}
