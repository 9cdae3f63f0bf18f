package com.callarix.ui_smart_search

import com.callarix.ui_smart_search.model.GuestRoom
import com.callarix.ui_smart_search.util.SearchUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GuestRoomRulesTest {
    // Guests: children are added at age 0, infants are the children aged 1, and the rooms go into
    // the results deep link as r<adults>c<ages joined by _>.
    @Test
    fun roomsGiveInfantsAndTheDeepLinkSegment() {
        val family = GuestRoom(2)
        family.addChild()
        family.addChild()
        family.setChildAge(0, 5)
        family.setChildAge(1, GuestRoom.INFANT_AGE)
        val single = GuestRoom(1)
        single.addChild()
        single.removeChild()
        assertEquals(1, family.getInfantCount())
        assertEquals(1, SearchUtils.getTotalInfants(arrayListOf(family, single)))
        assertEquals("r2c5_1r1c", SearchUtils.getRoomsURLString(listOf(family, single)))
    }

    // Dates in the deep link and in analytics are padded to two digits.
    @Test
    fun digitsArePaddedToTwo() {
        assertEquals("07", SearchUtils.addPrefixToDigit(7))
        assertEquals("12", SearchUtils.addPrefixToDigit(12))
    }
}
