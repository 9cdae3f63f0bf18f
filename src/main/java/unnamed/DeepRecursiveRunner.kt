/*
 * Runs a deep-recursive function without growing the thread stack. Each recursive call suspends
 * and stores its argument in value and the caller's continuation in continuation. It then returns
 * COROUTINE_SUSPENDED instead of calling deeper, so the pending work waits in these fields.
 * resumeWith clears continuation and records the outcome in result. Calls into another
 * DeepRecursiveFunction also swap block.
 */
package unnamed

import kotlin.DeepRecursiveFunction
import kotlin.DeepRecursiveScope
import kotlin.`DeepRecursiveScopeImpl$crossFunctionCompletion$$inlined$Continuation$1`
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.DefaultConstructorMarker

class DeepRecursiveRunner<T, R>(marker: DefaultConstructorMarker?) : DeepRecursiveScope<T, R>(marker), Continuation<R> {
    lateinit var block: (suspend DeepRecursiveScope<*, *>.(Any?) -> Any?)
    var value: Any? = null
    var continuation: kotlin.coroutines.Continuation<Any?>? = null

    // Stored unboxed; success(null) is the field's zero value.
    var result: Result<Any?> = Result.success(null)

    /**
     * Same-function recursion leaves block unchanged and saves only the argument and the resume
     * point.
     */
    override suspend fun callRecursive(value: T) = suspendCoroutineUninterceptedOrReturn<R> { cont ->
        this.value = value
        continuation = cont as kotlin.coroutines.Continuation<Any?>?
        COROUTINE_SUSPENDED
    }

    override val context: CoroutineContext get() = EmptyCoroutineContext

    /**
     * A null continuation means no call is pending, and result keeps the success or failure until
     * it is read.
     */
    override fun resumeWith(result: Result<R>) {
        this.continuation = null
        this.result = result
    }

    override suspend fun <U, S> DeepRecursiveFunction<U, S>.callRecursive(value: U) =
        suspendCoroutineUninterceptedOrReturn<S> { cont ->
            val currentBlock = this@DeepRecursiveRunner.block
            @Suppress("UNCHECKED_CAST")
            if (this.block !== currentBlock) {
                this@DeepRecursiveRunner.block = this.block as (suspend DeepRecursiveScope<*, *>.(Any?) -> Any?)
                continuation = `DeepRecursiveScopeImpl$crossFunctionCompletion$$inlined$Continuation$1`(
                    EmptyCoroutineContext, this@DeepRecursiveRunner, currentBlock, cont as kotlin.coroutines.Continuation<Any?>?
                )
            } else {
                continuation = cont as kotlin.coroutines.Continuation<Any?>?
            }
            this@DeepRecursiveRunner.value = value
            COROUTINE_SUSPENDED
        }
}
