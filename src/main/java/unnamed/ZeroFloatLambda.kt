package unnamed

import kotlin.jvm.internal.Lambda

// Function0 that always yields a boxed 0f.
class ZeroFloatLambda(arity: Int) : Lambda<Any?>(arity), () -> Any? {
    override fun invoke(): Any = 0.0f

    companion object {
        /**
         * Shared zero-arity instance that holds no state, so one copy serves all callers.
         */
        val ZERO: ZeroFloatLambda = ZeroFloatLambda(0)
    }
}
