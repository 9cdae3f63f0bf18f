package com.callarix.block_common_utils

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UtilsTest {

    @Test
    fun relativeLinksJoinTheBaseAndAbsoluteOnesStay() {
        assertEquals("https://app.holidays.example/deals", Utils.formatUrl("https://app.holidays.example", " /deals "))
        assertEquals("https://other.example/x", Utils.formatUrl("https://app.holidays.example", "https://other.example/x"))
        assertEquals("", Utils.formatUrl("https://app.holidays.example", null))
    }

    @Test
    fun dayNamesAreShortenedAndCapitalised() {
        assertEquals("Mon", DateUtils.setDayFormatter("MONDAY"))
    }
}
