package com.callarix.block_adobe

import com.adobe.marketing.mobile.Edge
import com.callarix.block_common_models.AJOVoucherResponse
import com.callarix.block_context_provider.ContextProvider
import com.callarix.flow_storage.pref.SharedPrefUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AdobeMboxWrapperTest {
    private val calls = mutableListOf<String>()
    private val home = object : MboxCallBack {
        override fun onPromoData(promoCarouselResponse: String, meta: Map<String, Any>?) =
            AdobeResponseStatus.EMPTY_PAYLOAD.also { calls.add("promo:$promoCarouselResponse") }
        override fun onInspirationalData(inspirationalData: String, meta: Map<String, Any>?) =
            AdobeResponseStatus.EMPTY_PAYLOAD.also { calls.add("isp:$inspirationalData") }
        override fun sendPromoInspirationEventData() { calls.add("sent") }
    }

    @Before
    fun setUp() = ContextProvider.invoke(RuntimeEnvironment.getApplication())

    @Test
    fun homeOffersAreAskedOfAdobeWithConsent() {
        SharedPrefUtils.putPref("airship_adobe_given", true)
        AdobeMboxWrapper.updatePreposition(mboxCallbackHome = home, timeout = 5)
        AdobeMboxWrapper.getPreposition(listOf("PromoCarouselApp"))
        // Adobe decided no offer for the scope: the home screen is told "null" once, then sends.
        assertEquals(listOf("promo:null", "sent"), calls)
        AdobeEventHelper.sendScreenEvent("homepage")
        assertEquals("homepage", (Edge.sentEvents.last().xdmSchema["environment"] as Map<*, *>)["viewedScreen"])
    }

    @Test
    fun withoutConsentNothingIsAskedOrSent() {
        SharedPrefUtils.putPref("airship_adobe_given", false)
        val sent = Edge.sentEvents.size
        AdobeMboxWrapper.updatePreposition(mboxCallbackHome = home, timeout = 5)
        AdobeEventHelper.sendScreenEvent("homepage")
        var status: AdobeResponseStatus? = null
        AdobeMboxWrapper.requestAJOVoucherData(object : AJOVoucherCallBack {
            override fun onVoucherData(voucherDataResponse: AJOVoucherResponse?, errorStatus: AdobeResponseStatus) {
                status = errorStatus
            }
        })
        assertEquals(listOf("promo:null", "isp:null", "sent"), calls)
        assertEquals(sent, Edge.sentEvents.size)
        assertEquals(AdobeResponseStatus.COOKIES_NOT_ACCEPTED, status)
        assertTrue(AdobeMboxWrapper.requestAJORecommendedDestinations() == AdobeResponseStatus.COOKIES_NOT_ACCEPTED)
    }
}
