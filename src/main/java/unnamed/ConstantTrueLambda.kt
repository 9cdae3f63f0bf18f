/*
 * A two-parameter suspend lambda that ignores its Throwable argument and completes with true,
 * unless it is resumed with a failure, which it rethrows.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

class ConstantTrueLambda(nParams: Int, completion: Continuation<Any?>?) : SuspendLambda(arity = nParams, completion = completion), Function2<Any?, Any?, Any?> {

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return ConstantTrueLambda(2, completion as Continuation<Any?>)
    }

    /**
     * Each call builds a fresh instance and runs its body at once with a Unit result, so the call
     * returns true directly.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as Throwable?, p2 as Continuation<*>) as ConstantTrueLambda).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        COROUTINE_SUSPENDED
        result.getOrThrow()
        return true
    }
}
