package com.callarix.ui_smart_search.model

/**
 * A class to hold the Room with its pax information.
 * It change according to user inputs
 *
 * [adults] Number of Adults [Defaults to 2].
 * [childages]: int[] containing children ages [Defaults to empty].
 * [maxAdultLimit] maximum adult supported for a room
 * [maxChildLimit] maximum children supported for a room [Defaults to 6].
 */
class GuestRoom(
    adults: Int = DEFAULT_ADULTS,
    childages: IntArray = IntArray(DEFAULT_CHILDREN),
    maxAdultLimit: Int = MAX_ADULT,
    maxChildLimit: Int = 6
) {

    var adults: Int = DEFAULT_ADULTS
    var maxAdultLimit: Int = MAX_ADULT
    var maxChildLimit: Int = 6
    var childages: IntArray = IntArray(DEFAULT_CHILDREN)

    init {
        if (this.childages.isNotEmpty()) {
            for (i in this.childages.indices) this.childages[i] = DEFAULT_CHILD_AGE
        }
        this.adults = adults
        this.childages = childages
        this.maxAdultLimit = maxAdultLimit
        this.maxChildLimit = maxChildLimit
    }

    /**
     * Builds a new array with one more slot holding DEFAULT_CHILD_AGE; for example, [5, 3] becomes
     * [5, 3, 0].
     */
    fun addChild() {
        val newUnc = IntArray(this.childages.size + 1)
        var index = 0
        while (index < this.childages.size) {
            newUnc[index] = this.childages[index]
            index++
        }
        newUnc[index] = DEFAULT_CHILD_AGE
        this.childages = newUnc
    }

    /**
     * Drops the last child; for example, [5, 3] becomes [5]. An empty array stays unchanged.
     */
    fun removeChild() {
        if (this.childages.isNotEmpty()) {
            val newUnc = IntArray(this.childages.size - 1)
            for (i in 0 until this.childages.size - 1) newUnc[i] = this.childages[i]
            this.childages = newUnc
        }
    }

    /**
     * indx must be below childages.size, or the array access throws.
     */
    fun setChildAge(indx: Int, age: Int) {
        this.childages[indx] = age
    }

    /**
     * Counts only ages exactly equal to INFANT_AGE, so the default age 0 is not counted; for
     * example, [0, 1, 1, 4] gives 2.
     */
    fun getInfantCount() = childages.count {
        it == INFANT_AGE
    }

    /**
     * The copy gets the same childages array, so setChildAge on either room changes both until
     * addChild or removeChild replaces it.
     */
    fun copy(): GuestRoom = GuestRoom(adults, childages, maxAdultLimit, maxChildLimit)

    companion object {
        const val DEFAULT_ADULTS = 2
        const val DEFAULT_CHILDREN = 0
        const val DEFAULT_CHILD_AGE = 0
        const val LOWER_CASE_C = "c"
        const val LOWER_CASE_R = "r"
        const val MAX_ADULT = 8
        const val MAX_CHILD = 7
        const val ROOM_MAX_PAX_COUNT = 8
        const val INFANT_AGE = 1
        const val NOT_INFANT_AGE = 2
        const val MAX_ROOM = 9
        const val MAX_PAX_CITY = 9
        const val MAX_PAX_BEACH_CITYBREAK = 19
        const val MIN_CHILD_COUNTER_VALUE = 0
        const val MIN_ADULT_COUNTER_VALUE = 1
        const val UNDERSCORE = "_"

    }


}
