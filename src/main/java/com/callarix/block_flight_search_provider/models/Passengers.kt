/*
 * Holds a passenger selection as a Parcelable data class. Its hand-written equals and hashCode
 * compare childAges by element content, not by array reference as generated data class methods
 * would. Both methods read the same five fields, so equal objects hash alike.
 */
package com.callarix.block_flight_search_provider.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * PassengerList details
 *
 * @property mChildCount Number of Child(s) selected
 * @property mAdultCount Number of Adult(s) selected default 2
 * @property childAges Age of each selected child
 * @property mInfantCount UnderTwo(s) selected
 * @property mChildrenOver2Count >= 2years selected
 */

@Parcelize
data class Passengers(
    var mChildCount: Int = DEFAULT_CHILDREN,
    var mAdultCount: Int = DEFAULT_ADULTS,
    var childAges: IntArray?,
    var mInfantCount: Int,
    var mChildrenOver2Count: Int
) : Parcelable {

    override fun hashCode(): Int {
        // Starts from mChildCount and folds in each next field by multiplying by 31; for example,
        // 1 child and 2 adults give 31*1+2=33 before childAges is mixed in.
        var result = mChildCount
        result = 31 * result + mAdultCount
        // A null childAges adds 0; two separate arrays [3,5] give the same hash because
        // contentHashCode reads the elements.
        result = 31 * result + (childAges?.contentHashCode() ?: 0)
        result = 31 * result + mInfantCount
        result = 31 * result + mChildrenOver2Count
        return result
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Passengers

        if (mChildCount != other.mChildCount) return false
        if (mAdultCount != other.mAdultCount) return false
        // Null and non-null childAges never match, two nulls do, and an empty array matches only
        // another empty array.
        if (childAges != null) {
            if (other.childAges == null) return false
            if (!childAges.contentEquals(other.childAges)) return false
        } else if (other.childAges != null) return false
        if (mInfantCount != other.mInfantCount) return false
        if (mChildrenOver2Count != other.mChildrenOver2Count) return false

        return true
    }

    /**
     * Only DEFAULT_CHILDREN and DEFAULT_ADULTS serve as constructor defaults, so childAges,
     * mInfantCount and mChildrenOver2Count must always be passed.
     */
    companion object {
        const val DEFAULT_CHILDREN = 0
        const val DEFAULT_ADULTS = 2
        const val DEFAULT_CHILD_AGE = 0
        const val DEFAULT_INFANT = 0
    }
}
