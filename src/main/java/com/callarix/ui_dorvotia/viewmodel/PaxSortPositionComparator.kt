/*
 * Orders Passenger elements by ascending paxSortPosition; a non-Passenger argument throws
 * ClassCastException when cast.
 */
package com.callarix.ui_dorvotia.viewmodel

import com.callarix.flow_storage.mapper.Passenger

class PaxSortPositionComparator<T> : Comparator<T> {

    override fun compare(p0: T, p1: T): Int {
        return compareValues((p0 as Passenger).paxSortPosition, (p1 as Passenger).paxSortPosition)
    }
}
