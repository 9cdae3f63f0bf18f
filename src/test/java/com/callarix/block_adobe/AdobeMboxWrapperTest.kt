/*
 * Checks AdobeMboxWrapper's offer requests and AJO requests, and AdobeEventHelper's Edge screen
 * events, with consent given and withheld. It also checks the campaign parameters
 * AdobeUtils.loadUrl adds. Consent is read from the "airship_adobe_given" preference, which each
 * test sets first. Screens register their callbacks with updatePreposition, and getPreposition
 * asks Adobe for the named scopes. The shared home callback records each call in calls, so the
 * tests can assert the order.
 */
package com.callarix.block_adobe

import android.webkit.WebView
import com.adobe.marketing.mobile.Edge
import com.callarix.block_common_models.AJOVoucherResponse
import com.callarix.block_context_provider.ContextProvider
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.flow_storage.pref.SharedPrefUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdobeMboxWrapperTest {
    /**
     * Entries read "promo:" or "isp:" followed by the payload received, and "sent" when home sends
     * its event data.
     */
    private val calls = mutableListOf<String>()
    private val home = object : MboxCallBack {
        override fun onPromoData(promoCarouselResponse: String, meta: Map<String, Any>?) =
            AdobeResponseStatus.EMPTY_PAYLOAD.also { calls.add("promo:$promoCarouselResponse") }
        override fun onInspirationalData(inspirationalData: String, meta: Map<String, Any>?) =
            AdobeResponseStatus.EMPTY_PAYLOAD.also { calls.add("isp:$inspirationalData") }
        override fun sendPromoInspirationEventData() { calls.add("sent") }
    }

    /**
     * Gives ContextProvider the application before each test, for the code under test that reads
     * it.
     */
    @Before
    fun setUp() = ContextProvider.invoke(RuntimeEnvironment.getApplication())

    @Test
    fun homeOffersAreAskedOfAdobeWithConsent() {
        SharedPrefUtils.putPref("airship_adobe_given", true)
        val onboarding = object : MboxCallBackOnboarding {
            override fun onPersonalisedData(
                personalisedDataResponse: String, meta: Map<String, Any>?,
                callbackAdobeResponseStatus: (AdobeResponseStatus) -> Unit
            ) = callbackAdobeResponseStatus(AdobeResponseStatus.RESPONSE_IS_VALID).also { calls.add("onb:$personalisedDataResponse") }
        }
        // Registers the home and onboarding screens together, then asks for one scope belonging to
        // each.
        AdobeMboxWrapper.updatePreposition(home, onboarding, 5)
        AdobeMboxWrapper.getPreposition(listOf("PromoCarouselApp", "onboardingJourneySignedOut"))
        // Adobe decided no offer for either scope: each screen is told "null", then home sends.
        assertEquals(setOf("promo:null", "onb:null"), calls.take(2).toSet())
        // The two screens may be told in either order, hence the set comparison above; home's send
        // comes last.
        assertEquals("sent", calls.last())
        // The wrapper records that Adobe gave no response.
        assertEquals("no_response", AdobeMboxWrapper.adobeResponseErrorStatus)
        AdobeEventHelper.sendScreenEvent("homepage")
        // The screen name travels in the XDM data under environment.viewedScreen.
        assertEquals("homepage", (Edge.sentEvents.last().xdmSchema["environment"] as Map<*, *>)["viewedScreen"])
    }

    // The home screen loaded again: only the latest screen hears Adobe's answer, not the one before it.
    @Test
    fun onlyTheLatestScreenIsToldOfOffers() {
        SharedPrefUtils.putPref("airship_adobe_given", true)
        val earlier = mutableListOf<String>()
        AdobeMboxWrapper.updatePreposition(object : MboxCallBack {
            override fun onPromoData(promoCarouselResponse: String, meta: Map<String, Any>?) =
                AdobeResponseStatus.EMPTY_PAYLOAD.also { earlier.add("promo:$promoCarouselResponse") }
            override fun onInspirationalData(inspirationalData: String, meta: Map<String, Any>?) = AdobeResponseStatus.EMPTY_PAYLOAD
            override fun sendPromoInspirationEventData() { earlier.add("sent") }
        }, timeout = 5)
        // Registering home replaces the earlier callback, which is why earlier stays empty.
        AdobeMboxWrapper.updatePreposition(home, timeout = 5)
        AdobeMboxWrapper.getPreposition(listOf("PromoCarouselApp"))
        // Only the promo scope was asked for, so home hears promo and then sends, with no
        // inspirational call.
        assertEquals(listOf("promo:null", "sent"), calls)
        assertEquals(emptyList<String>(), earlier)
    }

    @Test
    fun withoutConsentNothingIsAskedOrSent() {
        SharedPrefUtils.putPref("airship_adobe_given", false)
        // Edge.sentEvents is shared between tests, so its size is noted first and compared
        // afterwards.
        val sent = Edge.sentEvents.size
        AdobeMboxWrapper.updatePreposition(mboxCallbackHome = home, timeout = 5)
        AdobeEventHelper.sendScreenEvent("homepage")
        var status: AdobeResponseStatus? = null
        AdobeMboxWrapper.requestAJOVoucherData(object : AJOVoucherCallBack {
            override fun onVoucherData(voucherDataResponse: AJOVoucherResponse?, errorStatus: AdobeResponseStatus) {
                status = errorStatus
            }
        })
        // Without consent, registering alone gives home null for promo and inspirational and then
        // sends, with no request made.
        assertEquals(listOf("promo:null", "isp:null", "sent"), calls)
        assertEquals(sent, Edge.sentEvents.size)
        // The voucher callback and the recommended-destinations call both report
        // COOKIES_NOT_ACCEPTED.
        assertEquals(AdobeResponseStatus.COOKIES_NOT_ACCEPTED, status)
        assertTrue(AdobeMboxWrapper.requestAJORecommendedDestinations() == AdobeResponseStatus.COOKIES_NOT_ACCEPTED)
    }

    @Test
    fun webPageGetsTheStoredCampaignWithoutConsent() {
        SharedPrefUtils.putPref("airship_adobe_given", false)
        // The stored campaign is appended as a query parameter even without consent; the shared
        // map is cleared after the test.
        FirebaseAnalyticsHelper.eventUTMData["utm_source"] = "push"
        val webView = WebView(RuntimeEnvironment.getApplication())
        AdobeUtils.loadUrl(webView, "https://www.example.com/page")
        assertEquals("https://www.example.com/page?utm_source=push", shadowOf(webView).lastLoadedUrl)
        FirebaseAnalyticsHelper.eventUTMData.clear()
    }
}
