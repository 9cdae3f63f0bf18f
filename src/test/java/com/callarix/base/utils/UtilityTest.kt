/*
 * Checks that Utility.fetchDeeplinkParams returns the value of a deep link's "link" query
 * parameter when the link has no dynamic link marker.
 */
package com.callarix.base.utils

import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UtilityTest {
    @Test
    fun aDeepLinkWithoutTheDynamicLinkMarkerGivesItsLinkParameter() {
        val deepLink = Uri.parse("https://app.example.com/open?link=https://www.example.com/deals")
        assertEquals("https://www.example.com/deals", Utility.fetchDeeplinkParams(deepLink))
    }
}
