/*
 * Picks a behaviour from the integer given at construction. Case 0 records that no Adobe
 * onboarding response arrived, 1 returns an iterator, 2 prints a non-null string, and any other
 * value tags semantics with LinkTestMarker.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

import com.callarix.block_adobe.AdobeMboxWrapper
import com.callarix.block_adobe.AdobeResponseStatus

class MultiActionLambda2(
    @JvmField val receiver: Int,
) : Function1<Any?, Any?> {

    /**
     * Each branch casts value, so an argument of the wrong type throws ClassCastException.
     */
    override fun invoke(value: Any?): Any? {
        when (receiver) {
            0 -> {
                // The incoming status is only type-checked, and the stored reason is
                // RESPONSE_IS_NOT_RECEIVED whatever value arrives.
                value as AdobeResponseStatus
                AdobeMboxWrapper.adobeErrorReasonOnBoarding = AdobeResponseStatus.RESPONSE_IS_NOT_RECEIVED
                return Unit
            }
            1 -> {
                val iterable = value as Iterable<*>
                return iterable.iterator()
            }
            2 -> {
                val message = value as String?
                if (message != null) {
                    println(message)
                }
                return Unit
            }
            else -> {
                val semanticsReceiver = value as SemanticsPropertyReceiver
                semanticsReceiver.set(SemanticsProperties.LinkTestMarker, Unit)
                return Unit
            }
        }
    }
}
