package com.callarix.ui_webviewkit

import com.callarix.ui_webviewkit.utils.WebViewConstants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WebViewConstantsTest {
    // The web view client takes the scid of a page only from a URL whose query names it.
    @Test
    fun scidIsReadFromThePageQuery() {
        val url = "https://app.holidays.example/booking/confirmation?id=1&scid=AB12"
        assertTrue(WebViewConstants.doesQueryParamExist(url, "scid"))
        assertEquals("AB12", WebViewConstants.getQueryParameter(url, "scid"))
        assertFalse(WebViewConstants.doesQueryParamExist("https://app.holidays.example/beach", "scid"))
    }
}
