/*
 * Receives Optimize proposition updates and sends the first offer of each scope to the home or
 * onboarding callbacks, writing statuses and offers back into AdobeMboxWrapper. call first marks
 * the response as arrived. It then checks every scope against three name groups in separate try
 * blocks, so an exception in one group sends that group's "null" fallback without stopping the
 * others. AdobeMboxWrapper replaces the two callback fields on later requests, so results go to
 * the screens from the latest call.
 */
package com.callarix.block_adobe

import android.util.Log
import com.adobe.marketing.mobile.AdobeCallbackWithError
import com.adobe.marketing.mobile.AdobeError
import com.adobe.marketing.mobile.optimize.DecisionScope
import com.adobe.marketing.mobile.optimize.OptimizeProposition
import unnamed.AdobeNoResponseHandler
import unnamed.OnboardingErrorCallback

internal class MboxDataCallback(
    var mboxCallbackHome: MboxCallBack?,
    var mboxCallbackOnboarding: MboxCallBackOnboarding?
) : AdobeCallbackWithError<Map<DecisionScope?, OptimizeProposition?>> {
    /**
     * Only logs the error name and code. Because isAdobeCallBack stays unset here, the timer in
     * updatePreposition sends its fallback when it ends.
     */
    override fun fail(adobeError: AdobeError) {
        Log.d("Adobe Error", "${adobeError.errorName}${adobeError.errorCode}")
    }

    override fun call(propositionsMap: Map<DecisionScope?, OptimizeProposition?>?) {
        // Set before any data is handled, so the timer's onFinish skips its fallback even if a
        // later callback throws.
        AdobeMboxWrapper.isAdobeCallBack = true
        propositionsMap?.forEach { (scope, propositions) ->
            try {
                // Only the first offer's content string and meta are passed on; a null proposition
                // or an empty offer list sends the string "null" instead.
                if (scope?.name == "PromoCarouselApp") {
                    if (propositions != null && !propositions.offers.isNullOrEmpty()) {
                        val status = mboxCallbackHome?.onPromoData(
                            propositions.offers?.get(
                                0
                            )?.content.toString(), propositions.offers?.get(0)?.meta
                        )
                        status?.let {
                            AdobeMboxWrapper.adobeResponseStatusPromo = it
                        }

                        // The offer is stored for sendTapEvent and marked displayed at most once,
                        // and not at all while isMyJetOfferClick is set.
                        if (status == AdobeResponseStatus.RESPONSE_IS_VALID || status == AdobeResponseStatus.EMPTY_PAYLOAD) {
                            AdobeMboxWrapper.promoOfferCarousal = propositions.offers?.get(0)
                            if (!AdobeMboxWrapper.isPromoEventSent && !AdobeMboxWrapper.isMyJetOfferClick) {
                                propositions.offers?.get(0)?.displayed()
                                AdobeMboxWrapper.isPromoEventSent = true
                            }
                        }

                    } else
                        mboxCallbackHome?.onPromoData("null", null)
                }
            } catch (e: Exception) {
                mboxCallbackHome?.onPromoData("null", null)
            }

            try {
                if (scope?.name == "InspirationalCarouselApp") {
                    if (propositions != null && !propositions.offers.isNullOrEmpty()) {
                        val status = mboxCallbackHome?.onInspirationalData(
                            propositions.offers?.get(
                                0
                            )?.content.toString(), propositions.offers?.get(0)?.meta
                        )
                        status?.let {
                            AdobeMboxWrapper.adobeResponseStatusIsp = it
                        }

                        if (status == AdobeResponseStatus.RESPONSE_IS_VALID || status == AdobeResponseStatus.EMPTY_PAYLOAD) {
                            AdobeMboxWrapper.inspirationalOfferCarousal = propositions.offers?.get(0)
                            if (!AdobeMboxWrapper.isInspirationalEventSent && !AdobeMboxWrapper.isMyJetOfferClick) {
                                propositions.offers?.get(0)?.displayed()
                                AdobeMboxWrapper.isInspirationalEventSent = true
                            }
                        }
                    } else
                        mboxCallbackHome?.onInspirationalData("null", null)
                }
            } catch (e: Exception) {
                mboxCallbackHome?.onInspirationalData("null", null)
            }
            try {
                // Both onboarding scope names share one path; the lambda stores the reported
                // status and the first offer for sendOnBoardingTapEvent.
                if (scope?.name == "onboardingJourneySignedIn" || scope?.name ==
                        "onboardingJourneySignedOut"
                ) {
                    if (propositions != null && !propositions.offers.isNullOrEmpty()) {
                        mboxCallbackOnboarding?.onPersonalisedData(
                            propositions.offers?.get(
                                0
                            )?.content.toString(),
                            propositions.offers?.get(0)?.meta
                        ) { errorReason ->
                            AdobeMboxWrapper.adobeErrorReasonOnBoarding = errorReason
                            AdobeMboxWrapper.offer = propositions.offers.get(0)
                        }
                    } else
                        mboxCallbackOnboarding?.onPersonalisedData("null", null, AdobeNoResponseHandler())
                }
            } catch (e: Exception) {
                mboxCallbackOnboarding?.onPersonalisedData("null", null, OnboardingErrorCallback(0))
            }
        }
        // Runs once after all scopes, even when the map is null or holds no carousel scope.
        mboxCallbackHome?.sendPromoInspirationEventData()
    }
}
