/*
 * Checks two search rules that need no screen: the comparator orders saved searches by their
 * updatedAt stamp, largest first, and the analytics helpers turn a departure date, or a month and
 * year, into a season code of S or W plus the year's last two digits.
 */
package com.callarix.ui_smart_search

import com.callarix.ui_smart_search.model.SearchData
import com.callarix.ui_smart_search.util.SearchAnalyticsUtils
import com.callarix.ui_smart_search.viewmodel.UpdatedAtDescendingComparator
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SearchRulesTest {
    // Recent searches are listed newest first.
    @Test
    fun recentSearchesSortNewestFirst() {
        // The stamps 1, 3, 2 are neither sorted nor reversed, so a comparator that kept the input
        // order or only reversed it would fail the assertion.
        val searches = listOf(1L, 3L, 2L).map { SearchData().apply { updatedAt = it } }
        assertEquals(listOf(3L, 2L, 1L), searches.sortedWith(UpdatedAtDescendingComparator<SearchData>()).map { it.updatedAt })
    }

    // Season codes: April to October is summer, the rest winter.
    @Test
    fun seasonFollowsTheDepartureMonth() {
        // April, month 04, is the first summer month, so 2021-04-10 gives S plus 21.
        assertEquals("S21", SearchAnalyticsUtils.getSeason("2021-04-10"))
        assertEquals("W21", SearchAnalyticsUtils.getSeason("2021-11-02"))
        // getSeasonForFCP takes the month and year apart; March, "03", falls before April, so 2017
        // gives W17.
        assertEquals("W17", SearchAnalyticsUtils.getSeasonForFCP("03", "2017"))
    }
}
