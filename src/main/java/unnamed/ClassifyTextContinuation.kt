/*
 * Holds the suspended state of PlatformSelectionBehaviorsImpl's classifyText call. The fields keep
 * text, state, mutex and offset between suspensions, and invokeSuspend re-enters classifyText with
 * this object as its continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import androidx.compose.foundation.text.selection.PlatformSelectionBehaviorsImpl
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.sync.Mutex

class ClassifyTextContinuation(
    @JvmField val behaviors: PlatformSelectionBehaviorsImpl,
    continuation: Continuation<*>?
) : ContinuationImpl(continuation as Continuation<Any?>?) {

    @JvmField var text: CharSequence? = null
    @JvmField var state: Any? = null
    @JvmField var mutex: Mutex? = null
    @JvmField var offset: Long = 0L
    @JvmField var result: Any? = null
    @JvmField var signState: Int = 0

    /**
     * Stores the resumed value in result, then re-enters classifyText with null and zero arguments
     * and this continuation, so the call can read what it needs from this object's fields.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // The sign bit marks a resumption of the suspended call
        signState = signState or Int.MIN_VALUE
        return PlatformSelectionBehaviorsImpl.`_access$classifyText_M8tDOmk`(behaviors, null, 0L, null, this)
    }
}
