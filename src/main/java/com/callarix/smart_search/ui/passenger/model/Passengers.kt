package com.callarix.smart_search.ui.passenger.model

/**
 * LinkBlock Passengers holds information about number of adults and children for the passenger block in
 * the Search Form
 */

data class Passengers(
    var mChildCount: Int = DEFAULT_CHILDREN,
    var mAdultCount: Int = DEFAULT_ADULTS,
    var childAges: IntArray?,
    var mInfantCount: Int,
    var mChildrenOver2Count: Int,
) {

    companion object {
        /**
         * Default Adult Count value
         */
        const val DEFAULT_ADULTS = 2

        /**
         * Default Children Count value
         */
        const val DEFAULT_CHILDREN = 0

        /**
         * Default Infant Count value
         */
        const val DEFAULT_INFANT = 0

        /**
         * Default Child Age value
         */
        const val DEFAULT_CHILD_AGE = 0
    }

    /**
     * Arrays compare by reference by default, so equality is written out to compare childAges by
     * content.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Passengers

        if (mChildCount != other.mChildCount) return false
        if (mAdultCount != other.mAdultCount) return false
        // Two null childAges are equal; a null and a non-null array never are.
        if (childAges != null) {
            if (other.childAges == null) return false
            if (!childAges.contentEquals(other.childAges)) return false
        } else if (other.childAges != null) return false
        if (mInfantCount != other.mInfantCount) return false
        if (mChildrenOver2Count != other.mChildrenOver2Count) return false

        return true
    }

    /**
     * Uses contentHashCode so objects with equal childAges contents hash alike, matching equals.
     */
    override fun hashCode(): Int {
        var result = mChildCount
        result = 31 * result + mAdultCount
        result = 31 * result + (childAges?.contentHashCode() ?: 0)
        result = 31 * result + mInfantCount
        result = 31 * result + mChildrenOver2Count
        return result
    }
}
