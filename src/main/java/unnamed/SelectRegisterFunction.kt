/*
 * Registers a timeout clause with a select: a non-positive time selects at once during
 * registration, otherwise a timeout is scheduled on the select's context. REGISTER is a shared
 * reference of arity three.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.delay
import kotlinx.coroutines.selects.SelectImplementation
import kotlinx.coroutines.selects.SelectInstance

class SelectRegisterFunction(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) : FunctionReferenceImpl(
    arity, owner, name, signature, flags
),
    Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        var impl = p1 as LongValueHolder
        var instance = p2 as SelectInstance<Unit>
        var time = impl.value
        // For example, a value of 0 or -5 completes the clause immediately, while 100 schedules
        // the handler after 100 ms.
        when {
            time <= 0 -> instance.selectInRegistrationPhase(Unit)
            else -> {
                var handler = SelectTimeoutHandler(0, instance, impl)
                var implementation = instance as SelectImplementation<*>
                var context = implementation.context
                // The returned handle is disposed when the select completes, so a pending timeout
                // is cancelled if another clause wins.
                implementation.disposeOnCompletion(
                    context.delay.invokeOnTimeout(
                        time,
                        handler,
                        context
                    )
                )
            }
        }
        return Unit
    }

    companion object {
        val REGISTER = SelectRegisterFunction(
            3,
            LongValueHolder::class.java,
            "register",
            "register(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V",
            0
        )
    }
}
