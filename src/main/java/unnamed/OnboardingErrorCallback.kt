package unnamed

import com.callarix.block_adobe.AdobeMboxWrapper
import com.callarix.block_adobe.AdobeResponseStatus

/**
 * Status callback given to the onboarding screen when reading Adobe's answer failed: the status
 * that the screen reports is kept as the onboarding error reason.
 */
class OnboardingErrorCallback(@JvmField val receiver: Int) : (AdobeResponseStatus) -> Unit {
    override fun invoke(status: AdobeResponseStatus) {
        AdobeMboxWrapper.adobeErrorReasonOnBoarding = status
    }
}
