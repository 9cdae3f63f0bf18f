/*
 * Callback that ignores the status it is given and records on AdobeMboxWrapper that no onboarding
 * response arrived.
 */
package unnamed

import com.callarix.block_adobe.AdobeMboxWrapper
import com.callarix.block_adobe.AdobeResponseStatus

class AdobeNoResponseHandler(): (AdobeResponseStatus) -> Unit
{
    override fun invoke(p1: AdobeResponseStatus) {
        AdobeMboxWrapper.adobeErrorReasonOnBoarding =
            AdobeResponseStatus.RESPONSE_IS_NOT_RECEIVED
    }
}
