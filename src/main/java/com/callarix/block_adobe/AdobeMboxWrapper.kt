/*
 * Holds shared Adobe state and starts proposition requests: Optimize decision scopes for the home
 * carousels and onboarding, and Messaging surfaces for the inbox banner, destinations, vouchers
 * and home personalisation. Each request runs only when the airship_adobe_given preference is
 * true; otherwise it answers its callback at once with empty data or COOKIES_NOT_ACCEPTED.
 * updatePreposition registers MboxDataCallback and starts a countdown timer. MboxDataCallback
 * writes the response statuses and offers back into this object, and the timer reads
 * isAdobeCallBack to decide whether to send fallback data. The tap methods later read those
 * statuses and offers, so they act only after a response has been stored.
 */
package com.callarix.block_adobe

import android.os.CountDownTimer
import com.adobe.marketing.mobile.Messaging
import com.adobe.marketing.mobile.messaging.Surface
import com.adobe.marketing.mobile.optimize.DecisionScope
import com.adobe.marketing.mobile.optimize.Offer
import com.adobe.marketing.mobile.MessagingEdgeEventType
import com.adobe.marketing.mobile.messaging.PropositionItem
import com.adobe.marketing.mobile.optimize.Optimize
import com.callarix.flow_storage.pref.SharedPrefUtils
import kotlin.jvm.internal.Ref
import unnamed.AdobeStatusOrBookingLambda
import unnamed.DecisionUpdateCallback
import unnamed.InboxOfferBannerCallback
import unnamed.MultiActionLambda2
import unnamed.PersonaliseSurfaceCallback
import unnamed.PropositionsCallback
import unnamed.PropositionsCallback2

object AdobeMboxWrapper {

    /**
     * Set true by MboxDataCallback.call, then read and reset to false by the timer in
     * updatePreposition. If it is true when the timer ends, propositions came in time and no
     * fallback is sent.
     */
    var isAdobeCallBack: Boolean = false

    /**
     * These hold the first offer of the inspirational and promo scopes. MboxDataCallback stores
     * them only when the screen reported RESPONSE_IS_VALID or EMPTY_PAYLOAD, and sendTapEvent taps
     * them.
     */
    var inspirationalOfferCarousal: Offer? = null
    var promoOfferCarousal: Offer? = null

    /**
     * Once one of these is true, MboxDataCallback does not send displayed() again for that
     * carousel; nothing here sets them back to false.
     */
    var isPromoEventSent: Boolean = false
    var isInspirationalEventSent: Boolean = false

    /**
     * While true, MboxDataCallback skips the displayed() events for both carousels.
     */
    var isMyJetOfferClick: Boolean = false

    /**
     * Onboarding offer stored by the result lambda in MboxDataCallback and tapped by
     * sendOnBoardingTapEvent.
     */
    var offer: Offer? = null

    /** The inbox offer banner's item last received (kept by OfferBannerCallback). */
    var inboxOfferBannerItem: PropositionItem? = null

    /** The one proposition listener given to Optimize, pointed at the latest callbacks. */
    private var mboxDataCallback: MboxDataCallback? = null

    /**
     * Written by the onboarding result lambda and turned into a string by
     * adobeResponseErrorStatus; the two carousel statuses below are read by sendTapEvent.
     */
    var adobeErrorReasonOnBoarding: AdobeResponseStatus =
        AdobeResponseStatus.RESPONSE_UNKNOWN
    var adobeResponseStatusPromo: AdobeResponseStatus =
        AdobeResponseStatus.RESPONSE_IS_NOT_RECEIVED
    var adobeResponseStatusIsp: AdobeResponseStatus =
        AdobeResponseStatus.RESPONSE_IS_NOT_RECEIVED

    /**
     * Builds one DecisionScope per mbox name, clears Optimize's cached propositions, then asks for
     * fresh ones. An empty list still clears the cache and calls updatePropositions with no
     * scopes. Does nothing when the preference is false.
     */
    fun getPreposition(mBoxNames: List<String>) {
        if (SharedPrefUtils.getPref("airship_adobe_given", false)) {
            val decisionScopes = mutableListOf<DecisionScope>()
            mBoxNames.forEach { decisionScopes.add(DecisionScope(it)) }
            Optimize.clearCachedPropositions()
            val decisionUpdateCallback = DecisionUpdateCallback()
            Optimize.updatePropositions(
                decisionScopes,
                null,
                null,
                decisionUpdateCallback
            )
        }
    }

    /**
     * The when covers every AdobeResponseStatus constant, so a new constant needs a branch here or
     * the code will not compile.
     */
    val adobeResponseErrorStatus: String
        get() = when (adobeErrorReasonOnBoarding) {
            AdobeResponseStatus.RESPONSE_IS_VALID -> "valid_response"

            AdobeResponseStatus.EMPTY_PAYLOAD -> "empty_response"

            AdobeResponseStatus.RESPONSE_IS_NOT_RECEIVED -> "no_response"

            AdobeResponseStatus.RESPONSE_IS_INVALID -> "invalid_response"

            AdobeResponseStatus.RESPONSE_UNKNOWN -> "unknown"

            AdobeResponseStatus.INVALID_DATA -> "invalid_data"

            AdobeResponseStatus.COOKIES_NOT_ACCEPTED -> "cookies_not_accepted"
        }

    /**
     * Timeout is in seconds: a value of 5 gives a 5000 ms timer ticking every 1000 ms, and onTick
     * is empty, so only onFinish matters. Without the preference, both callbacks get the string
     * "null" at once and no timer or listener is set up.
     */
    fun updatePreposition(
        mboxCallbackHome: MboxCallBack? = null,
        mboxCallbackOnboarding: MboxCallBackOnboarding? = null,
        timeout: Int
    ) {
        if (SharedPrefUtils.getPref("airship_adobe_given", false)) {
            // Falls back to empty data when Adobe has not answered before the timeout
            object : CountDownTimer(((timeout) * 1000).toLong(), 1000) {
                override fun onTick(millisUntilFinished: Long) {}
                override fun onFinish() {
                    if (!isAdobeCallBack) {
                        mboxCallbackHome?.onPromoData("null", null)
                        mboxCallbackHome?.onInspirationalData("null", null)
                        mboxCallbackHome?.sendPromoInspirationEventData()
                        mboxCallbackOnboarding?.onPersonalisedData("null", null, MultiActionLambda2(0) as (AdobeResponseStatus) -> Unit)
                    }
                    // Resets the flag for the next call whether or not fallback data was sent.
                    isAdobeCallBack = false
                }
            }.start()

            // The listener is registered once, after the first timer starts; later calls hand it
            // this call's callbacks, so screens from earlier calls are no longer held or told. If
            // propositions arrive first, isAdobeCallBack is already true when the timer ends, and
            // no fallback is sent.
            mboxDataCallback?.let {
                it.mboxCallbackHome = mboxCallbackHome
                it.mboxCallbackOnboarding = mboxCallbackOnboarding
            } ?: Optimize.onPropositionsUpdate(
                MboxDataCallback(
                    mboxCallbackHome,
                    mboxCallbackOnboarding
                ).also { mboxDataCallback = it }
            )
        } else {
            mboxCallbackHome?.onPromoData("null", null)
            mboxCallbackHome?.onInspirationalData("null", null)
            mboxCallbackHome?.sendPromoInspirationEventData()
            mboxCallbackOnboarding?.onPersonalisedData("null", null, AdobeStatusOrBookingLambda(0) as (AdobeResponseStatus) -> Unit)
        }
    }

    /**
     * Taps only when the stored onboarding status is RESPONSE_IS_VALID or EMPTY_PAYLOAD; with no
     * stored offer nothing happens.
     */
    fun sendOnBoardingTapEvent() {
        if (adobeErrorReasonOnBoarding == AdobeResponseStatus.RESPONSE_IS_VALID || adobeErrorReasonOnBoarding == AdobeResponseStatus.EMPTY_PAYLOAD) {
            offer?.tapped()
        }
    }

    /**
     * Requests the #inboxOfferBanner surface, and the result reaches onResult through
     * InboxOfferBannerCallback. Without the preference, the stored banner response is cleared to
     * an empty string and onResult gets false.
     */
    fun requestAJOInboxOfferBanner(onResult: (Boolean) -> Unit) {
        if (SharedPrefUtils.getPref("airship_adobe_given", false)) {
            val surface = Surface("#inboxOfferBanner")
            val surfaces = listOf(surface)
            Messaging.updatePropositionsForSurfaces(
                surfaces,
                InboxOfferBannerCallback(surfaces, onResult, surface)
            )
        } else {
            SharedPrefUtils.putPref("ajo_inbox_offer_banner_response", "")
            onResult(false)
        }
    }

    /** Written from its caller (the inbox list): reports the inbox offer banner as displayed. */
    fun sendOffersBannerLoadEvent() {
        inboxOfferBannerItem?.track(MessagingEdgeEventType.DISPLAY)
    }

    /**
     * PropositionsCallback gets the same Ref holder, so any status it writes lands there. The
     * value returned is whatever the holder contains when this method returns, which is
     * RESPONSE_UNKNOWN unless it was written before then. Without the preference, the stored
     * destinations response is cleared and COOKIES_NOT_ACCEPTED is returned.
     */
    fun requestAJORecommendedDestinations(): AdobeResponseStatus {
        val adobeResponseStatus = Ref.ObjectRef<AdobeResponseStatus>()
        adobeResponseStatus.element = AdobeResponseStatus.RESPONSE_UNKNOWN

        if (SharedPrefUtils.getPref("airship_adobe_given", false)) {
            val surface = Surface("#destinationHolidays")
            val surfaces = listOf(surface)
            Messaging.updatePropositionsForSurfaces(
                surfaces,
                PropositionsCallback(surfaces, adobeResponseStatus, surface)
            )
            return adobeResponseStatus.element
        } else {
            SharedPrefUtils.putPref("ajo_popular_destinations_response", "")
            adobeResponseStatus.element = AdobeResponseStatus.COOKIES_NOT_ACCEPTED
        }
        return adobeResponseStatus.element
    }

    fun requestAJOVoucherData(ajoVoucherCallBack: AJOVoucherCallBack) {
        if (SharedPrefUtils.getPref("airship_adobe_given", false)) {
            // Picks the logged-in or logged-out search panel surface from the stored login flag;
            // both branches use the same callback type.
            if (SharedPrefUtils.getPref("is_my_jet2_user_logged_in", false)) {
                val surface = Surface("#appSearchPanel_LoggedIn")
                val surfaces = listOf(surface)
                Messaging.updatePropositionsForSurfaces(
                    surfaces,
                    PropositionsCallback2(surfaces, ajoVoucherCallBack, surface)
                )
            } else {
                val surface = Surface("#appSearchPanel_LoggedOut")
                val surfaces = listOf(surface)
                Messaging.updatePropositionsForSurfaces(
                    surfaces,
                    PropositionsCallback2(surfaces, ajoVoucherCallBack, surface)
                )
            }
        } else {
            // Without the preference, the voucher callback gets null data and COOKIES_NOT_ACCEPTED
            // before this method returns.
            ajoVoucherCallBack.onVoucherData(null, AdobeResponseStatus.COOKIES_NOT_ACCEPTED)
        }
    }

    /**
     * surfaceKey is used as the surface name exactly as given; without the preference, onResult
     * receives false and null.
     */
    fun requestAJOHomePagePersonaliseCall(
        surfaceKey: String,
        onResult: (Boolean, String?) -> Unit
    ) {
        if (SharedPrefUtils.getPref("airship_adobe_given", false)) {
            val surface = Surface(surfaceKey)
            val surfaces = listOf(surface)
            Messaging.updatePropositionsForSurfaces(
                surfaces,
                PersonaliseSurfaceCallback(surfaces, onResult, surface)
            )
        } else {
            onResult(false, null)
        }
    }

    /**
     * Maps the carousel name to its stored status; any other name gives null, which fails the
     * check below, so nothing is tapped. The offer is tapped only for RESPONSE_IS_VALID or
     * EMPTY_PAYLOAD.
     */
    fun sendTapEvent(carouselType: String) {
        val errorResponseStatus = when (carouselType) {
            "InspirationalCarouselApp" -> adobeResponseStatusIsp
            "PromoCarouselApp" -> adobeResponseStatusPromo
            else -> null
        }

        if (errorResponseStatus == AdobeResponseStatus.RESPONSE_IS_VALID || errorResponseStatus == AdobeResponseStatus.EMPTY_PAYLOAD) {
            when (carouselType) {
                "InspirationalCarouselApp" -> inspirationalOfferCarousal?.tapped()
                "PromoCarouselApp" -> promoOfferCarousal?.tapped()
            }
        }
    }
}
