/*
 * A bound function reference shaped as (Continuation) -> Any?. It lets a receiver's suspending
 * getSize be held and started as a plain function value.
 */
package unnamed

import com.bumptech.glide.integration.compose.SizeObserver
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.FunctionReferenceImpl

class SizeObserverFunctionRef(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Continuation<Any?>) -> Any? {

    // Runs the bound SizeObserver's suspending getSize with the given continuation
    override fun invoke(continuation: Continuation<Any?>): Any? {
        val block: suspend () -> Any? = { (receiver as SizeObserver).getSize() }
        // Returns COROUTINE_SUSPENDED if getSize suspends and its result otherwise; a receiver
        // that is not a SizeObserver fails the cast once the block runs.
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }
}
