/*
 * Holds the suspension state for AdditionalAudienceCheckerResolver.doResolve. The public spilled
 * slots, result, resultValue and label keep values across suspensions, and invokeSuspend re-enters
 * doResolve with this object as its continuation. The file-level suppression lets it extend
 * ContinuationImpl and call members that are not normally visible.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.urbanairship.automation.audiencecheck.AdditionalAudienceCheckApiClient
import com.urbanairship.automation.audiencecheck.AdditionalAudienceCheckerResolver

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ResolverContinuation(
    private val resolver: AdditionalAudienceCheckerResolver,
    continuation: Continuation<ResolverContinuation>?
) : ContinuationImpl(continuation as Continuation<Any?>?) {
    var spilledValue0: Any? = null
    var spilledValue1: Any? = null
    var spilledValue2: Any? = null
    var spilledValue3: Any? = null
    var spilledValue4: Any? = null
    var spilledValue5: Any? = null
    var spilledValue6: Any? = null
    var result: AdditionalAudienceCheckApiClient.Result? = null
    var resultValue: Any? = null
    var label: Int = 0

    override fun invokeSuspend(resultValue: Any?): Any? {
        this.resultValue = resultValue
        // This sets the sign bit of label and leaves its lower bits unchanged.
        label = label or Int.MIN_VALUE
        val outcome = resolver.doResolve(null, null, null, this)
        // The resolver returns the raw (unboxed) result value, so it is wrapped as-is
        return if (outcome === COROUTINE_SUSPENDED) outcome else Result<Any?>(outcome)
    }
}
